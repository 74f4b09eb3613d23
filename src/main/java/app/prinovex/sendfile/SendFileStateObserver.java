/*
 * Reacts to three observed values of SendFileActivity, with the id fixed at construction choosing
 * which one. Id 0 shows or hides the progress overlay, id 1 opens the confirmation screen once a
 * send succeeds, and any other id shows the received Throwable in an error dialog.
 */
package app.prinovex.sendfile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.norlerio.amb.prinovex.confirmation.ConfirmPrinoVexActivity;
import com.norlerio.amb.prinovex.file.SendFileActivity;

import dialogs.ErrorDialogs;

import app.util2.WorkHolder;

public final class SendFileStateObserver implements Observer {
    public final int id;
    public final SendFileActivity activity;

    public SendFileStateObserver(SendFileActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        SendFileActivity sendFileActivity = this.activity;
        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                // Boolean.TRUE.equals treats null as false, so a null value hides the progress
                // view.
                if (Boolean.TRUE.equals(isLoading)) {
                    ((FrameLayout) ((WorkHolder) sendFileActivity.binding.pending).secondary).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((FrameLayout) ((WorkHolder) sendFileActivity.binding.pending).secondary).setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean success = (Boolean) obj;
                if (Boolean.TRUE.equals(success)) {
                    // Compared with the same literal PrinoVexFileClickListener puts into the
                    // send-mode extra. Any other mode takes the second branch.
                    if (sendFileActivity.viewModel.mode.equals("MODE_DOWNLOAD")) {
                        // Both branches hand the view model's transfer to the confirmation screen;
                        // only the last argument differs between download mode and the other
                        // modes.
                        ConfirmPrinoVexActivity.start(sendFileActivity, sendFileActivity.viewModel.transfer, 3);
                        return;
                    } else {
                        ConfirmPrinoVexActivity.start(sendFileActivity, sendFileActivity.viewModel.transfer, 2);
                        return;
                    }
                }
                // A false or null success value leaves the screen unchanged.
                return;
            default:
                // The cast assumes this id is only registered for error values; a non-Throwable
                // fails with ClassCastException.
                Throwable error = (Throwable) obj;
                ErrorDialogs.showError(sendFileActivity, error);
                return;
        }
    }
}
