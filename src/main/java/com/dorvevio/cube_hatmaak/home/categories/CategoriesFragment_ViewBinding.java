/*
 * Butter Knife binding for CategoriesFragment's five views (avatar, notification button, grid,
 * message text and ad). Each view is looked up by id in the inflated layout and cast to the
 * field's type. findRequiredViewAsType throws if an id is missing or has the wrong type. unbind
 * nulls every field.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  /**
   * The fragment passes its inflated view as source through ButterKnife.bind(this, view), so
   * lookups stay inside the fragment's own layout.
   */
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", CircleImageView.class);
    target.diBtnNotification = Utils.findRequiredViewAsType(source, R.id.diBtnNotification, "field 'diBtnNotification'", DarkenedImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    CategoriesFragment target = this.target;
    // Prevents clearing twice; after the first unbind target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProfile = null;
    target.diBtnNotification = null;
    target.recyclerView = null;
    target.tvMessage = null;
    target.adView = null;
  }
}
