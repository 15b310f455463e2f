/*
 * Links ForgetPasswordActivity's button and phone field to views found by id, and sets both fields
 * back to null on unbind.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With only the activity given, the lookups search from the window's decor view, which covers
    // the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a Button, so the field is never
    // left null.
    target.dBtnForgetPassword = Utils.findRequiredViewAsType(source, R.id.dBtnForgetPassword, "field 'dBtnForgetPassword'", Button.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Clearing target first marks the binding as used; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnForgetPassword = null;
    target.etPhoneNumber = null;
  }
}
