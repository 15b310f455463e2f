/*
 * Binds the add button of a participant row holder to its view and releases it again.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class NewAccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAccountRecyclerAdapter.ViewHolder target;

  @UiThread
  public NewAccountRecyclerAdapter$ViewHolder_ViewBinding(NewAccountRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up dIbAdd in the row view and checks its type, so a missing or mismatched view fails
    // here at bind time with an exception naming the field.
    target.dIbAdd = Utils.findRequiredViewAsType(source, R.id.dIbAdd, "field 'dIbAdd'", DarkenedImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccountRecyclerAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dIbAdd = null;
  }
}
