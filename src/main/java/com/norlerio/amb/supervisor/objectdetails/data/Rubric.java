/*
 * One rubric of an object's details, read by Gson. The details screen turns its name into a
 * section title only when the name is non-empty, and its sub-rubrics come from "sousRubrique".
 */
package com.norlerio.amb.supervisor.objectdetails.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Rubric {

    @SerializedName("name")
    private String name;

    @SerializedName("segment")
    private String segment;

    @SerializedName("sousRubrique")
    private List<SubRubric> subRubrics;

    public String getName() {
        return name;
    }

    public String getSegment() {
        return segment;
    }

    public List<SubRubric> getSubRubrics() {
        return subRubrics;
    }

}
