/*
 * A Kotlin one-argument function that turns a remittance validation RequestResponse into its
 * ValidateRemittancesResponse. An error response becomes a ServerErrorException that carries the
 * error and its 400 field. Otherwise, widget work is scheduled and the remittances listed as ok
 * are removed from RemittanceRepository. The confirmMode given at construction is then set on the
 * data before it is returned.
 */
package app.remittance.tasks;

import app.repository.RemittanceRepository;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidateRemittancesHandler extends Lambda implements Function1 {
    public final boolean confirmMode;

    public ValidateRemittancesHandler(boolean z) {
        super(1);
        this.confirmMode = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object requestResponse) {
        try {
            Intrinsics.checkNotNullParameter((RequestResponse) requestResponse, "requestResponse");
            if (((RequestResponse) requestResponse).hasError()) {
                throw new ServerErrorException(((RequestResponse) requestResponse).getError(), ((RequestResponse) requestResponse).getError400Field());
            }
            // When the ok list is null, nothing is deleted and no widget work is scheduled; a null
            // data object throws here.
            if (((ValidateRemittancesResponse) ((RequestResponse) requestResponse).getData()).getOkRemittances() != null) {
                AmbApplication.current.scheduleWidgetsWork();
                RemittanceRepository.getInstance().deleteRemittances(((ValidateRemittancesResponse) ((RequestResponse) requestResponse).getData()).getOkRemittances());
            }
            ((ValidateRemittancesResponse) ((RequestResponse) requestResponse).getData()).setConfirmMode(this.confirmMode);
            return (ValidateRemittancesResponse) ((RequestResponse) requestResponse).getData();
        } catch (Throwable thrown) {
            // Every throwable, including the ServerErrorException above, leaves unchanged; the
            // throw keyword only lets the block end without a return value, since rethrowUnchecked
            // never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, with its type and stack trace intact.
        throw (T) thrown;
    }
}
