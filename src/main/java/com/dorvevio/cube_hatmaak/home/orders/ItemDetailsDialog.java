/*
 * Dialog for editing one cart entry's quantity and unit price, with their product shown as the
 * total. init fills the fields from the order, using the product's price when the order's price is
 * 0.0, and builds a PatchOrderPresenter. The text-change handlers and the plus and minus buttons
 * update quantity and price, and each change calls setTotal. Continue sends the edit through the
 * presenter, whose result goes to the IPatchOrderInterface given to the constructor; cancel only
 * dismisses.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.utils.Util;

public class ItemDetailsDialog extends BaseDialog
{
    @BindView(R.id.dBtnCancel)
    DarkenedButton dBtnCancel;
    @BindView(R.id.dBtnContinue)
    DarkenedButton dBtnContinue;
    @BindView(R.id.etQuantity)
    EditText etQuantity;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etTotal)
    EditText etTotal;

    private final CartOrderModel order;

    private final IBase baseListener;
    /**
     * Replaced by the order's count in init.
     */
    double quantity = 0.25;
    private Double price;
    private Double total;
    private PatchOrderPresenter presenter;
    private IPatchOrderInterface view;

    public ItemDetailsDialog(Context context, CartOrderModel order, IPatchOrderInterface listener)
    {
        super(context);
        this.order = order;
        // The context must implement IBase; any other context makes this cast throw
        // ClassCastException.
        this.baseListener = (IBase) context;
        this.view = listener;
    }

    @Override
    protected int getViewId()
    {
        return R.layout.dialog_item_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        quantity = order.getOrderCount();

        // price is set before setTotal below, which unboxes it.
        if (!order.getPrice().equals(0.0))
            price = order.getPrice();
        else
            price = order.getProduct().getPrice();

        etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
        etPrice.setText(Util.returnCorrectNumberDisplayFormat(price));
        setTotal();

        presenter = new PatchOrderPresenter(context, view, baseListener);

        dBtnContinue.setOnClickListener(this);
        dBtnCancel.setOnClickListener(this);
    }

    /**
     * An empty field, or one that is no number yet, counts as 0.
     */
    @OnTextChanged(R.id.etPrice)
    void changePrice() {
        if (!Util.emptyString(etPrice.getText().toString().trim()))
            price = Util.parseNumber(etPrice.getText().toString().trim());
        else
            price = 0.0;

        setTotal();
    }

    @OnTextChanged(R.id.etQuantity)
    void changeQuantity() {
        if (!Util.emptyString(etQuantity.getText().toString().trim()))
            quantity = Util.parseNumber(etQuantity.getText().toString().trim());
        else
            quantity = 0;

        setTotal();
    }

    private void setTotal()
    {
        // Example: quantity 1.25 and price 8.0 give a total of 10.0.
        total = quantity * price;
        etTotal.setText(Util.returnCorrectNumberDisplayFormat(total) + " " + context.getString(R.string.egp));
    }

    @OnClick(R.id.ivPlusQuantity)
    public void plus()
    {
        // Steps by 0.25 while below 10, so 9.75 goes to 10.0 and no further; a typed value above
        // 10 is left as is.
        if (quantity < 10) {
            quantity += 0.25;
            etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
            setTotal();
        }
    }

    @OnClick(R.id.ivMinusQuantity)
    public void minus()
    {
        // The buttons stop at 0.25; only typing can make quantity 0, which continue refuses.
        if (quantity > 0.25)
        {
            quantity -= 0.25;
            etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
            setTotal();
        }
    }

    @OnClick(R.id.ivPlusPrice)
    public void plusPrice()
    {
        // Steps by 0.5 while below 1000, so 999.5 goes to 1000.0 and stops.
        if (price < 1000)
        {
            price += 0.5;
            etPrice.setText(Util.returnCorrectNumberDisplayFormat(price));
            setTotal();
        }
    }

    @OnClick(R.id.ivMinusPrice)
    public void minusPrice()
    {
        // Needs more than 1, so 1.5 goes to 1.0 and stops, while 1.2 goes to 0.7.
        if (price > 1)
        {
            price -= 0.5;
            etPrice.setText(Util.returnCorrectNumberDisplayFormat(price));
            setTotal();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.dBtnCancel:
                dismiss();
                break;

            case R.id.dBtnContinue:
                // A zero quantity, from an empty or typed field, is refused with a toast and
                // nothing is sent.
                if (quantity == 0) {
                    toaster.makeToast(context.getString(R.string.error_quantity_empty));
                } else {
                    presenter.editOrder(globalPreferences.getAuthToken(), order.getId(), quantity, price);
                }

                break;
        }
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }
}
