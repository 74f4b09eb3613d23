/*
 * Handles clicks on validation screen buttons, with id choosing the action taken on the held
 * ValidationActivity.
 */
package ui.validation.dialog;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.validation.ValidationActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;

public final class ValidationButtonListener implements android.view.View.OnClickListener {

    public final int id;
    public final ValidationActivity activity;

    public ValidationButtonListener(ValidationActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ValidationActivity activity = this.activity;

        // Id 0 runs handleBack. Id 1 opens RemittancesActivity with validation_mode 1, and any
        // other id opens it with mode 2; both launches also set validation_parent to true. The
        // clicked view is not read.
        switch (id) {
            case 0:
                activity.handleBack();
                return;
            case 1:
                activity.getClass();
                Intent intent = new Intent(activity, RemittancesActivity.class);
                intent.putExtra("validation_mode", 1);
                intent.putExtra("validation_parent", true);
                activity.startActivity(intent);
                return;
            default:
                activity.getClass();
                Intent intent2 = new Intent(activity, RemittancesActivity.class);
                intent2.putExtra("validation_mode", 2);
                intent2.putExtra("validation_parent", true);
                activity.startActivity(intent2);
                return;
        }
    }
}
