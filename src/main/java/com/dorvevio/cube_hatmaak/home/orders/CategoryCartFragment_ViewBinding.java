/*
 * Connects a CategoryCartFragment to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's matching field, and routes clicks on the three action buttons
 * to the fragment's methods through DebouncingOnClickListener, which ignores repeat clicks that
 * come too fast. The button views are kept here so unbind can detach their listeners; unbind then
 * nulls every field and may run only once.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.google.android.gms.ads.AdView;

public class CategoryCartFragment_ViewBinding implements Unbinder
{
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private CategoryCartFragment target;

  private View fBtnAddOrderView;

  private View fBtnAddRecommendationView;

  private View dBtnContinueView;

  /**
   * Every id looked up here must exist in source, since a required lookup throws when the view is
   * missing.
   */
  public CategoryCartFragment_ViewBinding(final CategoryCartFragment target, View source)
  {
    this.target = target;

    View view;
    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // The back button is not wired here; the fragment sets its listener itself in init.
    view = Utils.findRequiredView(source, R.id.fBtnAddOrder, "method 'addOrderButtonClicked'");
    fBtnAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.addOrderButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fBtnAddRecommendation, "method 'addRecommendationButtonClicked'");
    fBtnAddRecommendationView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.addRecommendationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dBtnContinue, "method 'continueButtonClicked'");
    dBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.continueButtonClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    CategoryCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aciBtnBack = null;
    target.recyclerView = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.adView = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    fBtnAddOrderView.setOnClickListener(null);
    fBtnAddOrderView = null;
    fBtnAddRecommendationView.setOnClickListener(null);
    fBtnAddRecommendationView = null;
    dBtnContinueView.setOnClickListener(null);
    dBtnContinueView = null;
  }
}
