package bindings;

import app.base.TextUtils2;
import app.remittances.data.Remittance;
import app.remittances.data.RemittanceGroup;
import app.repository.RemittanceRepository;
import app.support.ErrorCodeSet;

import java.util.ArrayList;
import java.util.List;

/** The remittances a validation screen lists, read from the local database. */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /**
     * Mode 1 is the "clic" validation mode and any other mode the "sign" one, as for the screen's
     * counters; direct picks the direct or the indirect remittances. They come grouped by order
     * type, in the types' order, those of an unknown type last with the other ones; empty groups
     * are left out.
     */
    public static ArrayList getRemittances(int validationMode, boolean direct) {
        List<com.norlerio.amb.database.entities.validation.Remittance> stored = RemittanceRepository.getInstance().getRemittances(validationMode == 1 ? "clic" : "sign", direct);
        ArrayList groups = new ArrayList();
        for (int mode : ErrorCodeSet.values(11)) {
            ArrayList rows = new ArrayList();
            for (com.norlerio.amb.database.entities.validation.Remittance remittance : stored) {
                if (typeOf(remittance.getOrderType()) == mode) {
                    rows.add(new Remittance(remittance));
                }
            }
            if (!rows.isEmpty()) {
                groups.add(new RemittanceGroup(TextUtils2.nameOf(mode), rows));
            }
        }
        return groups;
    }

    private static int typeOf(String orderType) {
        for (int mode : ErrorCodeSet.values(10)) {
            if (TextUtils2.nameOf(mode).equals(orderType)) {
                return mode;
            }
        }
        return 11;
    }
}
