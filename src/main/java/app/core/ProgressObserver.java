package app.core;

import androidx.activity.OnBackPressedCallback;

import app.navigation.BaseActivity;

/**
 * The back callback every BaseActivity registers: a back press goes to the activity's handleBack.
 */
public final class ProgressObserver extends OnBackPressedCallback {
    public final BaseActivity activity;

    public ProgressObserver(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBack();
    }
}
