/*
 * Links ForgetPasswordConfirmActivity's code field, its two password fields and its DarkenedButton
 * to views found by id, and sets all four back to null on unbind so the activity no longer holds
 * its views.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class ForgetPasswordConfirmActivity_ViewBinding implements Unbinder {
  private ForgetPasswordConfirmActivity target;

  public ForgetPasswordConfirmActivity_ViewBinding(ForgetPasswordConfirmActivity target) {
    // Searches from the window's decor view, so all four ids must be in this activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordConfirmActivity_ViewBinding(ForgetPasswordConfirmActivity target,
      View source) {
    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.etNewPasswordConfirm, "field 'etNewPasswordConfirm'", EditText.class);
    // The view with this id must be a DarkenedButton; a plain Button there makes the bind throw.
    target.dBtnForgetPassword = Utils.findRequiredViewAsType(source, R.id.dBtnForgetPassword, "field 'dBtnForgetPassword'", DarkenedButton.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordConfirmActivity target = this.target;
    // Unbinding twice throws, because the first call clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;
    target.dBtnForgetPassword = null;
  }
}
