/*
 * Holds one row of supervisor object details for greenDAO: an optional row id, the object id text,
 * a list of rubrics and a comment. The nested converter turns the list field into one text column.
 * The DAO calls that converter on each bind and read, builds new objects through the four-argument
 * constructor, and refills existing ones through the setters.
 */
package com.norlerio.amb.database.entities.supervisor;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.TextUtils2;

/**
 * The loaded details of a supervisor object, keyed by its combined object id, with the rubrics
 * stored as JSON text.
 */
@Keep
public class SupervisorObjectDetails {

    /**
     * Stays null until the row is inserted, when the DAO writes the SQLite row id back here.
     */
    private Long id;

    private String objectId;

    private List<Rubric> rubrics;

    private String comment;

    public SupervisorObjectDetails(Long id, String objectId, List<Rubric> rubrics, String comment) {
        this.id = id;
        this.objectId = objectId;
        this.rubrics = rubrics;
        this.comment = comment;
    }

    public SupervisorObjectDetails() {
    }

    public String getComment() {
        return comment;
    }

    public Long getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public List<Rubric> getRubrics() {
        return rubrics;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setRubrics(List<Rubric> rubrics) {
        this.rubrics = rubrics;
    }

    /**
     * Stores the list as JSON text and reads it back. Null text reads back as an empty list.
     */
    public static class RubricsConverter implements PropertyConverter<List<Rubric>, String> {

        @Override
        public List<Rubric> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            // Arrays.asList wraps the parsed array in a fixed-size list, so a list read from the
            // database rejects add and remove.
            return Arrays.asList(TextUtils2.fromJson(Rubric[].class, databaseValue));
        }

        @Override
        public String convertToDatabaseValue(List<Rubric> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // A new Gson serializes the list on each call; an empty list is written as "[]" and
            // reads back as an empty list, not as null.
            return new Gson().toJson(entityProperty);
        }
    }
}
