package confirm;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norlerio.amb.prinovex.confirmation.ConfirmPrinoVexActivity;

/**
 * Shows or hides a part of the transfer confirmation; kind picks it: 0 (showLoading) the button
 * back to the menu, 1 (showError) the text telling the file is to be sent to the bank another way,
 * 2 (showBankUrl) the button to the bank's site.
 */
public final class ConfirmObserver implements Observer<Object> {
    public final ConfirmPrinoVexActivity activity;
    public final int kind;

    public ConfirmObserver(ConfirmPrinoVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        int visibility = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
        switch (this.kind) {
            case 0:
                ((View) this.activity.binding.footer).setVisibility(visibility);
                return;
            case 1:
                ((View) this.activity.binding.amountView).setVisibility(visibility);
                return;
            default:
                ((View) this.activity.binding.detailView).setVisibility(visibility);
                return;
        }
    }
}
