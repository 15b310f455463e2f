/*
 * Binds a notification row's views to its ViewHolder and sends taps on the row layout to
 * showDialog. The clicked view is kept in a field so unbind can remove its listener. Without that,
 * the listener would keep a reference to the holder after the holder's fields were cleared.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class NotificationsMemberRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsMemberRecyclerAdapter.ViewHolder target;

  private View relativeIdClickView;

  @UiThread
  public NotificationsMemberRecyclerAdapter$ViewHolder_ViewBinding(final NotificationsMemberRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relativeId, "field 'relativeId' and method 'showDialog'");
    target.relativeId = Utils.castView(view, R.id.relativeId, "field 'relativeId'", RelativeLayout.class);
    relativeIdClickView = view;
    // The debouncing listener drops further taps until the current one has been handled, which
    // keeps a quick double tap from opening the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNotificationDate = Utils.findRequiredViewAsType(source, R.id.tvNotificationDate, "field 'tvNotificationDate'", TextView.class);
    target.tvNotificationMsg = Utils.findRequiredViewAsType(source, R.id.tvNotificationMsg, "field 'tvNotificationMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsMemberRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeId = null;
    target.tvTitle = null;
    target.tvNotificationDate = null;
    target.tvNotificationMsg = null;

    // The listener is removed before the reference is dropped, so later taps cannot call
    // showDialog on a holder whose fields are null.
    relativeIdClickView.setOnClickListener(null);
    relativeIdClickView = null;
  }
}
