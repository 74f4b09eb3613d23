/*
 * Routes a click to SendFileActivity, so one listener class serves two buttons that differ only in
 * the id passed to the constructor.
 */
package app.prinovex.sendfile;

import android.view.View;

import com.norlerio.amb.prinovex.file.SendFileActivity;

public final class SendFileClickListener implements View.OnClickListener {
    public final int id;
    public final SendFileActivity activity;

    /**
     * The id is read on every click and never changes, so a listener cannot be re-pointed at
     * another action.
     */
    public SendFileClickListener(SendFileActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SendFileActivity sendFileActivity = this.activity;
        // Id 0 is the back text. Every other id submits the file.
        switch (i) {
            case 0:
                sendFileActivity.handleBack();
                return;
            default:
                sendFileActivity.submitFile();
                return;
        }
    }
}
