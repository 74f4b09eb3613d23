/*
 * Pairs a supervised object with its list of rubrics, as Gson reads them from the "object" and
 * "rubrique" keys; a missing key leaves its field null.
 */
package com.norlerio.amb.supervisor.objectdetails.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ObjectDetailsResponse {

    @SerializedName("object")
    private ObjectSupervisor supervisorObject;

    @SerializedName("rubrique")
    private List<Rubric> rubrics;

    public List<Rubric> getRubrics() {
        return rubrics;
    }

    public ObjectSupervisor getSupervisorObject() {
        return supervisorObject;
    }

}
