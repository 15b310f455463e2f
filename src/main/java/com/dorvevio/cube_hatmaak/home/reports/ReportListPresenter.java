/*
 * Sends the three report requests and passes each answer back to the fragment. All three kinds of
 * request use this object as the callback, so every result reaches the same successReports, and
 * the fragment tells them apart only by its own currentTab. A successful response delivers its
 * body; an unsuccessful one turns the error body into a message through Util. Transport failures
 * are forwarded as they are.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReportListPresenter extends MyCallBack<List<ReportPeriodTotals>> {
    private IReportListInterface view;
    private IBase baseListener;

    /**
     * Takes the concrete fragment and keeps it under two interfaces: one for report results, one
     * for errors and context.
     */
    public ReportListPresenter(Context context, ReportHomeFragment listener) {
        super(context);
        baseListener = listener;
        view = listener;
    }

    void getReports(String token, String fromDate, String toDate) {
        api.GET_REPORTS(token, fromDate, toDate).enqueue(this);
    }

    void getReports(String token, String fromDate, String toDate, int category) {
        // The category id goes before the dates in this overload of the API call.
        api.GET_REPORTS(token, category, fromDate, toDate).enqueue(this);
    }

    void getAllCategoriesReports(String token, String fromDate, String toDate) {
        api.GET_REPORTS_ALL_CATEGORIES(token, fromDate, toDate).enqueue(this);
    }


    @Override
    public void onResponse(Call<List<ReportPeriodTotals>> call, Response<List<ReportPeriodTotals>> response) {
        // The base class runs first, then the response is dispatched.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.successReports(response.body());
        } else {
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<ReportPeriodTotals>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
