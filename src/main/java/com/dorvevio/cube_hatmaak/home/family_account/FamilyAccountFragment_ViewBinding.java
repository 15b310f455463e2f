/*
 * Binds a FamilyAccountFragment to its inflated layout. The constructor finds ten views by id,
 * casts each one to its declared type and stores it in the fragment's field, and unbind sets all
 * of those fields back to null. No click listeners are attached here, because the fragment sets
 * its own in init.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private FamilyAccountFragment target;

  @UiThread
  public FamilyAccountFragment_ViewBinding(FamilyAccountFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids, or holds a view of another
    // type there, fails here rather than later with a null field.
    target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.ivSelectPhoto, "field 'ivSelectPhoto'", CircleImageView.class);
    target.tvFamilyTitle = Utils.findRequiredViewAsType(source, R.id.tvFamilyTitle, "field 'tvFamilyTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivSettingAccount = Utils.findRequiredViewAsType(source, R.id.ivSettingAccount, "field 'ivSettingAccount'", ImageView.class);
    target.linearLayoutFamily = Utils.findRequiredViewAsType(source, R.id.linearLayoutFamily, "field 'linearLayoutFamily'", LinearLayout.class);
    target.linearLayoutNoFamily = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoFamily, "field 'linearLayoutNoFamily'", LinearLayout.class);
    target.dBtnNewAccount = Utils.findRequiredViewAsType(source, R.id.dBtnNewAccount, "field 'dBtnNewAccount'", DarkenedButton.class);
    target.dBtnJoinFamily = Utils.findRequiredViewAsType(source, R.id.dBtnJoinFamily, "field 'dBtnJoinFamily'", DarkenedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccountFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectPhoto = null;
    target.tvFamilyTitle = null;
    target.tvCode = null;
    target.tvMembersCount = null;
    target.recyclerView = null;
    target.ivSettingAccount = null;
    target.linearLayoutFamily = null;
    target.linearLayoutNoFamily = null;
    target.dBtnNewAccount = null;
    target.dBtnJoinFamily = null;
  }
}
