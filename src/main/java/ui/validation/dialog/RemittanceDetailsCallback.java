package ui.validation.dialog;

import androidx.lifecycle.z_2;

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

/**
 * One class serves many callbacks. caseId picks the branch, and each branch casts its argument to
 * the type that branch expects. Pairing a caseId with the wrong argument type fails with
 * ClassCastException.
 */
public final class RemittanceDetailsCallback extends Lambda implements Function1 {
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
                NamedFile file = (NamedFile) p;
                Intrinsics.e(file, "remittanceFile");
                ((z_2) model.ibanState.getValue()).g(file);
                return Unit.INSTANCE;
            }
            // Cases 1 and 9 and the default all pass a Throwable to postError.
            case 1: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
            case 2: {
                CommonRemittanceData data = (CommonRemittanceData) p;
                // Fills the remittance only when none is set yet. Cases 3 to 7, by contrast,
                // always overwrite it with the one in their result.
                if (model.getRemittance().d() == null) {
                    model.getRemittance().g(data.remittance);
                }
                ((z_2) model.amountState.getValue()).g(data.totalAmount);
                ((z_2) model.valueState.getValue()).g(data.remittanceDetails);
                return Unit.INSTANCE;
            }
            case 3: {
                InvoiceResult result = (InvoiceResult) p;
                model.getRemittance().g(result.remittance);
                ((z_2) model.nameState.getValue()).g(result.invoice);
                return Unit.INSTANCE;
            }
            case 4: {
                VcomInfoResult result2 = (VcomInfoResult) p;
                model.getRemittance().g(result2.remittance);
                ((z_2) model.bankState.getValue()).g(result2.vcomInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                RemittanceSummaryResult result3 = (RemittanceSummaryResult) p;
                model.getRemittance().g(result3.remittance);
                ((z_2) model.currencyState.getValue()).g(result3.currency);
                ((z_2) model.beneficiaryState.getValue()).g(result3.beneficiary);
                return Unit.INSTANCE;
            }
            case 6: {
                UNIFIRemittanceData data2 = (UNIFIRemittanceData) p;
                model.getRemittance().g(data2.remittance);
                ((z_2) model.dateState.getValue()).g(data2.unifiRemittance);
                return Unit.INSTANCE;
            }
            case 7: {
                TransferResult result4 = (TransferResult) p;
                model.getRemittance().g(result4.remittance);
                ((z_2) model.statusState.getValue()).g(result4.transfer);
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) p;
                model.getErrors().g(list);
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
            case 10: {
                ValidateRemittancesResponse response = (ValidateRemittancesResponse) p;
                ((z_2) model.referenceState.getValue()).g(response);
                return Unit.INSTANCE;
            }
            // Any caseId above 10 lands here, so it must be given a Throwable.
            default: {
                Throwable e = (Throwable) p;
                model.postError(e);
                return Unit.INSTANCE;
            }
        }
    }
}
