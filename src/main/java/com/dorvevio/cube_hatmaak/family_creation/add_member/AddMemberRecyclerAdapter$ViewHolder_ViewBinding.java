/*
 * Binds a row's four views into an AddMemberRecyclerAdapter.ViewHolder and routes debounced clicks
 * on the add button to addMember. The add view is kept so unbind can remove its listener. A lookup
 * throws when the row layout lacks an id or the view has the wrong type.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddMemberRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMemberRecyclerAdapter.ViewHolder target;

  private View addView;

  public AddMemberRecyclerAdapter$ViewHolder_ViewBinding(final AddMemberRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.dIbDelete = Utils.findRequiredViewAsType(source, R.id.dIbDelete, "field 'dIbDelete'", DarkenedImageButton.class);
    target.cIvFamily = Utils.findRequiredViewAsType(source, R.id.cIvFamily, "field 'cIvFamily'", CircleImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    // The add button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.dIbAdd, "field 'dIbAdd' and method 'addMember'");
    target.dIbAdd = Utils.castView(view, R.id.dIbAdd, "field 'dIbAdd'", DarkenedImageButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberRecyclerAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dIbDelete = null;
    target.cIvFamily = null;
    target.tvFamilyName = null;
    target.dIbAdd = null;

    // Removing the listener drops the anonymous class capturing the holder.
    addView.setOnClickListener(null);
    addView = null;
  }
}
