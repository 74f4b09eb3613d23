package bindings;

import app.repository.RemittanceRepository;

import java.util.ArrayList;

/** The remittances a validation screen lists, read from the local database. */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /**
     * Mode 1 is the "clic" validation mode and any other mode the "sign" one, as for the screen's
     * counters; direct picks the direct or the indirect remittances.
     */
    public static ArrayList getRemittances(int validationMode, boolean direct) {
        return new ArrayList(RemittanceRepository.getInstance().getRemittances(validationMode == 1 ? "clic" : "sign", direct));
    }
}
