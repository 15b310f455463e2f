/*
 * Shows a read-only list of cart orders, one row per order. Each row shows the count, unit and
 * product name, plus a line price followed by the egp string resource. addData replaces the whole
 * list and redraws every row. Each bind takes the order's own price, or the product price when
 * that is zero, and multiplies it by the count.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {
    private static final String TAG = OrderItemsAdapter.class.getSimpleName();
    private Context context;
    /**
     * Owned by the adapter: addData copies into it rather than keeping the caller's list, so later
     * changes to that list don't show until addData runs again.
     */
    private List<CartOrderModel> orders;

    public OrderItemsAdapter(Context context) {
        this.context = context;
        this.orders = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderItemsAdapter.ViewHolder holder, int position) {
        CartOrderModel orderModel = orders.get(position);
        holder.tvOrder.setText(Util.returnCorrectNumberDisplayFormat(orderModel.getOrderCount()) + " "
                + orderModel.getProduct().getUnitName() + " "
                + orderModel.getProduct().getName());
        Log.e("count", orderModel.getOrderCount() + " ");
        Log.e("price", orderModel.getProduct().getPrice() + " ");

        // An order without its own price falls back to the product price
        double price;
        // Example: order price 0.0, product price 15 and count 3 give 45; order price 12 and count
        // 3 give 36.
        if (orderModel.getPrice().equals(0.0))
            price = orderModel.getProduct().getPrice() * orderModel.getOrderCount();
        else
            price = orderModel.getPrice() * orderModel.getOrderCount();
        holder.tvPrice.setText(Util.returnCorrectNumberDisplayFormat(price) + " " + context.getString(R.string.egp));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void addData(List<CartOrderModel> orderModels) {
        // Clearing before adding makes this a replace, not an append; an empty list leaves no
        // rows.
        orders.clear();
        orders.addAll(orderModels);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
