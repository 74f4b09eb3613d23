/*
 * Describes one object awaiting supervisor validation, filled by Gson from JSON and stored by
 * ObjectSupervisorDao, with the Audit held as a nested object. getValidObjectId depends on
 * idObject and objectType together, so both must be set before it is called.
 */
package com.norlerio.amb.database.entities.supervisor;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.norlerio.amb.database.entities.audit.Audit;

import java.io.Serializable;

/**
 * An object waiting for the supervisor's validation. Once stored, idObject holds the server's id
 * followed by the object type (see SupervisorRepository.replaceObjects).
 */
@Keep
public class ObjectSupervisor implements Serializable {

    private Long id;

    @SerializedName("id_objet")
    private String idObject;

    @SerializedName("type_objet")
    private String objectType;

    @SerializedName("action")
    private String action;

    @SerializedName("name")
    private String name;

    @SerializedName("initiator")
    private String initiator;

    /**
     * A Long from the JSON key date, stored as-is in the INTEGER DATE column; nothing here
     * converts it.
     */
    @SerializedName("date")
    private Long date;

    /**
     * Turned into text by the AuditConverter in ObjectSupervisorDao when stored; a null audit is
     * stored as NULL.
     */
    @SerializedName("audit")
    private Audit audit;

    @SerializedName("account_number")
    private String accountNumber;

    /**
     * Sent with the object's details only; not stored in this table.
     */
    @SerializedName("comment")
    private String comment;

    /**
     * Takes every stored field but not comment, which is therefore null on objects built here,
     * e.g. when ObjectSupervisorDao reads a row.
     */
    public ObjectSupervisor(Long id, String idObject, String objectType, String action, String name, String initiator, Long date, Audit audit, String accountNumber) {
        this.id = id;
        this.idObject = idObject;
        this.objectType = objectType;
        this.action = action;
        this.name = name;
        this.initiator = initiator;
        this.date = date;
        this.audit = audit;
        this.accountNumber = accountNumber;
    }

    public ObjectSupervisor() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAction() {
        return action;
    }

    public Audit getAudit() {
        return audit;
    }

    public String getComment() {
        return comment;
    }

    public Long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public String getIdObject() {
        return idObject;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getName() {
        return name;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdObject(String idObject) {
        this.idObject = idObject;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * The server's id of the object: idObject without the object type appended to it when stored.
     */
    public String getValidObjectId() {
        // Cuts as many characters from the end of idObject as objectType has, without checking
        // that they match. Example: idObject "42TRANSFER" with objectType "TRANSFER" gives "42"; a
        // null idObject or objectType throws NullPointerException, and an objectType longer than
        // idObject throws StringIndexOutOfBoundsException.
        return idObject.substring(0, idObject.length() - objectType.length());
    }
}
