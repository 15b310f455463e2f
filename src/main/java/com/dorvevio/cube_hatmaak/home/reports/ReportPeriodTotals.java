/*
 * Wraps the totals key, which arrives as a JSON string rather than a list; the fragment decodes it
 * into report rows.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportPeriodTotals {

    @SerializedName("totals")
    @Expose
    private String reportPeriodModels;

    public String getReportPeriodModels() {
        return reportPeriodModels;
    }

    public void setReportPeriodModels(String reportPeriodModels) {
        this.reportPeriodModels = reportPeriodModels;
    }
}
