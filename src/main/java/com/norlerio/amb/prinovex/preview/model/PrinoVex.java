/*
 * Holds one record read from JSON, with each JSON key mapped to a field through SerializedName.
 * @Keep stops code shrinking from removing or renaming it, and it is Serializable so it can be put
 * in an Intent or Bundle.
 */
package com.norlerio.amb.prinovex.preview.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PrinoVex implements Serializable {
    @SerializedName("unit_transfer_id")
    private int prinoVexId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_content")
    private String fileContent;

    @SerializedName("bank_url")
    private String bankURL;

    @SerializedName("right_to_send")
    private boolean rightToSend;

    @SerializedName("customer_id")
    private int customerId;

    public int getPrinoVexId() {
        return prinoVexId;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * fileName is the only field with a setter; the other fields have none.
     */
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getBankURL() {
        return bankURL;
    }

    public boolean isRightToSend() {
        return rightToSend;
    }

    public int getCustomerId() {
        return customerId;
    }
}
