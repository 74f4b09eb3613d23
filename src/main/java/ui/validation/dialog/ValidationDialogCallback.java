package ui.validation.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * onConfirm submits a null text with true, and onTextEntered submits the entered text with false.
 * updateStatus receives the same pair of arguments for either path.
 */
public final class ValidationDialogCallback implements StringCallback, ConfirmCallback {
    public final RemittanceDetailsBaseActivity activity;

    public ValidationDialogCallback(RemittanceDetailsBaseActivity remittanceDetailsBaseActivity) {
        this.activity = remittanceDetailsBaseActivity;
    }

    @Override
    public final void onConfirm() {
        RemittanceDetailsBaseActivity remittanceDetailsBaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(remittanceDetailsBaseActivity, "this$0");
        remittanceDetailsBaseActivity.getViewModel().updateStatus(null, true);
    }

    @Override
    public final void onTextEntered(String str) {
        RemittanceDetailsBaseActivity remittanceDetailsBaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(remittanceDetailsBaseActivity, "this$0");
        remittanceDetailsBaseActivity.getViewModel().updateStatus(str, false);
    }
}
