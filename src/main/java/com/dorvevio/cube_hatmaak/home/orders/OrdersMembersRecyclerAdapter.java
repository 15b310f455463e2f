/*
 * Lists family members' cart orders and lets the user pick orders into a selection and delete
 * single orders. The selection lives in a static list shared by every adapter instance. Each row's
 * checkbox adds its order to that list or removes it, and binding re-ticks the box from the list,
 * so the selection survives row reuse and new adapters until emptyPatchOrdersList clears it. A
 * delete goes from the row's button to OrderConfirmDeleteDialog, then to the holder's deleteOrder
 * and on to DeleteOrderPresenter, whose success callback removes the row locally. Row clicks pass
 * the order at that position to the OnItemClickedListener.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrdersMembersRecyclerAdapter extends RecyclerView.Adapter<OrdersMembersRecyclerAdapter.ViewHolder> {
    /**
     * Static, so it outlives any single adapter. contains and remove go through
     * CartOrderModel.equals, which decides when two orders count as the same.
     */
    private static List<CartOrderModel> patchOrdersList = new ArrayList<>();
    OnItemClickedListener onItemClickedListener;
    private final Context context;
    private LayoutInflater inflater;
    private List<CartOrderModel> cartOrderModels;
    private final IBase baseListener;
    /**
     * Sent with every delete request that the holders make.
     */
    private String authToken;

    OrdersMembersRecyclerAdapter(final Context context, OnItemClickedListener onItemClickedListener, final IBase baseListener, String authToken) {
        this.onItemClickedListener = onItemClickedListener;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cartOrderModels = new ArrayList<>();
        this.baseListener = baseListener;
        this.authToken = authToken;
    }

    /**
     * Empties the shared selection in one step, for every adapter at once.
     */
    static void emptyPatchOrdersList() {
        patchOrdersList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(R.layout.list_item_orders_family_member, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartOrderModel cartOrderModel = this.cartOrderModels.get(position);
        holder.tvOrder.setText(
                Util.returnCorrectNumberDisplayFormat(cartOrderModel.getOrderCount()) + " "
                        + cartOrderModel.getProduct().getUnitName() + " "
                        + cartOrderModel.getProduct().getName());
        // The pattern given here is the one the modified timestamp is parsed with before it is
        // shown.
        holder.tvDate.setText(Util.parseDateToddMMyyyy("yyyy-MM-dd'T'HH:mm:ss.SSS", cartOrderModel.getModified()));
        // Rows are reused, so a null or empty avatar shows register2pic and a null name no text.
        if (cartOrderModel.getFamilyMemberAvatar() != null && !cartOrderModel.getFamilyMemberAvatar().equals("")) {
            Picasso.with(context).load(cartOrderModel.getFamilyMemberAvatar()).error(R.drawable.register2pic).into(holder.cIvUser);
        } else
            holder.cIvUser.setImageResource(R.drawable.register2pic);
        if (cartOrderModel.getFamilyMemberName() != null) {
            holder.tvMemberName.setText(cartOrderModel.getFamilyMemberName());
        } else
            holder.tvMemberName.setText("");
        // The tick shows whether this row's order is in the shared selection.
        holder.mCBoxSelect.setChecked(patchOrdersList.contains(cartOrderModel));
    }

    @Override
    public int getItemCount() {
        return this.cartOrderModels.size();
    }

    public void addData(List<CartOrderModel> orderModels) {
        this.cartOrderModels.clear();
        this.cartOrderModels.addAll(orderModels);
        notifyDataSetChanged();
    }

    /**
     * Returns the live static list, not a copy, so a caller that changes it changes the selection
     * every row shows.
     */
    public static List<CartOrderModel> getPatchOrdersList() {
        return patchOrdersList;
    }

    public interface OnItemClickedListener {
        void onItemClicked(CartOrderModel orderModel);
    }

    /**
     * Each holder is its own dialog listener and presenter view, so a delete's result comes back
     * to the holder that asked for it.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements IDeleteOrderInterface, OrderDialogDismissListener {

        @BindView(R.id.cIvUser)
        CircleImageView cIvUser;
        @BindView(R.id.tvMemberName)
        TextView tvMemberName;
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.mCBoxSelect)
        MaterialCheckBox mCBoxSelect;

        private DeleteOrderPresenter presenter;
        private CartOrderModel order;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One presenter per holder, created once and reused for as long as the holder lives.
            presenter = new DeleteOrderPresenter(context, baseListener, this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, so the listener gets the order now shown
                    // in this row.
                    onItemClickedListener.onItemClicked(cartOrderModels.get(getAdapterPosition()));
                }
            });
        }

        @OnCheckedChanged(R.id.mCBoxSelect)
        void addToPatchList() {
            // Checking adds the row's order to the shared selection, once. Unchecking removes the
            // first equal entry.
            if (mCBoxSelect.isChecked()) {
                // The contains check keeps duplicates out; a tick set in code during binding
                // reaches this method as well.
                if (!getPatchOrdersList().contains(cartOrderModels.get(getAdapterPosition())))
                    getPatchOrdersList().add(cartOrderModels.get(getAdapterPosition()));
            } else {
                getPatchOrdersList().remove(cartOrderModels.get(getAdapterPosition()));
            }
        }

        @OnClick(R.id.dIbDelete)
        void deleteAlert() {
            // The dialog gets the order only for its message; on agreement it calls this holder,
            // which reads the order again from its position.
            new OrderConfirmDeleteDialog(context, cartOrderModels.get(getAdapterPosition()), this).show();
        }

        @Override
        public void deleteOrder() {
            // The order is taken when the user agrees, from the row's position at that moment, and
            // kept, so success removes that order wherever the row is then.
            order = cartOrderModels.get(getAdapterPosition());
            presenter.deleteOrder(authToken, order.getId());
        }

        @Override
        public void success() {
            // Runs only after the server accepted the delete. It drops the order's row locally
            // without reloading the list; a reload may have dropped it already.
            int position = cartOrderModels.indexOf(order);
            // notifyItemRemoved, rather than a full refresh, updates only this row and shifts the
            // later rows' positions by one.
            if (position != -1) {
                cartOrderModels.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
