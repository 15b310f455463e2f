/*
 * Dialog for adding a product to one category. On start it requests the measurement units and
 * fills the spinner once a non-empty list arrives. On Save it checks the name and the chosen unit,
 * then posts the product. It is the callback target of both presenters, so their replies come back
 * through the overloaded success and error methods here. A created product brings a toast, a
 * refresh through the listener and dismissal, while Cancel only dismisses.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_order.ItemDialogDismissListener;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.util.List;

public class AddItemDialog extends BaseDialog implements IBase, IUnitsListInterface, IProductPostInterface {
    @BindView(R.id.dBtnSave)
    DarkenedButton dBtnSave;
    @BindView(R.id.dBtnCancel)
    DarkenedButton dBtnCancel;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.acSpinnerUnits)
    AppCompatSpinner acSpinnerUnits;
    @BindView(R.id.etPrice)
    EditText etPrice;
    private UnitsPresenter unitsPresenter;
    private Context context;
    /**
     * Category id given by the caller and sent unchanged with every new product.
     */
    private final int categoryId;
    private final ItemDialogDismissListener dismissListener;
    private PostProductPresenter productPresenter;

    public AddItemDialog(Context context, int categoryId, ItemDialogDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.categoryId = categoryId;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_add_item;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both presenters report back to this dialog, and the units request goes out at once, so
        // the spinner stays empty until its reply arrives.
        unitsPresenter = new UnitsPresenter(context, this);
        productPresenter = new PostProductPresenter(context, this);
        dBtnSave.setOnClickListener(this);
        dBtnCancel.setOnClickListener(this);
        unitsPresenter.getUnits(globalPreferences.getAuthToken());
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dBtnSave:
                save();
                break;
            case R.id.dBtnCancel:
                dismiss();
        }
    }

    private void save() {
        String name = etProductName.getText().toString().trim();
        // -1 means no unit is chosen. It stays -1 while the spinner has no UnitsSpinnerAdapter,
        // which is the case until a non-empty unit list has been received.
        Integer unit = -1;
        if (acSpinnerUnits.getAdapter() instanceof UnitsSpinnerAdapter) {
            unit = ((UnitModel) acSpinnerUnits.getSelectedItem()).getId();
            Log.e("unit", unit + "");
        }
        String strprice = etPrice.getText().toString().trim();
        // The checks run in order: a blank name marks the field and stops before the unit is
        // looked at, and a request is sent only when both checks pass.
        if (Util.emptyString(name))
            Util.setError(etProductName, context.getString(R.string.error_field_required));
        else if (unit == -1)
            toaster.makeToast(context.getString(R.string.error_choose_unit));
        else {
            // An empty price field, or one that is no number, is sent as 0.0.
            Double price = 0.0;
            if (!Util.emptyString(strprice))
                price = Util.parseNumber(strprice);

            productPresenter.addProduct(globalPreferences.getAuthToken(), name, unit, price, categoryId);
        }

    }

    @Override
    public void error(String mess) {
        toaster.makeToast(mess);
    }

    @Override
    public void error(int code) {
        // The numeric code itself becomes the toast text.
        toaster.makeToast("" + code);
    }

    @Override
    public void failure(Throwable t) {
        Util.handleException(context, t);
    }

    @Override
    public void success(List<UnitModel> unitModels) {
        // An empty list sets no adapter, so save keeps asking for a unit to be chosen.
        if (unitModels.size() > 0) {
            acSpinnerUnits.setAdapter(new UnitsSpinnerAdapter(context, unitModels, android.R.layout.simple_spinner_item));
        }
    }

    @Override
    public void success(ProductModel productModel) {
        toaster.makeToast(context.getString(R.string.succes_product_added));
        // The listener refreshes before the dialog closes, whereas Cancel closes without
        // refreshing.
        dismissListener.refreshProducts();
        dismiss();
    }
}
