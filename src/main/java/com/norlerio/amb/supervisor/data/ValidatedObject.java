/*
 * Describes one object in a validation result. Gson fills each field from the JSON key named on
 * it, and the fields are read only through getters; a key missing from the JSON leaves its field
 * null. Being Serializable lets an instance travel in an Intent or Bundle.
 */
package com.norlerio.amb.supervisor.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ValidatedObject implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("action")
    private String action;

    @SerializedName("idObject")
    private String objectId;

    @SerializedName("typeObject")
    private String objectType;

    @SerializedName("validation")
    private String validation;

    @SerializedName("error")
    private String error;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public String getName() {
        return name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getValidation() {
        return validation;
    }

}
