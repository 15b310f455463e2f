/*
 * Connects the dialog's two buttons and its message text to the fields it declares, and nulls them
 * on unbind. When no root view is given, lookups use the dialog window's decor view, so the
 * window's content must already be set. A missing id or a wrong view type throws.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class RequestJoinDialog_ViewBinding implements Unbinder {
  private RequestJoinDialog target;

  @UiThread
  public RequestJoinDialog_ViewBinding(RequestJoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestJoinDialog_ViewBinding(RequestJoinDialog target, View source) {
    this.target = target;

    target.dBtnAgree = Utils.findRequiredViewAsType(source, R.id.dBtnAgree, "field 'dBtnAgree'", DarkenedButton.class);
    target.dBtnCancel = Utils.findRequiredViewAsType(source, R.id.dBtnCancel, "field 'dBtnCancel'", DarkenedButton.class);
    target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tvDialogMsg, "field 'tvDialogMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestJoinDialog target = this.target;
    // Unbinding a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnAgree = null;
    target.dBtnCancel = null;
    target.tvDialogMsg = null;
  }
}
