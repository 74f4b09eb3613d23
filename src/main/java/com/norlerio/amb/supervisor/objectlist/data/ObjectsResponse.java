/*
 * Gson data holder for a supervisor objects reply: the JSON field is_supervisor fills
 * isSupervisor, and object fills the list of ObjectSupervisor entries, both read through getters.
 */
package com.norlerio.amb.supervisor.objectlist.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ObjectsResponse {

    @SerializedName("is_supervisor")
    private boolean isSupervisor;
    @SerializedName("object")
    private List<ObjectSupervisor> supervisorObjects;

    public List<ObjectSupervisor> getSupervisorObjects() {
        // Returns the stored list as it is; it stays null when the JSON has no "object" field.
        return supervisorObjects;
    }

    public boolean isSupervisor() {
        return isSupervisor;
    }
}
