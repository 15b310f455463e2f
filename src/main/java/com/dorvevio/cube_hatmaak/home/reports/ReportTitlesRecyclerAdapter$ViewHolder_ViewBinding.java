/*
 * Connects a title row's TextView to its ViewHolder. The constructor finds the view, stores it in
 * the holder's tvTitle field and routes taps on it to showReport. unbind undoes both steps so the
 * holder and the view can be released. ButterKnife.bind in the holder's constructor creates this
 * class, so the row layout must contain the tvTitle id.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class ReportTitlesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportTitlesRecyclerAdapter.ViewHolder target;

  private View tvTitleView;

  @UiThread
  public ReportTitlesRecyclerAdapter$ViewHolder_ViewBinding(
      final ReportTitlesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'showReport'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Kept so unbind can still remove the click listener after target.tvTitle has been cleared.
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTitlesRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
