/*
 * Callback that, once onFinished runs, asks the activity's presenter to refresh, passing the
 * activity itself. ReportActionClickListener gives one to each GroupPickerSheet it opens.
 */
package altevik;

import app.backtotop.Callback;

import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;

public final class ReportRefreshCallback implements Callback {
    public final AnalysisReportActivity activity;

    public ReportRefreshCallback(AnalysisReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        this.activity.presenter.refresh(this.activity);
    }
}
