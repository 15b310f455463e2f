/*
 * Butter Knife binding for the recommendations fragment. It assigns recyclerView and tvMessage
 * from the inflated view and wires aciBtnBack to onBackButtonClicked through a debouncing
 * listener; unbind undoes both.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.list;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

/**
 * Binds the recommendations list and its back button.
 */
public class RecommendationsListFragment_ViewBinding implements Unbinder {
  private RecommendationsListFragment target;

  /**
   * This is kept so that unbind can remove the click listener from the same view.
   */
  private View aciBtnBackView;

  public RecommendationsListFragment_ViewBinding(final RecommendationsListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aciBtnBack, "method 'onBackButtonClicked'");
    aciBtnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps trigger a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendationsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMessage = null;
    aciBtnBackView.setOnClickListener(null);
    aciBtnBackView = null;
  }
}
