/*
 * Wires the activity's three annotated view fields to views found in its layout, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, so it needs
 * the content view to be set already. Each lookup throws if its id is missing or the view has
 * another type.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class NotificationsMemberActivity_ViewBinding implements Unbinder {
  private NotificationsMemberActivity target;

  @UiThread
  public NotificationsMemberActivity_ViewBinding(NotificationsMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsMemberActivity_ViewBinding(NotificationsMemberActivity target, View source) {
    this.target = target;

    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsMemberActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aciBtnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
