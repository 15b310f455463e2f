/*
 * Connects AddOrderFragment to its inflated layout. The constructor looks up each required view,
 * stores five of them in the fragment's fields, and attaches listeners. These forward clicks to
 * plus, minus, onBackButtonClicked, addOrder, deleteProduct and addItemButtonClicked, and forward
 * text changes to changeQuantity. The binding keeps its own reference to every view that got a
 * listener so that unbind can detach them. unbind clears the fragment fields and all listeners,
 * and it may run only once.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Created by ButterKnife.bind(fragment, view) in the fragment's onCreateView.
 */
public class AddOrderFragment_ViewBinding implements Unbinder {
  private AddOrderFragment target;

  private View etQuantityView;

  private View ivPlusQuantityView;

  /**
   * Kept so that unbind can remove exactly this watcher from the quantity field.
   */
  private TextWatcher etQuantityTextWatcher;

  private View ivMinusQuantityView;

  private View aciBtnBackView;

  private View mAddOrderButtonView;

  private View mDeleteButtonView;

  private View mAddButtonView;

  @UiThread
  public AddOrderFragment_ViewBinding(final AddOrderFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the bound layout lacks the id, so every id used here must
    // exist in it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.acSpinnerItems = Utils.findRequiredViewAsType(source, R.id.acSpinnerItems, "field 'acSpinnerItems'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.ivPlusQuantity, "field 'ivPlusQuantity' and method 'plus'");
    target.ivPlusQuantity = Utils.castView(view, R.id.ivPlusQuantity, "field 'ivPlusQuantity'", ImageView.class);
    ivPlusQuantityView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a rapid
    // double tap calls plus only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.etQuantity, "field 'etQuantity' and method 'changeQuantity'");
    target.etQuantity = Utils.castView(view, R.id.etQuantity, "field 'etQuantity'", EditText.class);
    etQuantityView = view;
    // Only onTextChanged forwards to the fragment; it fires both for typing and for setText calls
    // made by init, plus and minus.
    etQuantityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeQuantity();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etQuantityTextWatcher);
    view = Utils.findRequiredView(source, R.id.ivMinusQuantity, "field 'ivMinusQuantity' and method 'minus'");
    target.ivMinusQuantity = Utils.castView(view, R.id.ivMinusQuantity, "field 'ivMinusQuantity'", ImageView.class);
    ivMinusQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    // Views with no field binding keep only this local reference, which unbind uses to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.aciBtnBack, "method 'onBackButtonClicked'");
    aciBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddOrderButton, "method 'addOrder'");
    mAddOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.mDeleteButton, "method 'deleteProduct'");
    mDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddButton, "method 'addItemButtonClicked'");
    mAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null first makes a second unbind throw instead of clearing everything
    // twice.
    AddOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields releases the view hierarchy; fragment code that touches
    // these fields afterwards gets null.
    target.tvTitle = null;
    target.acSpinnerItems = null;
    target.ivPlusQuantity = null;
    target.etQuantity = null;
    target.ivMinusQuantity = null;

    // Each listener is detached before the reference is dropped, so the views no longer call into
    // the fragment.
    ivPlusQuantityView.setOnClickListener(null);
    ivPlusQuantityView = null;
    ((TextView) etQuantityView).removeTextChangedListener(etQuantityTextWatcher);
    etQuantityTextWatcher = null;
    etQuantityView = null;
    ivMinusQuantityView.setOnClickListener(null);
    ivMinusQuantityView = null;
    aciBtnBackView.setOnClickListener(null);
    aciBtnBackView = null;
    mAddOrderButtonView.setOnClickListener(null);
    mAddOrderButtonView = null;
    mDeleteButtonView.setOnClickListener(null);
    mDeleteButtonView = null;
    mAddButtonView.setOnClickListener(null);
    mAddButtonView = null;
  }
}
