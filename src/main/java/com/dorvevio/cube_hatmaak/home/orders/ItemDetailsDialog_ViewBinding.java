/*
 * Wires an ItemDetailsDialog to its layout with ButterKnife. The constructor looks up each
 * required view, stores five of them in the dialog's fields, and attaches text watchers and
 * debounced click listeners that forward to the dialog's methods. The views that carry listeners,
 * and the two watchers, are kept in this object's own fields so unbind can detach exactly what was
 * attached. unbind clears the dialog's view fields and listeners and may run only once; a second
 * call throws IllegalStateException.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class ItemDetailsDialog_ViewBinding implements Unbinder {
  private ItemDetailsDialog target;

  /**
   * Kept with its watcher so unbind removes the same TextWatcher instance from the same view.
   */
  private View etQuantityView;

  private TextWatcher etQuantityTextWatcher;

  private View etPriceView;

  private TextWatcher etPriceTextWatcher;

  private View ivPlusQuantityView;

  private View ivMinusQuantityView;

  private View ivPlusPriceView;

  private View ivMinusPriceView;

  public ItemDetailsDialog_ViewBinding(ItemDetailsDialog target) {
    // Looks views up under the window's decor view, so the dialog's content must already be set
    // when this runs; a missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public ItemDetailsDialog_ViewBinding(final ItemDetailsDialog target, View source) {
    this.target = target;

    View view;
    target.dBtnContinue = Utils.findRequiredViewAsType(source, R.id.dBtnContinue, "field 'dBtnContinue'", DarkenedButton.class);
    target.dBtnCancel = Utils.findRequiredViewAsType(source, R.id.dBtnCancel, "field 'dBtnCancel'", DarkenedButton.class);
    // Found once as a plain View so the same instance serves the dialog field, the stored
    // reference and the watcher.
    view = Utils.findRequiredView(source, R.id.etQuantity, "field 'etQuantity' and method 'changeQuantity'");
    target.etQuantity = Utils.castView(view, R.id.etQuantity, "field 'etQuantity'", EditText.class);
    etQuantityView = view;
    etQuantityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every change to the field's text, including text set from code, so
        // changeQuantity runs for each one.
        target.changeQuantity();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etQuantityTextWatcher);
    view = Utils.findRequiredView(source, R.id.etPrice, "field 'etPrice' and method 'changePrice'");
    target.etPrice = Utils.castView(view, R.id.etPrice, "field 'etPrice'", EditText.class);
    etPriceView = view;
    etPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Like the quantity watcher, this runs on every text change, including changes made from
        // code.
        target.changePrice();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPriceTextWatcher);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.etTotal, "field 'etTotal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPlusQuantity, "method 'plus'");
    ivPlusQuantityView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so plus is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinusQuantity, "method 'minus'");
    ivMinusQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlusPrice, "method 'plusPrice'");
    ivPlusPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinusPrice, "method 'minusPrice'");
    ivMinusPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPrice();
      }
    });
  }

  @Override
  public void unbind() {
    ItemDetailsDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnContinue = null;
    target.dBtnCancel = null;
    target.etQuantity = null;
    target.etPrice = null;
    target.etTotal = null;

    ((TextView) etQuantityView).removeTextChangedListener(etQuantityTextWatcher);
    // The watcher has just been removed from its view; only after that are both references
    // dropped.
    etQuantityTextWatcher = null;
    etQuantityView = null;
    ((TextView) etPriceView).removeTextChangedListener(etPriceTextWatcher);
    etPriceTextWatcher = null;
    etPriceView = null;
    // Setting the listener to null lets the image view drop the anonymous listener, which holds
    // the dialog.
    ivPlusQuantityView.setOnClickListener(null);
    ivPlusQuantityView = null;
    ivMinusQuantityView.setOnClickListener(null);
    ivMinusQuantityView = null;
    ivPlusPriceView.setOnClickListener(null);
    ivPlusPriceView = null;
    ivMinusPriceView.setOnClickListener(null);
    ivMinusPriceView = null;
  }
}
