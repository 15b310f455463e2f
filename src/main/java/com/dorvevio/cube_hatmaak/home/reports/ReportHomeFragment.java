/*
 * Shows sales reports for a chosen date range in one of three views: totals for the whole period,
 * rows for all categories, or rows for one category picked in a spinner. Two tappable date blocks
 * open a date picker over one shared Calendar, and updateLabel writes the picked date into either
 * the from or the to label and string, depending on DATE_TYPE. ReportListPresenter sends all three
 * kinds of request and answers through successReports. There, currentTab, which showLayout sets
 * before each request, decides which views receive the rows. CategoriesListPresenter fills the
 * category spinner through success, and failures come back through error and failure as a toast.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.CallBack;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.categories.CategoriesListPresenter;
import com.dorvevio.cube_hatmaak.home.categories.CategoryModel;
import com.dorvevio.cube_hatmaak.home.categories.CategorySpinnerAdapter;
import com.dorvevio.cube_hatmaak.home.categories.ICategoriesListInterface;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.List;

public class ReportHomeFragment extends Fragment implements IBase, CallBack, IReportListInterface, ICategoriesListInterface {
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.linearFromDate)
    LinearLayout linearFromDate;
    @BindView(R.id.tvFromDay)
    TextView tvFromDay;
    @BindView(R.id.tvFromMonth)
    TextView tvFromMonth;
    @BindView(R.id.tvFromWeekDay)
    TextView tvFromWeekDay;
    @BindView(R.id.linearToDate)
    LinearLayout linearToDate;
    @BindView(R.id.tvToDay)
    TextView tvToDay;
    @BindView(R.id.tvToMonth)
    TextView tvToMonth;
    @BindView(R.id.tvToWeekDay)
    TextView tvToWeekDay;
    @BindView(R.id.acSpinnerCategory)
    AppCompatSpinner acSpinnerCategory;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvCategoryTotalPrice)
    TextView tvCategoryTotalPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.periodRecyclerView)
    RecyclerView periodRecyclerView;
    @BindView(R.id.allCategoriesRecyclerView)
    RecyclerView allCategoriesRecyclerView;
    @BindView(R.id.categoryReportRecyclerView)
    RecyclerView categoryReportRecyclerView;
    @BindView(R.id.linearReportOneCategory)
    LinearLayout linearReportOneCategory;
    @BindView(R.id.linearReportAllCategories)
    LinearLayout linearReportAllCategories;
    @BindView(R.id.linearPeriodReports)
    LinearLayout linearPeriodReports;
    /**
     * Horizontal strip of report titles; it receives this fragment as its listener, which gives it
     * a way to reach showLayout.
     */
    private ReportTitlesRecyclerAdapter adapter;
    private CustomProgressDialog dialog;
    private Toaster toaster;
    private ReportListPresenter presenter;
    private CategoriesListPresenter categoriesPresenter;
    private GlobalPreferences globalPreferences;
    /**
     * One Calendar serves both pickers and keeps the last picked date, so each picker opens at
     * whichever date was chosen last, for either end of the range.
     */
    private Calendar myCalendar;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Both range ends are kept as yyyy-MM-dd strings and are sent with every report request; only
     * updateLabel assigns them.
     */
    private String from_date;
    private String to_date;
    /**
     * Static, so its value is shared by every instance of this fragment and outlives the view; it
     * tells updateLabel which end of the range to write.
     */
    private static String DATE_TYPE = "FROM";
    private static final String FROM_DATE = "FROM";
    private static final String TO_DATE = "TO";
    private ReportsRecyclerAdapter allAdapter;
    private ReportsRecyclerAdapter categoryAdapter;
    private ReportsRecyclerAdapter periodAdapter;
    /**
     * Starts at 0, the period view, until showLayout changes it; successReports reads it to choose
     * which adapter and labels to fill.
     */
    private int currentTab;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_home, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        presenter = new ReportListPresenter(getContext(), this);
        // The fragment is passed twice, once for each of the two listener roles the categories
        // presenter takes.
        categoriesPresenter = new CategoriesListPresenter(getContext(), this, this);
        globalPreferences = new GlobalPreferences(getContext());
        toaster = new Toaster(getContext());
        dialog = new CustomProgressDialog(getContext());
        myCalendar = Calendar.getInstance();
        // Initialise both date labels with today's date. DATE_TYPE is static and may still be TO
        // from an earlier view, so the first call is routed to the FROM fields explicitly.
        DATE_TYPE = FROM_DATE;
        updateLabel();
        DATE_TYPE = TO_DATE;
        updateLabel();
        DATE_TYPE = FROM_DATE;
        // Runs only when the user confirms a date. It writes year, month and day into the shared
        // calendar and lets updateLabel route the result by DATE_TYPE.
        dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        adapter = new ReportTitlesRecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        categoryAdapter = new ReportsRecyclerAdapter(getContext());
        categoryReportRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        categoryReportRecyclerView.setAdapter(categoryAdapter);
        allAdapter = new ReportsRecyclerAdapter(getContext());
        allCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        allCategoriesRecyclerView.setAdapter(allAdapter);
        periodAdapter = new ReportsRecyclerAdapter(getContext());
        periodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        periodRecyclerView.setAdapter(periodAdapter);
        // First load sends today's date for both ends; currentTab is still 0, so the result fills
        // the period views.
        presenter.getReports(globalPreferences.getAuthToken(), from_date, to_date);
        categoriesPresenter.getCategories(globalPreferences.getAuthToken());
    }

    @OnClick(R.id.linearFromDate)
    void getPeriodFromDate() {
        new DatePickerDialog(getContext(), dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        // Setting this after show() still takes effect in time, because the listener fires only on
        // a later user confirmation.
        DATE_TYPE = FROM_DATE;
    }

    @OnClick(R.id.linearToDate)
    void getPeriodToDate() {
        new DatePickerDialog(getContext(), dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        DATE_TYPE = TO_DATE;
    }

    @OnClick(R.id.dBtnView)
    void getPeriodReports() {
        presenter.getReports(globalPreferences.getAuthToken(), from_date, to_date);
    }

    @OnClick(R.id.dBtnCategoryView)
    void getCategoryReports() {
        CategoryModel model = (CategoryModel) acSpinnerCategory.getSelectedItem();
        // With no category list loaded, the spinner has no selected item, and nothing is
        // requested.
        if (model != null && model.getId() != null) {
            presenter.getReports(globalPreferences.getAuthToken(), from_date, to_date, model.getId());
        }
    }

    @OnClick(R.id.dBtnAllView)
    void getAllCategoryReports() {
        presenter.getAllCategoriesReports(globalPreferences.getAuthToken(), from_date, to_date);
    }

    private void updateLabel() {
        // Equal to TO_DATE or anything else, the to fields are written.
        if (DATE_TYPE.equals(FROM_DATE)) {
            // Year, month and day in a fixed pattern with four-digit year, the form every report
            // request sends.
            from_date = Util.formatCalendarDate("yyyy-MM-dd", myCalendar);
            tvFromDay.setText(myCalendar.get(Calendar.DAY_OF_MONTH) + "");
            tvFromMonth.setText(Util.getMonthName(myCalendar));
            tvFromWeekDay.setText(Util.getDayOfWeek(myCalendar));
        } else {
            to_date = Util.formatCalendarDate("yyyy-MM-dd", myCalendar);
            tvToDay.setText(myCalendar.get(Calendar.DAY_OF_MONTH) + "");
            tvToMonth.setText(Util.getMonthName(myCalendar));
            tvToWeekDay.setText(Util.getDayOfWeek(myCalendar));
        }
    }

    @Override
    public void showLayout(int tab) {
        // Tab 0 is the period view, 1 all categories, 2 one category; any other value changes
        // neither visibility nor currentTab.
        switch (tab) {
            case 0:
                // currentTab is set before the request so that the response is drawn into this
                // tab's views.
                currentTab = 0;
                linearReportOneCategory.setVisibility(View.GONE);
                linearReportAllCategories.setVisibility(View.GONE);
                linearPeriodReports.setVisibility(View.VISIBLE);
                getPeriodReports();
                break;
            case 1:
                currentTab = 1;
                linearReportOneCategory.setVisibility(View.GONE);
                linearReportAllCategories.setVisibility(View.VISIBLE);
                linearPeriodReports.setVisibility(View.GONE);
                getAllCategoryReports();
                break;
            case 2:
                currentTab = 2;
                linearReportOneCategory.setVisibility(View.VISIBLE);
                linearReportAllCategories.setVisibility(View.GONE);
                linearPeriodReports.setVisibility(View.GONE);
                getCategoryReports();
                break;
        }
    }

    @Override
    public void error(String error) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(error);
    }

    @Override
    public void error(int code) {
        Util.dismissDialog(dialog, getActivity());
        // The numeric code is shown as bare text.
        toaster.makeToast(code + "");
    }

    @Override
    public void failure(Throwable t) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), t);
    }

    @Override
    public void successReports(List<ReportPeriodTotals> reports) {
        Util.dismissDialog(dialog, getActivity());
        // An empty result changes nothing, so the rows and totals shown before stay on screen.
        if (reports.size() > 0) {
            // Only the first element is read; its totals field is a JSON string that is decoded
            // here into rows.
            List<ReportPeriodModel> list = GlobalPreferences.fromJsonReportsPeriodModels(reports.get(0).getReportPeriodModels());
            // Sum of every row's price, for example rows priced 10.5 and 4.5 give 15.0, formatted
            // by Util and followed by the R.string.egp text.
            double totalPrice = 0;
            for (ReportPeriodModel reportPeriodModel : list) {
                totalPrice += reportPeriodModel.getPrices();
            }
            // Routes by currentTab as it stands when the response arrives.
            switch (currentTab) {
                case 0:
                    tvTotalPrice.setText(Util.returnCorrectNumberDisplayFormat(totalPrice) + " " + getString(R.string.egp));
                    // Order count is the number of decoded rows, not the sum of their count
                    // fields.
                    tvOrderCount.setText(list.size() + "");
                    periodAdapter.addData(list, currentTab);
                    break;
                case 1:
                    // The all-categories view gets rows only, with no total label.
                    allAdapter.addData(list, currentTab);
                    break;
                case 2:
                    tvCategoryTotalPrice.setText(Util.returnCorrectNumberDisplayFormat(totalPrice) + " " + getString(R.string.egp));
                    categoryAdapter.addData(list, currentTab);
                    break;
            }
        }

    }

    @Override
    public void success(List<CategoryModel> categoryModels) {
        // An empty list leaves any earlier spinner adapter in place.
        if (categoryModels.size() > 0) {
            acSpinnerCategory.setAdapter(new CategorySpinnerAdapter(getContext(),
                    categoryModels, android.R.layout.simple_spinner_item));
        }
    }
}
