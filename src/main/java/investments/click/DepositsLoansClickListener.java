/*
 * Routes clicks for a DepositsLoansActivity by an action code fixed at construction, so one class
 * can serve several views. An action of 0 runs the activity's handleBack, and every other value
 * scrolls the activity's startEntry list.
 */
package investments.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.analysisreport.investments.DepositsLoansActivity;

public final class DepositsLoansClickListener implements View.OnClickListener {

    public final int action;
    public final DepositsLoansActivity activity;

    public DepositsLoansClickListener(DepositsLoansActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBack();
                break;
            // smoothScrollToPosition animates the move rather than jumping, and the cast needs
            // startEntry to be a RecyclerView at run time.
            default:
                // Any other action brings the list back to its first item
                ((RecyclerView) activity.binding.startEntry).smoothScrollToPosition(0);
                break;
        }
    }
}
