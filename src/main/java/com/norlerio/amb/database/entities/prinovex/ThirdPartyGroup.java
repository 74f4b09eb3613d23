/*
 * Carries one group for a customer, read by Gson from snake_case JSON keys and stored by
 * ThirdPartyGroupDao under a local row id.
 */
package com.norlerio.amb.database.entities.prinovex;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A group a new third party can be created in, for one customer.
 */
@Keep
public class ThirdPartyGroup implements Serializable {

    private Long id;

    /**
     * All four values are plain strings, including both ids; nothing here parses or checks them.
     */
    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_code")
    private String groupCode;

    @SerializedName("group_name")
    private String groupName;

    public ThirdPartyGroup(Long id, String customerId, String groupId, String groupCode, String groupName) {
        this.id = id;
        this.customerId = customerId;
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.groupName = groupName;
    }

    public ThirdPartyGroup() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
