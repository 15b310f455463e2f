/*
 * Lists the orders picked on the previous screen, read as JSON from the "orders" argument, and
 * shows their summed price. On checkout it sends one PatchOrderPresenter request per order.
 * Replies come back through success, which counts them; once every order has answered, the list is
 * emptied and the price and button give way to tvMsg. error and failure close the progress dialog
 * and show the problem.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_order.OrderPostModel;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

import java.util.ArrayList;
import java.util.List;

public class CheckoutFragment extends Fragment implements IPatchOrderInterface, IBase
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.mCheckoutButton)
    DarkenedButton mCheckoutButton;
    @BindView(R.id.tvTitlePrice)
    TextView tvTitlePrice;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    OrderItemsAdapter adapter;

    /**
     * Sum of each order's price times its count, shown followed by the egp string.
     */
    private double total = 0;
    /**
     * Successful replies received since the last checkout tap.
     */
    private int count = 0;
    private List<CartOrderModel> patchOrdersList = new ArrayList<>();

    private PatchOrderPresenter presenter;
    private CustomProgressDialog dialog;
    private Toaster toaster;
    private GlobalPreferences globalPreferences;

    public CheckoutFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        ButterKnife.bind(this, view);

        init();

        return view;
    }

    private void init()
    {
        // Fields outlive the view when the fragment returns from the back stack, so these resets
        // stop total from adding the same orders twice and bring back the views hidden after a
        // finished checkout.
        total = 0;
        count = 0;
        patchOrdersList.clear();
        tvTotalPrice.setVisibility(View.VISIBLE);
        tvTitlePrice.setVisibility(View.VISIBLE);
        mCheckoutButton.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.GONE);

        // Needs the "orders" key that CategoryCartFragment puts in before opening this screen.
        patchOrdersList = GlobalPreferences.fromJsonOrders(getArguments().getString("orders"));

        presenter = new PatchOrderPresenter(getContext(), this);

        toaster = new Toaster(getContext());

        dialog = new CustomProgressDialog(getContext());

        globalPreferences = new GlobalPreferences(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderItemsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.addData(patchOrdersList);

        for (CartOrderModel model : patchOrdersList)
        {
            // A stored price of 0.0 falls back to the product's price. Example: an order at 0.0
            // with product price 20 and count 1.5 adds 30, another at 12 with count 2 adds 24, so
            // total becomes 54.0.
            if (model.getPrice().equals(0.0))
                total += (model.getProduct().getPrice() * model.getOrderCount());
            else
                total += (model.getPrice() * model.getOrderCount());
        }

        tvTotalPrice.setText(total + " " + getString(R.string.egp));
    }

    /**
     * Sends every request at once without waiting for replies; success counts the replies from
     * zero again on each tap.
     */
    @OnClick(R.id.mCheckoutButton)
    public void checkoutButtonCLicked()
    {
        Util.showDialog(dialog, getActivity());
        count = 0;
        for (CartOrderModel model : patchOrdersList)
        {
            // Same fallback as the total, so the prices sent match the sum the user saw.
            Double price;

            if (!model.getPrice().equals(0.0))
                price = model.getPrice();
            else
                price = model.getProduct().getPrice();

            presenter.checkout(globalPreferences.getAuthToken(), model.getId(), price, model.getOrderCount());
        }
    }

    @OnClick(R.id.aciBtnBack)
    public void onBackButtonClicked()
    {
        getActivity().onBackPressed();
    }

    @Override
    public void success(OrderPostModel model)
    {
        Log.e("order", GlobalPreferences.toJson(model));

        // count reaches the list size only when every order has been checked out.
        count++;
        if (patchOrdersList.size() == count)
        {
            // Only the last reply closes the dialog; earlier ones leave it open.
            Util.dismissDialog(dialog, getActivity());
            // empty adapter
            adapter.addData(new ArrayList<CartOrderModel>());

            // show message
            tvTotalPrice.setVisibility(View.GONE);
            tvTitlePrice.setVisibility(View.GONE);
            mCheckoutButton.setVisibility(View.GONE);
            tvMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(String message)
    {
        // Any error closes the dialog while count keeps the successes so far; a new tap resets
        // count and sends every order again.
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(message);
    }

    @Override
    public void error(int code)
    {
        Util.dismissDialog(dialog, getActivity());
        // The code is shown as plain digits.
        toaster.makeToast(code + "");
    }

    @Override
    public void failure(Throwable t)
    {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), t);
    }
}
