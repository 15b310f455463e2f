/*
 * Connects ReportHomeFragment to its layout. The constructor looks up each view by id in the
 * inflated source, stores it in the fragment's field, and gives five views click listeners that
 * call the fragment's handlers. It keeps its own references to those five clickable views so that
 * unbind can detach their listeners; three of them are buttons with no field on the fragment.
 * unbind must run at most once. It clears every field it set, so the fragment holds no views after
 * its layout is gone.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.google.android.gms.ads.AdView;

public class ReportHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private ReportHomeFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's linearFromDate field points to the
   * same view.
   */
  private View linearFromDateView;

  private View linearToDateView;

  /**
   * Buttons with no matching field on the fragment; these references are the only hold on them
   * here.
   */
  private View dBtnView;

  private View dBtnCategoryView;

  private View dBtnAllView;

  public ReportHomeFragment_ViewBinding(final ReportHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the member in that message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // One local is reused for each clickable view: it is found, cast and stored, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.linearFromDate, "field 'linearFromDate' and method 'getPeriodFromDate'");
    target.linearFromDate = Utils.castView(view, R.id.linearFromDate, "field 'linearFromDate'", LinearLayout.class);
    linearFromDateView = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops a second click arriving
    // before the first is handled, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPeriodFromDate();
      }
    });
    target.tvFromDay = Utils.findRequiredViewAsType(source, R.id.tvFromDay, "field 'tvFromDay'", TextView.class);
    target.tvFromMonth = Utils.findRequiredViewAsType(source, R.id.tvFromMonth, "field 'tvFromMonth'", TextView.class);
    target.tvFromWeekDay = Utils.findRequiredViewAsType(source, R.id.tvFromWeekDay, "field 'tvFromWeekDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearToDate, "field 'linearToDate' and method 'getPeriodToDate'");
    target.linearToDate = Utils.castView(view, R.id.linearToDate, "field 'linearToDate'", LinearLayout.class);
    linearToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPeriodToDate();
      }
    });
    target.tvToDay = Utils.findRequiredViewAsType(source, R.id.tvToDay, "field 'tvToDay'", TextView.class);
    target.tvToMonth = Utils.findRequiredViewAsType(source, R.id.tvToMonth, "field 'tvToMonth'", TextView.class);
    target.tvToWeekDay = Utils.findRequiredViewAsType(source, R.id.tvToWeekDay, "field 'tvToWeekDay'", TextView.class);
    target.linearPeriodReports = Utils.findRequiredViewAsType(source, R.id.linearPeriodReports, "field 'linearPeriodReports'", LinearLayout.class);
    target.acSpinnerCategory = Utils.findRequiredViewAsType(source, R.id.acSpinnerCategory, "field 'acSpinnerCategory'", AppCompatSpinner.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.linearReportOneCategory = Utils.findRequiredViewAsType(source, R.id.linearReportOneCategory, "field 'linearReportOneCategory'", LinearLayout.class);
    target.tvCategoryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvCategoryTotalPrice, "field 'tvCategoryTotalPrice'", TextView.class);
    target.linearReportAllCategories = Utils.findRequiredViewAsType(source, R.id.linearReportAllCategories, "field 'linearReportAllCategories'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.periodRecyclerView = Utils.findRequiredViewAsType(source, R.id.periodRecyclerView, "field 'periodRecyclerView'", RecyclerView.class);
    target.allCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.allCategoriesRecyclerView, "field 'allCategoriesRecyclerView'", RecyclerView.class);
    target.categoryReportRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryReportRecyclerView, "field 'categoryReportRecyclerView'", RecyclerView.class);
    // Method-only binding: the button is required to exist but is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.dBtnView, "method 'getPeriodReports'");
    dBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPeriodReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.dBtnCategoryView, "method 'getCategoryReports'");
    dBtnCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCategoryReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.dBtnAllView, "method 'getAllCategoryReports'");
    dBtnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllCategoryReports();
      }
    });
  }

  @Override
  public void unbind() {
    ReportHomeFragment target = this.target;
    // A second call fails here instead of dereferencing cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.adView = null;
    target.linearFromDate = null;
    target.tvFromDay = null;
    target.tvFromMonth = null;
    target.tvFromWeekDay = null;
    target.linearToDate = null;
    target.tvToDay = null;
    target.tvToMonth = null;
    target.tvToWeekDay = null;
    target.linearPeriodReports = null;
    target.acSpinnerCategory = null;
    target.tvTotalPrice = null;
    target.tvOrderCount = null;
    target.linearReportOneCategory = null;
    target.tvCategoryTotalPrice = null;
    target.linearReportAllCategories = null;
    target.recyclerView = null;
    target.periodRecyclerView = null;
    target.allCategoriesRecyclerView = null;
    target.categoryReportRecyclerView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    linearFromDateView.setOnClickListener(null);
    linearFromDateView = null;
    linearToDateView.setOnClickListener(null);
    linearToDateView = null;
    dBtnView.setOnClickListener(null);
    dBtnView = null;
    dBtnCategoryView.setOnClickListener(null);
    dBtnCategoryView = null;
    dBtnAllView.setOnClickListener(null);
    dBtnAllView = null;
  }
}
