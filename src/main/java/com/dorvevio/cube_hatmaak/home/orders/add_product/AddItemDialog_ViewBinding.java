/*
 * Connects the dialog's five view fields to views found by id, and disconnects them again. The
 * one-argument constructor searches the dialog window's decor view, so the window must already
 * exist, and each lookup also checks the view's type. unbind can run once: it clears the stored
 * target first, so a second call throws IllegalStateException, and then it nulls every field.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class AddItemDialog_ViewBinding implements Unbinder {
  private AddItemDialog target;

  public AddItemDialog_ViewBinding(AddItemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddItemDialog_ViewBinding(AddItemDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.dBtnSave = Utils.findRequiredViewAsType(source, R.id.dBtnSave, "field 'dBtnSave'", DarkenedButton.class);
    target.dBtnCancel = Utils.findRequiredViewAsType(source, R.id.dBtnCancel, "field 'dBtnCancel'", DarkenedButton.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.acSpinnerUnits = Utils.findRequiredViewAsType(source, R.id.acSpinnerUnits, "field 'acSpinnerUnits'", AppCompatSpinner.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    AddItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dBtnSave = null;
    target.dBtnCancel = null;
    target.etProductName = null;
    target.acSpinnerUnits = null;
    target.etPrice = null;
  }
}
