/*
 * Shows the categories as a two-column grid and loads a banner ad. onCreateView binds the views,
 * then init builds the helpers and attaches the adapter. Each onResume shows the progress dialog
 * and asks CategoriesListPresenter for categories, using the stored auth token. The presenter
 * answers through the IBase and ICategoriesListInterface callbacks. Each callback first dismisses
 * the dialog, then fills the grid, shows the empty-state message, or reports the error. The
 * request needs init to have run first, and the fragment lifecycle ensures this because
 * onCreateView comes before onResume.
 */
package com.dorvevio.cube_hatmaak.home.recommendations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.categories.CategoriesListPresenter;
import com.dorvevio.cube_hatmaak.home.categories.CategoriesRecyclerAdapter;
import com.dorvevio.cube_hatmaak.home.categories.CategoryModel;
import com.dorvevio.cube_hatmaak.home.categories.ICategoriesListInterface;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class RecommendationsCategoriesFragment extends Fragment implements IBase, ICategoriesListInterface {
    /**
     * Filled from the inflated layout by ButterKnife.bind; these stay null until onCreateView
     * runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Helpers created in init with the context available when the view is built.
     */
    private CategoriesRecyclerAdapter adapter;
    private CategoriesListPresenter presenter;
    private CustomProgressDialog dialog;
    private GlobalPreferences globalPreferences;
    private Toaster toaster;

    /**
     * Returns a fresh fragment with no arguments; nothing here reads arguments.
     */
    public static RecommendationsCategoriesFragment newInstance() {
        return new RecommendationsCategoriesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendations, container, false);
        // Binding must come before init, because init configures recyclerView and adView through
        // the bound fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        toaster = new Toaster(getContext());
        dialog = new CustomProgressDialog(getContext());
        globalPreferences = new GlobalPreferences(getContext());
        // The fragment is passed twice, once as the IBase error listener and once as the
        // ICategoriesListInterface success listener.
        presenter = new CategoriesListPresenter(getContext(), this, this);
        adapter = new CategoriesRecyclerAdapter(getContext());
        // Two columns: a response with 5 categories fills three rows, and the last row holds one
        // item.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is shown before the request so that whichever callback arrives can dismiss
        // it.
        Util.showDialog(dialog, getActivity());
        // Runs on every resume, so returning to this screen requests the categories again.
        presenter.getCategories(globalPreferences.getAuthToken());
    }

    @Override
    public void error(String message) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(message);
    }

    @Override
    public void error(int code) {
        Util.dismissDialog(dialog, getActivity());
        // The numeric code becomes text by joining it with an empty string, so 404 is shown as
        // "404".
        toaster.makeToast("" + code);

    }

    @Override
    public void failure(Throwable throwable) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), throwable);

    }

    @Override
    public void success(List<CategoryModel> response) {
        Util.dismissDialog(dialog, getActivity());
        if (response.size() > 0) {
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.addData(response);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
