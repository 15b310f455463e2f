/*
 * Fills a period report row's holder with its three TextViews, tvUnitsAmount, tvCategory and
 * tvPrice, found by id in the row view. findRequiredViewAsType fails if any id is missing or is
 * not a TextView. unbind nulls those fields and the target, so a second call throws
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

public class ReportsRecyclerAdapter$PeriodViewHolder_ViewBinding implements Unbinder {
  private ReportsRecyclerAdapter.PeriodViewHolder target;

  @UiThread
  public ReportsRecyclerAdapter$PeriodViewHolder_ViewBinding(
      ReportsRecyclerAdapter.PeriodViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast.
    target.tvUnitsAmount = Utils.findRequiredViewAsType(source, R.id.tvUnitsAmount, "field 'tvUnitsAmount'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsRecyclerAdapter.PeriodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitsAmount = null;
    target.tvCategory = null;
    target.tvPrice = null;
  }
}
