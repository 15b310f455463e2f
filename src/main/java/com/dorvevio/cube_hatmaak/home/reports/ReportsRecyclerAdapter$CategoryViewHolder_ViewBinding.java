/*
 * Fills a category report row's holder with its three TextViews, tvName, tvOrderCount and
 * tvTotalPrice, found by id in the row view. findRequiredViewAsType fails if any id is missing or
 * is not a TextView. unbind nulls those fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class ReportsRecyclerAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private ReportsRecyclerAdapter.CategoryViewHolder target;

  @UiThread
  public ReportsRecyclerAdapter$CategoryViewHolder_ViewBinding(
      ReportsRecyclerAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsRecyclerAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderCount = null;
    target.tvTotalPrice = null;
  }
}
