/*
 * Shows the cart entries of one category, named by the "category" id and "category_name" in the
 * fragment's arguments. From here the user can edit an entry, pick entries for checkout, or open
 * the add-order and add-recommendation screens. init wires the list and asks
 * FamilyCartListPresenter for the cart behind a progress dialog, and the presenter answers through
 * success(List) or the error and failure methods, each of which closes that dialog. Picked entries
 * are held at class level on OrdersMembersRecyclerAdapter, and the same arguments Bundle is handed
 * to every child screen, so onResume clears both.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.base.ViewPagerAdapter;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_order.AddOrderFragment;
import com.dorvevio.cube_hatmaak.home.orders.add_order.OrderPostModel;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.home.orders.cart.FamilyCartListPresenter;
import com.dorvevio.cube_hatmaak.home.orders.cart.IFamilyCartListInterface;
import com.dorvevio.cube_hatmaak.home.recommendations.add.AddRecommendationFragment;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class CategoryCartFragment extends Fragment implements View.OnClickListener,
        OrdersMembersRecyclerAdapter.OnItemClickedListener, IBase, IFamilyCartListInterface, IPatchOrderInterface
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private OrdersMembersRecyclerAdapter adapter;
    private FamilyCartListPresenter presenter;
    private CustomProgressDialog dialog;
    private Toaster toaster;
    /**
     * Read from the "category" argument and reused for every cart reload.
     */
    private Integer categoryId;
    /**
     * The same Bundle object is passed on as arguments to AddOrderFragment,
     * AddRecommendationFragment and CheckoutFragment, so any key put into it is visible to them
     * too.
     */
    private Bundle arguments;
    private String categoryName;
    private static ViewPagerAdapter.BackFragmentListener backListener;
    private GlobalPreferences globalPreferences;

    /**
     * Created on each item click; success(OrderPostModel) dismisses it, so it is set before any
     * edit can report back.
     */
    private ItemDetailsDialog itemDialog;


    public CategoryCartFragment()
    {
        // Required empty public constructor
    }

    public static CategoryCartFragment newInstance()
    {
        return new CategoryCartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category_cart, container, false);

        // Binding has to come before init, which reads the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Arguments must be set before the view is created; a missing "category" key yields 0 from
        // getInt.
        arguments = getArguments();
        categoryId = arguments.getInt("category");
        categoryName = arguments.getString("category_name");
        tvTitle.setText(categoryName);

        presenter = new FamilyCartListPresenter(getContext(), this);

        toaster = new Toaster(getContext());

        dialog = new CustomProgressDialog(getContext());

        globalPreferences = new GlobalPreferences(getContext());

        adapter = new OrdersMembersRecyclerAdapter(getContext(), this, this, globalPreferences.getAuthToken());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        aciBtnBack.setOnClickListener(this);

        // This dialog stays open until success(List), error or failure closes it.
        Util.showDialog(dialog, getActivity());
        presenter.getCart(globalPreferences.getAuthToken(), categoryId);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every return to this screen, for example back from CheckoutFragment, so earlier
        // picks and the serialized "orders" key are dropped and a later continue starts from an
        // empty selection.
        OrdersMembersRecyclerAdapter.emptyPatchOrdersList();
        arguments.remove("orders");
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @OnClick(R.id.fBtnAddOrder)
    public void addOrderButtonClicked()
    {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        AddOrderFragment fragment = new AddOrderFragment();
        // Passing the shared Bundle gives the new screen the category id and name.
        fragment.setArguments(arguments);
        transaction.replace(R.id.categoriesLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @OnClick(R.id.fBtnAddRecommendation)
    public void addRecommendationButtonClicked()
    {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        AddRecommendationFragment fragment = new AddRecommendationFragment();
        fragment.setArguments(arguments);
        transaction.replace(R.id.categoriesLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @OnClick(R.id.dBtnContinue)
    public void continueButtonClicked()
    {
        // With nothing picked, an error toast is shown instead of opening checkout.
        if (OrdersMembersRecyclerAdapter.getPatchOrdersList().size() > 0)
        {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            CheckoutFragment fragment = new CheckoutFragment();
            // The picked entries travel as JSON under "orders", which CheckoutFragment reads back
            // with fromJsonOrders.
            arguments.putString("orders", GlobalPreferences.toJson(OrdersMembersRecyclerAdapter.getPatchOrdersList()));
            fragment.setArguments(arguments);
            transaction.replace(R.id.categoriesLayout, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        else
            toaster.makeToast(getString(R.string.error_choose_orders));
    }

    @Override
    public void onClick(View v)
    {
        // Only the back button is routed here; the other buttons reach their methods through
        // @OnClick.
        switch (v.getId())
        {
            case R.id.aciBtnBack:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClicked(CartOrderModel model)
    {
        // The dialog reports a saved edit back through success(OrderPostModel); its constructor
        // casts the activity to IBase, so the hosting activity must implement it.
        itemDialog = new ItemDetailsDialog(getActivity(), model, this);
        Util.showDialog(itemDialog, getActivity());
    }

    @Override
    public void success(OrderPostModel model)
    {
        Log.e("altered order", GlobalPreferences.toJson(model));
        toaster.makeToast(getString(R.string.success_order_altered));
        itemDialog.dismiss();
        // The cart is fetched again behind the progress dialog so the list shows the edited
        // values.
        Util.showDialog(dialog, getActivity());
        presenter.getCart(globalPreferences.getAuthToken(), categoryId);
    }

    @Override
    public void error(String message)
    {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(message);
    }

    @Override
    public void error(int code)
    {
        Util.dismissDialog(dialog, getActivity());
        // The numeric code is shown as plain digits, for example 404 becomes the toast "404".
        toaster.makeToast(code + "");
    }

    @Override
    public void failure(Throwable t)
    {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), t);
    }

    @Override
    public void success(List<CartOrderModel> data)
    {
        Util.dismissDialog(dialog, getActivity());

        // An empty cart hides the list and shows tvMessage; a non-empty one does the reverse
        // before handing the entries to the adapter.
        if (data.size() > 0)
        {
            recyclerView.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
            adapter.addData(data);
        } else
        {
            recyclerView.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }
}
