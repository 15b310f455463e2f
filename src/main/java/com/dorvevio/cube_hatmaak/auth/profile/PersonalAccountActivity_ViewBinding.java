/*
 * Fills eleven view fields of the profile activity from its layout and wires both photo views to
 * changeAvatar through click listeners. It keeps its own references to those two views so unbind()
 * can take the listeners off again; the rest of unbind() nulls the fields and the activity link,
 * and a second call throws.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Binds the profile screen's fields, and sends taps on either photo to changeAvatar.
 */
public class PersonalAccountActivity_ViewBinding implements Unbinder {
  private PersonalAccountActivity target;

  /**
   * Held only so unbind() can remove the click listeners after the activity's own fields are
   * nulled.
   */
  private View ivSelectPhotoView;
  private View ivSelectPhoto2View;

  public PersonalAccountActivity_ViewBinding(PersonalAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAccountActivity_ViewBinding(final PersonalAccountActivity target, View source) {
    this.target = target;

    View view;
    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.tvUpdatePassword = Utils.findRequiredViewAsType(source, R.id.tvUpdatePassword, "field 'tvUpdatePassword'", TextView.class);
    target.dBtnPersonalAccount = Utils.findRequiredViewAsType(source, R.id.dBtnPersonalAccount, "field 'dBtnPersonalAccount'", DarkenedButton.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etNumberPhone = Utils.findRequiredViewAsType(source, R.id.etNumberPhone, "field 'etNumberPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.acSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.acSpinnerCountry, "field 'acSpinnerCountry'", AppCompatSpinner.class);
    target.acSpinnerCity = Utils.findRequiredViewAsType(source, R.id.acSpinnerCity, "field 'acSpinnerCity'", AppCompatSpinner.class);
    target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.ivSelectPhoto, "field 'ivSelectPhoto'", CircleImageView.class);
    target.ivSelectPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivSelectPhoto2, "field 'ivSelectPhoto2'", ImageView.class);
    // The same view is looked up twice, once cast to CircleImageView for the field and once as a
    // plain View to take the click, so both handles point to one widget.
    view = Utils.findRequiredView(source, R.id.ivSelectPhoto, "method 'changeAvatar'");
    ivSelectPhotoView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread runs the reset
    // it posts after each accepted tap, so a fast double tap calls changeAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectPhoto2, "method 'changeAvatar'");
    ivSelectPhoto2View = view;
    // Both photos lead to the same call, so tapping either one starts the same avatar change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aciBtnBack = null;
    target.tvUpdatePassword = null;
    target.dBtnPersonalAccount = null;
    target.tvLogout = null;
    target.etUserName = null;
    target.etNumberPhone = null;
    target.etEmail = null;
    target.acSpinnerCountry = null;
    target.acSpinnerCity = null;
    target.ivSelectPhoto = null;
    target.ivSelectPhoto2 = null;
    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    ivSelectPhotoView.setOnClickListener(null);
    ivSelectPhotoView = null;
    ivSelectPhoto2View.setOnClickListener(null);
    ivSelectPhoto2View = null;
  }
}
