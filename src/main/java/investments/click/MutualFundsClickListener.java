/*
 * Handles clicks for a MutualFundsActivity by an action code fixed at construction. An action of 0
 * calls the activity's handleBack, and every other value smoothly scrolls its startEntry list.
 */
package investments.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.analysisreport.investments.MutualFundsActivity;

public final class MutualFundsClickListener implements View.OnClickListener {

    public final int action;
    public final MutualFundsActivity activity;

    public MutualFundsClickListener(MutualFundsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBack();
                break;
            // The cast needs startEntry to be a RecyclerView at run time, or a ClassCastException
            // follows.
            default:
                // Any other action brings the list back to its first item
                ((RecyclerView) activity.binding.startEntry).smoothScrollToPosition(0);
                break;
        }
    }
}
