/*
 * Opens SendFileActivity for a transfer when a view is clicked, with the send mode chosen by the
 * id fixed at construction. Id 0 asks for a download and any other id asks for email; both pass
 * the same transfer object under one extra key.
 */
package app.prinovex.sendfile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norlerio.amb.prinovex.file.SendFileActivity;
import com.norlerio.amb.prinovex.file.PrinoVexFileActivity;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

public final class PrinoVexFileClickListener implements View.OnClickListener {
    public final int id;
    public final PrinoVexFileActivity activity;
    public final PrinoVex transfer;

    public PrinoVexFileClickListener(PrinoVexFileActivity prinoVexFileActivity, PrinoVex prinoVex, int i) {
        this.id = i;
        this.activity = prinoVexFileActivity;
        this.transfer = prinoVex;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        Activity activity = this.activity;
        PrinoVex transfer = this.transfer;
        switch (i) {
            case 0:
                Intent intent = new Intent(activity, SendFileActivity.class);
                // The transfer travels as an Intent extra, so PrinoVex must be Parcelable or
                // Serializable for putExtra to accept it.
                intent.putExtra("EXTRA_UNIT_TRANSFER", transfer);
                intent.putExtra("extra_file_send_mode", "MODE_DOWNLOAD");
                activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(activity, SendFileActivity.class);
                intent2.putExtra("EXTRA_UNIT_TRANSFER", transfer);
                // This path differs from the download path only in this mode value.
                intent2.putExtra("extra_file_send_mode", "MODE_EMAIL");
                activity.startActivity(intent2);
                return;
        }
    }
}
