/*
 * Confirmation dialog for deleting one product. init shows a message built from two string
 * resources around the product name. The agree button hands the product id to the
 * ProductDialogDismissListener and then closes the dialog, while cancel only closes it. The layout
 * and the width and cancel settings are supplied to BaseDialog through getViewId, isFullWidth and
 * isCancelable.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;

public class ProductConfirmDeleteDialog extends BaseDialog {

    @BindView(R.id.tvDialogMsg)
    TextView tvDialogMsg;

    /**
     * Receives the delete request; the dialog itself only passes on the id.
     */
    private final ProductDialogDismissListener dismissListener;
    private final ProductModel product;


    ProductConfirmDeleteDialog(Context context, ProductModel product,ProductDialogDismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
        this.product = product;
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_product_confirm_delete;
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
    protected void init(Bundle savedInstanceState) {
        // Example: for a product named Milk the text reads first resource, space, Milk, space,
        // second resource; the spaces come from this line, not from the resources.
        String msg = context.getString(R.string.text_delete_product1)+" "+product.getName() +" "+context.getString(R.string.text_delete_product2);
        tvDialogMsg.setText(msg);
    }

    @OnClick(R.id.dBtnAgree)
    void delete() {
        // The id is handed over before dismiss, so the request starts even though the dialog
        // closes right after.
        dismissListener.deleteProduct(product.getId());
        dismiss();
    }

    @OnClick(R.id.dBtnCancel)
    void cancelDelete() {
        dismiss();
    }

    @Override
    public void onClick(View view) {

    }
}
