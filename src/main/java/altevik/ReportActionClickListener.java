/*
 * Click handler for AnalysisReportActivity, where kind picks the action. 0 runs handleBack, 1
 * smoothly scrolls the report list back to the top, and any other value opens a group picker.
 */
package altevik;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;

import fragments.FragmentStack;

import java.util.ArrayList;

public final class ReportActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalysisReportActivity activity;

    public ReportActionClickListener(AnalysisReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnalysisReportActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.handleBack();
                return;
            }
            case 1:
                activity.binding.list.smoothScrollToPosition(0);
                return;
            default: {
                // The sheet lists the presenter's group names with the currently selected group
                // marked. Its ReportRefreshCallback lets it make the presenter refresh this
                // activity.
                GroupPickerSheet sheet = new GroupPickerSheet(new ReportRefreshCallback(activity), activity.presenter.selectedGroup, activity.presenter.groupNames);
                FragmentStack manager = activity.getFragmentStack();
                if (!sheet.isAdded()) {
                    sheet.show(manager, "report_treasury");
                }
                return;
            }
        }
    }
}
