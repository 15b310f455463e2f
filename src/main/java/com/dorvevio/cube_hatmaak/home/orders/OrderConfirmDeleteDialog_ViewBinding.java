/*
 * Binds OrderConfirmDeleteDialog to its layout. It fills the message text field and routes
 * debounced clicks on the agree and cancel buttons to delete and cancelDelete. The two button
 * views are kept here so unbind can clear their listeners. unbind also nulls the dialog's text
 * field and throws IllegalStateException if called twice.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class OrderConfirmDeleteDialog_ViewBinding implements Unbinder {
  private OrderConfirmDeleteDialog target;

  private View dBtnAgreeView;

  private View dBtnCancelView;

  public OrderConfirmDeleteDialog_ViewBinding(OrderConfirmDeleteDialog target) {
    // Views are looked up under the window's decor view, so the dialog's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmDeleteDialog_ViewBinding(final OrderConfirmDeleteDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tvDialogMsg, "field 'tvDialogMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dBtnAgree, "method 'delete'");
    dBtnAgreeView = view;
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
  public void unbind() {
    OrderConfirmDeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMsg = null;

    // Clearing the listener drops the anonymous class that holds the dialog, so the button no
    // longer calls delete.
    dBtnAgreeView.setOnClickListener(null);
    dBtnAgreeView = null;
    dBtnCancelView.setOnClickListener(null);
    dBtnCancelView = null;
  }
}
