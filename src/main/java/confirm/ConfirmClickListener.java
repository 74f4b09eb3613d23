package confirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlerio.amb.prinovex.confirmation.ConfirmPrinoVexActivity;

/**
 * Buttons of the transfer confirmation: code 0 (the back text) and 2 return to the menu, code 1
 * opens the bank's site to send the file; the screen then counts as finished, so coming back to it
 * leads to the menu.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmPrinoVexActivity activity;
    public final int code;

    public ConfirmClickListener(ConfirmPrinoVexActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        ConfirmPrinoVexActivity activity = this.activity;
        switch (this.code) {
            case 1:
                activity.viewModel.isFinished = true;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.viewModel.prinoVex.getBankURL())));
                return;
            default:
                activity.handleBack();
                return;
        }
    }
}
