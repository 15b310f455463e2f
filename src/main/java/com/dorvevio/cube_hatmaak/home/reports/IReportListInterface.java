/*
 * Declares the callback the report presenter uses to deliver report results.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import java.util.List;

public interface IReportListInterface {
    void successReports(List<ReportPeriodTotals> reportPeriodTotals);
}
