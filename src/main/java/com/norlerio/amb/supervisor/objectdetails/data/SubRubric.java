/*
 * One sub-rubric read by Gson, holding a name and, under "detail", the list of changed-field
 * details. The details screen shows the name and then one row per detail, skipping a null list.
 */
package com.norlerio.amb.supervisor.objectdetails.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SubRubric {

    @SerializedName("name")
    private String name;

    @SerializedName("segment")
    private String segment;

    @SerializedName("detail")
    private List<SubRubricDetail> subRubricDetails;

    public String getName() {
        return name;
    }

    public String getSegment() {
        return segment;
    }

    public List<SubRubricDetail> getSubRubricDetails() {
        return subRubricDetails;
    }

}
