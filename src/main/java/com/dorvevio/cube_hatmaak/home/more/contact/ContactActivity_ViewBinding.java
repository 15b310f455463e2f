/*
 * Butter Knife binding for ContactActivity: the constructor looks up each annotated view by id in
 * the source view and assigns it to the activity's field, and unbind clears those fields.
 */
package com.dorvevio.cube_hatmaak.home.more.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Binds the contact form, which shares the complaint screen's layout.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // field in its message.
    target.dbtnSend = Utils.findRequiredViewAsType(source, R.id.dbtnSend, "field 'dbtnSend'", DarkenedButton.class);
    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dbtnSend = null;
    target.aciBtnBack = null;
    target.tvTitle = null;
    target.etUserName = null;
    target.etEmail = null;
    target.etMessage = null;
  }
}
