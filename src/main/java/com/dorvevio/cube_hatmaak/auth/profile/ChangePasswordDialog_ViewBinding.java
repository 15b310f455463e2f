/*
 * Fills the dialog's two button fields by looking up their ids in a view tree, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view.
 * Butterknife's findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    target.dBtnSave = Utils.findRequiredViewAsType(source, R.id.dBtnSave, "field 'dBtnSave'", DarkenedButton.class);
    target.dBtnCancel = Utils.findRequiredViewAsType(source, R.id.dBtnCancel, "field 'dBtnCancel'", DarkenedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordDialog target = this.target;
    // target is nulled on the first call, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnSave = null;
    target.dBtnCancel = null;
  }
}
