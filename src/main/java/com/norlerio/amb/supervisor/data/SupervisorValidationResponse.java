/*
 * Holds a validation result parsed by Gson, split into objects that passed under "Object_ok" and
 * objects that failed under "Object_on_error"; a list stays null when its key is absent.
 */
package com.norlerio.amb.supervisor.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class SupervisorValidationResponse implements Serializable {

    @SerializedName("Object_ok")
    private List<ValidatedObject> okObjects;

    @SerializedName("Object_on_error")
    private List<ValidatedObject> errorObjects;

    public List<ValidatedObject> getErrorObjects() {
        return errorObjects;
    }

    public List<ValidatedObject> getOkObjects() {
        return okObjects;
    }

}
