/*
 * Fills the login activity's five view fields from its layout by id, each cast to the field's
 * type. unbind() sets them back to null and forgets the activity, so it works once and a second
 * call throws.
 */
package com.dorvevio.cube_hatmaak.auth.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Binds the login screen's fields and links.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the window's decor view covers the whole content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // stated class.
    target.etNumberPhone = Utils.findRequiredViewAsType(source, R.id.etNumberPhone, "field 'etNumberPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.dBtnLogin = Utils.findRequiredViewAsType(source, R.id.dBtnLogin, "field 'dBtnLogin'", DarkenedButton.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumberPhone = null;
    target.etPassword = null;
    target.dBtnLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
  }
}
