package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.analysisreport.financings.LeasingLoansActivity;

/**
 * Action 0 goes back, and every other code brings the list back to its first item, as in the
 * other analysis report lists (DepositsLoansClickListener).
 */
public final class LeasingLoansClickListener implements View.OnClickListener {

    public final int action;
    public final LeasingLoansActivity activity;

    public LeasingLoansClickListener(LeasingLoansActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBack();
                break;
            default:
                ((RecyclerView) activity.binding.startEntry).smoothScrollToPosition(0);
                break;
        }
    }
}
