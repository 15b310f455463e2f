/*
 * Connects the activity's seven view fields to views in its layout and disconnects them again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set, and each lookup throws if its id is absent or the view is of another type. unbind nulls
 * every field and may be called only once.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewFamilyAccountActivity_ViewBinding implements Unbinder {
  private NewFamilyAccountActivity target;

  @UiThread
  public NewFamilyAccountActivity_ViewBinding(NewFamilyAccountActivity target) {
    // Uses the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFamilyAccountActivity_ViewBinding(NewFamilyAccountActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if this lookup fails.
    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.fBtnAddParticipant = Utils.findRequiredViewAsType(source, R.id.fBtnAddParticipant, "field 'fBtnAddParticipant'", FloatingActionButton.class);
    target.tvAddParticipant = Utils.findRequiredViewAsType(source, R.id.tvAddParticipant, "field 'tvAddParticipant'", TextView.class);
    target.dBtnSave = Utils.findRequiredViewAsType(source, R.id.dBtnSave, "field 'dBtnSave'", DarkenedButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.etFamilyName, "field 'etFamilyName'", EditText.class);
    target.etFamilyCode = Utils.findRequiredViewAsType(source, R.id.etFamilyCode, "field 'etFamilyCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFamilyAccountActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so click handling or createFamily would
    // throw NullPointerException if run afterwards.
    target.aciBtnBack = null;
    target.fBtnAddParticipant = null;
    target.tvAddParticipant = null;
    target.dBtnSave = null;
    target.recyclerView = null;
    target.etFamilyName = null;
    target.etFamilyCode = null;
  }
}
