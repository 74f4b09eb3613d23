/*
 * Holds the result of a remittance validation request: succeeded and failed ValidatedRemittance
 * lists, plus a confirm-mode flag that callers set after parsing. ValidationReportActivity reads
 * it from an intent extra and sizes both lists.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class ValidateRemittancesResponse implements Serializable {

    @SerializedName("remittance_ok")
    private List<ValidatedRemittance> okRemittances;

    @SerializedName("remittance_on_error")
    private List<ValidatedRemittance> errorRemittances;

    /**
     * Has no annotation, so Gson maps it only from a JSON key with the same field name, and
     * otherwise it stays false until setConfirmMode is called.
     */
    private boolean isConfirmMode;

    public List<ValidatedRemittance> getErrorRemittances() {
        return errorRemittances;
    }

    public List<ValidatedRemittance> getOkRemittances() {
        return okRemittances;
    }

    public boolean isConfirmMode() {
        return isConfirmMode;
    }

    public void setConfirmMode(boolean confirmMode) {
        isConfirmMode = confirmMode;
    }
}
