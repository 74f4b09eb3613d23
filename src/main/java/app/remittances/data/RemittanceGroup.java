package app.remittances.data;

import java.util.ArrayList;

/**
 * The remittances of one order type, as the remittances screen lists them under one title.
 */
public final class RemittanceGroup {
    public final String type;
    public final ArrayList remittances;

    public RemittanceGroup(String type, ArrayList remittances) {
        this.type = type;
        this.remittances = remittances;
    }
}
