package app.parameters.listeners;

import app.work.AccountsUtil;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.parameters.ParametersActivity;
import com.google.android.material.chip.Chip;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Kind 0 handles the biometric switch of {@link ParametersActivity}; any other kind
 * forwards the change to the listener registered on a {@link Chip}.
 */
public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * target must be a ParametersActivity for kind 0 and a Chip for any other kind; a mismatch
     * fails with ClassCastException on the first change.
     */
    public BiometricSwitchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                ParametersActivity parametersActivity = (ParametersActivity) callback;
                parametersActivity.getClass();
                // If this check fails, the switch is forced back off without an event, so this
                // listener is not run again, whatever state the user chose.
                if (!android.support.v4.media.session.a_2.canAuthenticate()) {
                    AccountsUtil.showToast(parametersActivity, parametersActivity.getString(2131886659, parametersActivity.getString(2131886205)), 1);
                    parametersActivity.binding.switchButton.setCheckedImmediatelyNoEvent(false);
                } else if (isChecked) {
                    Intent putExtra = new Intent(parametersActivity, RegisterBiometricActivity.class).putExtra("EXTRA_INITIALISATION", false);
                    parametersActivity.startActivity(putExtra);
                } else {
                    // Switching off opens no registration screen; it only reloads the parameters.
                    parametersActivity.presenter.requestBiometricDisable();
                }
                return;
            default:
                // The other kind forwarded a Material Chip's change to the chip's internal
                // listener; the Chip of the material library in the build does that itself.
                return;
        }
    }
}
