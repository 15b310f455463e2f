/*
 * First home page: shows the user's avatar, a two-column grid of categories with order counts, a
 * notification button and a banner ad. onCreateView binds the views and then runs init, which
 * builds the helpers, reads the stored user and sets up the grid adapter. Each onResume shows a
 * progress dialog and asks the presenter for categories using the stored auth token. The presenter
 * reports back through IBase (error, failure) and ICategoriesListInterface (success), and every
 * callback dismisses the dialog before it updates the screen.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.auth.profile.PersonalAccountActivity;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.categories.notifications_member.NotificationsMemberActivity;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CategoriesFragment extends Fragment implements View.OnClickListener, IBase, ICategoriesListInterface {

    @BindView(R.id.civProfile)
    CircleImageView civProfile;

    @BindView(R.id.diBtnNotification)
    DarkenedImageButton diBtnNotification;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.adView)
    AdView adView;

    private Toaster toaster;
    private CustomProgressDialog dialog;
    private GlobalPreferences globalPreferences;

    /**
     * Created once in init and refilled by each successful fetch.
     */
    private CategoriesRecyclerAdapter adapter;
    /**
     * Gets this fragment twice: as the IBase error listener and as the list view that receives
     * success.
     */
    private CategoriesListPresenter presenter;
    private MeModel me;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // Binding must come before init, because init uses the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        toaster = new Toaster(getContext());
        dialog = new CustomProgressDialog(getContext());
        globalPreferences = new GlobalPreferences(getContext());
        presenter = new CategoriesListPresenter(getContext(), this,this);
        // The stored user JSON is parsed into MeModel; the avatar is loaded only when it is
        // non-null, with register2pic shown if the load fails.
        me = GlobalPreferences.fromJsonMe(globalPreferences.getMe());

        Log.e("me", GlobalPreferences.toJson(me));

        if (me.getAvatar() != null) {
            Picasso.with(getContext())
                    .load(me.getAvatar())
                    .error(R.drawable.register2pic)
                    .into(civProfile);
            Log.e("avatar", me.getAvatar());
        }
        Log.e("me", GlobalPreferences.toJson(me));
        adapter = new CategoriesRecyclerAdapter(getContext());
        // Mode 1 makes the adapter show order counts and open the category cart on tap, instead of
        // recommendations.
        adapter.setCategories(1);
        adapter.setFragmentManager(getFragmentManager());
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(adapter);
        civProfile.setOnClickListener(this);
        diBtnNotification.setOnClickListener(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Categories are fetched again on every resume, so counts refresh after returning from
        // another screen; the dialog stays up until one of the callbacks dismisses it.
        Util.showDialog(dialog, getActivity());
        presenter.getCategories(globalPreferences.getAuthToken());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Both clickable views share this listener, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.civProfile:
                getActivity().startActivity(new Intent(getContext(), PersonalAccountActivity.class));
                break;

            case R.id.diBtnNotification:
                getActivity().startActivity(new Intent(getContext(), NotificationsMemberActivity.class));
                break;
        }
    }

    @Override
    public void error(String message) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(message);
    }

    @Override
    public void error(int statusCode) {
        Util.dismissDialog(dialog, getActivity());
        // The status code is shown only as its number.
        toaster.makeToast(statusCode+"");
    }

    @Override
    public void failure(Throwable throwable) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(),throwable);
    }

    @Override
    public void success(List<CategoryModel> data) {
        Util.dismissDialog(dialog, getActivity());
        // An empty list shows tvMessage and hides the grid; a non-empty list replaces the
        // adapter's contents, because addData clears the old rows first.
        if (data.size() > 0) {
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.addData(data);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
