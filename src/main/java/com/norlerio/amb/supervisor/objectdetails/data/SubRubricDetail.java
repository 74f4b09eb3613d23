/*
 * One changed field, read by Gson from French-keyed JSON, with the field name, old and new values,
 * and old and new file names. The details screen shows it as a file change when the field name is
 * a supporting-document label, and as a field change otherwise. setNewValue is the only mutator.
 */
package com.norlerio.amb.supervisor.objectdetails.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SubRubricDetail {

    @SerializedName("champ")
    private String fieldName;

    @SerializedName("ancienneValeur")
    private String oldValue;

    @SerializedName("nouvelleValeur")
    private String newValue;

    @SerializedName("oldFileName")
    private String oldFileName;

    @SerializedName("newFileName")
    private String newFileName;

    public String getFieldName() {
        return fieldName;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getOldFileName() {
        return oldFileName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setNewValue(final String newValue) {
        this.newValue = newValue;
    }


}
