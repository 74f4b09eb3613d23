package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The document a remittance carries: its id, its type, its content and the file name it is shown
 * under. Stored as JSON in the REMITTANCE_DOCUMENT column.
 */
@Keep
public class RemittanceDocument implements Serializable {
    @SerializedName("document_id")
    private String documentId;

    @SerializedName("document_type")
    private String documentType;

    @SerializedName("content")
    private String content;

    @SerializedName("file_name")
    private String fileName;

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }
}
