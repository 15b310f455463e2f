/*
 * Binds the six input and button views of the register screen into fields of RegisterActivity and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws when a view
 * with that id is missing or has another type. A bound instance holds the activity in target until
 * unbind runs, and unbind can only run once.
 */
package com.dorvevio.cube_hatmaak.auth.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.dBtnNewRegister = Utils.findRequiredViewAsType(source, R.id.dBtnNewRegister, "field 'dBtnNewRegister'", DarkenedButton.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etNumberPhone = Utils.findRequiredViewAsType(source, R.id.etNumberPhone, "field 'etNumberPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // unbind nulls target before clearing the fields, so a second call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnNewRegister = null;
    target.tvLogin = null;
    target.etUserName = null;
    target.etNumberPhone = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
  }
}
