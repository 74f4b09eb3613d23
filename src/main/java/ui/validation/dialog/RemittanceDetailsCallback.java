/*
 * Routes the outcome of one model request into RemittanceDetailsViewModel LiveData, with caseId
 * picking which result type is expected and which holders it fills. Success cases cast the
 * argument and write it into the matching holder; cases 1 and 9, and any id outside 0 to 10, treat
 * it as a Throwable and pass it to postError. Every case returns Unit, and an argument of the
 * wrong type fails its cast with ClassCastException.
 */
package ui.validation.dialog;

import androidx.lifecycle.MutableLiveData;

import app.remittance.CommonRemittanceData;
import invoice.InvoiceResult;
import app.remittance.model.NamedFile;
import app.remittance.model.UNIFIRemittanceData;
import summary.RemittanceSummaryResult;
import transfer.TransferResult;
import vcom.VcomInfoResult;

import com.norlerio.amb.validation.RemittanceDetailsViewModel;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemittanceDetailsCallback extends Lambda implements Function1 {
    /**
     * The model is shared by every case and is the only object the cases write to.
     */
    public final RemittanceDetailsViewModel model;
    public final int caseId;

    public RemittanceDetailsCallback(RemittanceDetailsViewModel model, int caseId) {
        super(1);
        this.caseId = caseId;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p) {
        RemittanceDetailsViewModel model = this.model;
        switch (caseId) {
            case 0: {
                // Case 0 is downloadDoc's success path; the file goes into ibanState, where
                // observeRemittanceFile picks it up.
                NamedFile file = (NamedFile) p;
                Intrinsics.e(file, "remittanceFile");
                ((MutableLiveData) model.ibanState.getValue()).setValue(file);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike cases 3 to 7, this sets the remittance only when none is held yet, so a
                // remittance already shown is kept; the total and the details are written every
                // time.
                CommonRemittanceData data = (CommonRemittanceData) p;
                if (model.getRemittance().getValue() == null) {
                    model.getRemittance().setValue(data.remittance);
                }
                ((MutableLiveData) model.amountState.getValue()).setValue(data.totalAmount);
                ((MutableLiveData) model.valueState.getValue()).setValue(data.remittanceDetails);
                return Unit.INSTANCE;
            }
            case 3: {
                InvoiceResult result = (InvoiceResult) p;
                // Cases 3 to 7 each replace the remittance and fill one or two holders with the
                // companion data from their result.
                model.getRemittance().setValue(result.remittance);
                ((MutableLiveData) model.nameState.getValue()).setValue(result.invoice);
                return Unit.INSTANCE;
            }
            case 4: {
                VcomInfoResult result2 = (VcomInfoResult) p;
                model.getRemittance().setValue(result2.remittance);
                ((MutableLiveData) model.bankState.getValue()).setValue(result2.vcomInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                RemittanceSummaryResult result3 = (RemittanceSummaryResult) p;
                model.getRemittance().setValue(result3.remittance);
                ((MutableLiveData) model.currencyState.getValue()).setValue(result3.currency);
                ((MutableLiveData) model.beneficiaryState.getValue()).setValue(result3.beneficiary);
                return Unit.INSTANCE;
            }
            case 6: {
                UNIFIRemittanceData data2 = (UNIFIRemittanceData) p;
                model.getRemittance().setValue(data2.remittance);
                ((MutableLiveData) model.dateState.getValue()).setValue(data2.unifiRemittance);
                return Unit.INSTANCE;
            }
            case 7: {
                TransferResult result4 = (TransferResult) p;
                model.getRemittance().setValue(result4.remittance);
                ((MutableLiveData) model.statusState.getValue()).setValue(result4.transfer);
                return Unit.INSTANCE;
            }
            case 8: {
                // The list replaces the model's error list as a whole.
                List list = (List) p;
                model.getErrors().setValue(list);
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
            case 10: {
                // Stored in referenceState, which observeRemittanceStatus watches.
                ValidateRemittancesResponse response = (ValidateRemittancesResponse) p;
                ((MutableLiveData) model.referenceState.getValue()).setValue(response);
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
        }
    }
}
