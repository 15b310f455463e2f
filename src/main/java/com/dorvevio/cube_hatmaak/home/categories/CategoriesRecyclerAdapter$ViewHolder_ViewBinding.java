package com.dorvevio.cube_hatmaak.home.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Butter Knife binding for one category row. It fills the card, icon, name and count fields and
 * sends clicks on the card to the holder's goToCategoryOrders. The card view is kept in
 * cvCategoryView so unbind can remove the click listener it attached.
 */
public class CategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesRecyclerAdapter.ViewHolder target;

  private View cvCategoryView;

  public CategoriesRecyclerAdapter$ViewHolder_ViewBinding(final CategoriesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error points to both
    // bindings.
    view = Utils.findRequiredView(source, R.id.cvCategory, "field 'cvCategory' and method 'goToCategoryOrders'");
    target.cvCategory = Utils.castView(view, R.id.cvCategory, "field 'cvCategory'", CardView.class);
    cvCategoryView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that follows another one too closely,
    // so a quick double tap does not push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToCategoryOrders();
      }
    });
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tvCategoryCount, "field 'tvCategoryCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCategory = null;
    target.ivCategory = null;
    target.tvCategoryName = null;
    target.tvCategoryCount = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    cvCategoryView.setOnClickListener(null);
    cvCategoryView = null;
  }
}
