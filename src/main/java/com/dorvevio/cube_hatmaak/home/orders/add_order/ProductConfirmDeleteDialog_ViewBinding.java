/*
 * Binds ProductConfirmDeleteDialog to its layout. It fills tvDialogMsg and routes the agree and
 * cancel buttons to delete and cancelDelete through debounced click listeners. unbind detaches
 * both listeners and clears the message field, and it throws if called a second time.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class ProductConfirmDeleteDialog_ViewBinding implements Unbinder {
  private ProductConfirmDeleteDialog target;

  private View dBtnAgreeView;

  private View dBtnCancelView;

  @UiThread
  public ProductConfirmDeleteDialog_ViewBinding(ProductConfirmDeleteDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so the dialog content
    // must be set before binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductConfirmDeleteDialog_ViewBinding(final ProductConfirmDeleteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the searched views lack tvDialogMsg, since the binding is required.
    target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tvDialogMsg, "field 'tvDialogMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dBtnAgree, "method 'delete'");
    dBtnAgreeView = view;
    // Debouncing drops a second tap that arrives before the re-enable runs, so agree asks for
    // deletion once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.dBtnCancel, "method 'cancelDelete'");
    dBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductConfirmDeleteDialog target = this.target;
    // A second unbind throws instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field releases the view; later access to tvDialogMsg from the dialog gets null.
    target.tvDialogMsg = null;

    dBtnAgreeView.setOnClickListener(null);
    dBtnAgreeView = null;
    dBtnCancelView.setOnClickListener(null);
    dBtnCancelView = null;
  }
}
