/*
 * Delivers the outcome of a negative receipt load to NegativeReceiptViewModel; callers build one
 * instance per outcome, with kind 0 for the success path and any other kind for the failure path.
 */
package receipts;

import app.receipts.NegativeReceiptDetails;

import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the negative receipt load: kind 0 publishes the details, any other kind posts the
 * error.
 */
public final class ReceiptCallback extends Lambda implements Function1 {
    public final NegativeReceiptViewModel viewModel;
    public final int kind;

    public ReceiptCallback(NegativeReceiptViewModel viewModel, int kind) {
        // Arity 1 for the Kotlin Lambda base, since invoke takes a single argument.
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            this.viewModel.receiptLiveData.setValue((NegativeReceiptDetails) value);
        } else {
            this.viewModel.postError((Throwable) value);
        }
        return Unit.INSTANCE;
    }
}
