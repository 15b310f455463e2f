/*
 * Asks the user to confirm deleting one cart order. init builds a sentence from the order's count,
 * unit and product name, placed between two string resources. The agree button calls the
 * listener's deleteOrder and then closes the dialog; cancel only closes it. It reports itself to
 * BaseDialog as not full width and not cancelable.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.utils.Util;

public class OrderConfirmDeleteDialog extends BaseDialog {
    private final CartOrderModel orderModel;
    private final OrderDialogDismissListener dismissListener;
    @BindView(R.id.tvDialogMsg)
    TextView tvDialogMsg;


    OrderConfirmDeleteDialog(Context context, CartOrderModel orderModel, OrderDialogDismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
        this.orderModel = orderModel;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Example: count 2, unit kg, product Rice gives text_delete_order1, then the formatted
        // count, "kg Rice", then text_delete_order2, joined by single spaces.
        String msg = context.getString(R.string.text_delete_order1) + " " +
                Util.returnCorrectNumberDisplayFormat(orderModel.getOrderCount()) + " " +
                orderModel.getProduct().getUnitName() + " " +
                orderModel.getProduct().getName() + " " + context.getString(R.string.text_delete_order2);
        tvDialogMsg.setText(msg);
    }

    @OnClick(R.id.dBtnAgree)
    void delete() {
        // The listener is told first and the dialog then closes; sending the delete itself is left
        // to the listener.
        dismissListener.deleteOrder();
        dismiss();
    }

    @OnClick(R.id.dBtnCancel)
    void cancelDelete() {
        dismiss();
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_product_confirm_delete;
    }
}
