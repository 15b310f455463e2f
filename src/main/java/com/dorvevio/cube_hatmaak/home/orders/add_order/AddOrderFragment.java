/*
 * Screen for placing an order: it loads the products of one category into a spinner, lets the user
 * set a quantity and posts an order for the selected product and the stored member. Each network
 * request first shows the shared progress dialog, and the presenter callbacks (success, or the
 * IBase error and failure methods) dismiss it. Deleting a product goes through
 * ProductConfirmDeleteDialog, which calls back deleteProduct(int). The successDelete callback and
 * the item-dialog hook refreshProducts both reload the list. ButterKnife wires the views and the
 * click and text handlers through AddOrderFragment_ViewBinding.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_product.AddItemDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

import java.util.List;

/**
 * Implements every callback interface itself, so the presenters and dialogs built here receive
 * this fragment as both their view callback and their IBase listener.
 */
public class AddOrderFragment extends Fragment implements IBase, IProductListInterface, IOrderPostInterface, ItemDialogDismissListener,ProductDialogDismissListener,IDeleteProductInterface {

    @BindView(R.id.acSpinnerItems)
    AppCompatSpinner acSpinnerItems;

    @BindView(R.id.etQuantity)
    EditText etQuantity;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivPlusQuantity)
    ImageView ivPlusQuantity;

    @BindView(R.id.ivMinusQuantity)
    ImageView ivMinusQuantity;

    private Toaster toaster;

    /**
     * One progress dialog shared by product loading and order posting; it is shown before a
     * request and dismissed by whichever callback ends it.
     */
    private CustomProgressDialog dialog;

    private GlobalPreferences globalPreferences;

    /**
     * Category whose products are listed; it is read once from the arguments and reused for
     * reloads and for AddItemDialog.
     */
    private int categoryId;
    private DeleteProductPresenter deleteProductPresenter;

    private ProductListPresenter listPresenter;
    private OrderPostPresenter orderPostPresenter;

    /**
     * Current order quantity. The buttons step it by 0.25 between 0.25 and 10.0; typed text can
     * set any value, and empty text or text that is no number yet gives 0.0.
     */
    double quantity = 0.25;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_order, container, false);
        // Binding must come before init, because init writes to tvTitle, etQuantity and the
        // spinner through the bound fields.
        ButterKnife.bind(this, v);
        init();
        return v;
    }

    private void init() {
        tvTitle.setText(R.string.text_add_order);
        // Requires the arguments bundle to be set; if the "category" key is missing, Bundle.getInt
        // returns 0, and if the bundle is null this line throws.
        categoryId = getArguments().getInt("category");
        toaster = new Toaster(getContext());
        dialog = new CustomProgressDialog(getContext());
        globalPreferences = new GlobalPreferences(getContext());
        listPresenter = new ProductListPresenter(getContext(), this);
        deleteProductPresenter = new DeleteProductPresenter(this,this);
        orderPostPresenter = new OrderPostPresenter(getContext(),this);
        // Setting the text fires the bound TextWatcher, so changeQuantity then re-reads quantity
        // from the formatted text.
        etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
        // Shown before the request so that the success or error callback can dismiss it.
        Util.showDialog(dialog, getActivity());
        listPresenter.getProducts(globalPreferences.getAuthToken(),categoryId);
    }

    /**
     * Runs on every keystroke through the binding's TextWatcher, and also after init, plus and
     * minus call setText.
     */
    @OnTextChanged(R.id.etQuantity)
    void changeQuantity(){
        if (!Util.emptyString(etQuantity.getText().toString().trim())) {
            quantity = Util.parseNumber(etQuantity.getText().toString().trim());
        } else
            quantity = 0.0;
    }

    @OnClick(R.id.aciBtnBack)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.mAddOrderButton)
    public void addOrder() {
        ProductModel productModel = null;
        // Before the first product list arrives the spinner has no adapter, so the instanceof test
        // fails and the toast below is shown; an empty list also gives a null selection.
        if (acSpinnerItems.getAdapter() instanceof ProductsSpinnerAdapter)
            productModel = (ProductModel) acSpinnerItems.getSelectedItem();
        if (productModel == null) {
            toaster.makeToast(getString(R.string.error_choose_product));
        } else {
            Util.showDialog(dialog, getActivity());
            Log.e("product",GlobalPreferences.toJson(productModel));
            // The member id comes from the stored profile JSON; quantity is sent as currently
            // held, for example 0.0 if the field was cleared.
            orderPostPresenter.addOrder(globalPreferences.getAuthToken(),productModel.getId(),GlobalPreferences.fromJsonMe(globalPreferences.getMe()).getId(),quantity);
        }
    }

    @OnClick(R.id.mDeleteButton)
    public void deleteProduct() {
        ProductModel productModel = null;
        if (acSpinnerItems.getAdapter() instanceof ProductsSpinnerAdapter)
            productModel = (ProductModel) acSpinnerItems.getSelectedItem();
        if (productModel == null) {
            toaster.makeToast(getString(R.string.error_choose_product));
        } else {
            // Deletion starts only if the user agrees, at which point the dialog calls
            // deleteProduct(int) on this fragment.
            new ProductConfirmDeleteDialog(getContext(),productModel,this).show();
        }
    }


    @OnClick(R.id.mAddButton)
    public void addItemButtonClicked() {
        // The fragment is passed as the ItemDialogDismissListener so the dialog can ask for
        // refreshProducts.
        Util.showDialog(new AddItemDialog(getActivity(), categoryId,this), getActivity());
    }

    @OnClick(R.id.ivPlusQuantity)
    public void plus() {
        // Example: 9.75 steps to 10.0, after which presses do nothing; a typed 9.9 still steps
        // once more to 10.15, because only the current value is compared.
        if (quantity < 10) {
            quantity +=0.25;
            etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
        }
    }

    @OnClick(R.id.ivMinusQuantity)
    public void minus() {
        // Example: 0.5 steps to 0.25 and stops there; a typed 0.3 steps once to 0.05, because only
        // the current value is compared.
        if (quantity > 0.25) {
            quantity -=0.25;
            etQuantity.setText(Util.returnCorrectNumberDisplayFormat(quantity));
        }
    }

    /**
     * IBase error path: the message arrives already resolved, such as the presenters' parsed error
     * body.
     */
    @Override
    public void error(String error) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(error);
    }

    @Override
    public void error(int errorId) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(getString(errorId));
    }

    @Override
    public void failure(Throwable t) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(),t);
    }

    @Override
    public void success(List<ProductModel> productModels) {
        Util.dismissDialog(dialog, getActivity());
        // A new adapter replaces the previous list each time, so reloads after an add or a delete
        // show the current server data.
        acSpinnerItems.setAdapter(new ProductsSpinnerAdapter(getContext(), productModels, android.R.layout.simple_spinner_item));
    }


    @Override
    public void success() {
        // Shows the confirmation, then leaves the screen through the activity's back handling.
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(getString(R.string.succes_order_added));
        getActivity().onBackPressed();    }


    @Override
    public void refreshProducts() {
        // Also reached after a successful delete; it shows the progress dialog so the list
        // callbacks can close it.
        Util.showDialog(dialog, getActivity());
        listPresenter.getProducts(globalPreferences.getAuthToken(),categoryId);
    }


    @Override
    public void deleteProduct(int productId) {
        // Called by ProductConfirmDeleteDialog after the user agrees; the outcome comes back
        // through the listeners given to DeleteProductPresenter in init.
        deleteProductPresenter.deleteProduct(globalPreferences.getAuthToken(),productId);
    }

    @Override
    public void successDelete() {
        // Reloading is the only reaction, so the deleted product disappears once the new list
        // arrives.
        refreshProducts();
    }

}
