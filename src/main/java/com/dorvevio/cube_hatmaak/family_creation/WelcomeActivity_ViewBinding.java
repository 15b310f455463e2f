/*
 * Binds the two welcome buttons into WelcomeActivity's fields by id and nulls them on unbind.
 * Lookups throw if a view is missing or has the wrong type.
 */
package com.dorvevio.cube_hatmaak.family_creation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view root makes the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.dBtnNewAccount = Utils.findRequiredViewAsType(source, R.id.dBtnNewAccount, "field 'dBtnNewAccount'", DarkenedButton.class);
    target.dBtnJoinFamily = Utils.findRequiredViewAsType(source, R.id.dBtnJoinFamily, "field 'dBtnJoinFamily'", DarkenedButton.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is cleared first, so unbind is single-use and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnNewAccount = null;
    target.dBtnJoinFamily = null;
  }
}
