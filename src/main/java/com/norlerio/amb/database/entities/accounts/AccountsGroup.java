/*
 * Holds one accounts group: its type, level, id, name, per-currency balances, account ids and
 * child groups, with the Gson names used when it is read from or written as JSON. The nested
 * converter classes turn each list field into JSON text and back, so the lists, and the whole
 * child-group tree, can sit in single text columns. Child groups are AccountsGroup objects too, so
 * converting the groups list serializes the subtree recursively.
 */
package com.norlerio.amb.database.entities.accounts;

import androidx.annotation.Keep;

import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.data.GroupBalance;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kept from code shrinking so Gson can still find the class and its fields by reflection.
 */
@Keep
public class AccountsGroup implements Serializable {
    private static final long serialVersionUID = 1654190938094450419L;

    /**
     * No SerializedName, so Gson uses the key "id"; AccountsGroupDao uses it as the row key.
     */
    private Long id;

    @SerializedName("group_type")
    private String groupType;

    /**
     * The JSON key is "groupLevel" exactly as written; a missing key leaves 0 because the field is
     * a primitive int.
     */
    @SerializedName("groupLevel")
    private int groupLevel;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("last_balances_by_currency")
    private List<GroupBalance> lastBalancesByCurrency;

    @SerializedName("accounts_ids")
    private List<AccountId> accountsIds;

    /**
     * Children of the same type, so a group forms a tree; the DAO stores the whole subtree as JSON
     * in the parent's row.
     */
    @SerializedName("groups")
    private List<AccountsGroup> groups;

    public AccountsGroup(Long id, String groupType, int groupLevel, String groupId, String groupName,
            List<GroupBalance> lastBalancesByCurrency, List<AccountId> accountsIds, List<AccountsGroup> groups) {
        this.id = id;
        this.groupType = groupType;
        this.groupLevel = groupLevel;
        this.groupId = groupId;
        this.groupName = groupName;
        this.lastBalancesByCurrency = lastBalancesByCurrency;
        this.accountsIds = accountsIds;
        this.groups = groups;
    }

    public AccountsGroup() {
    }

    public List<AccountId> getAccountsIds() {
        return accountsIds;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public String getGroupName() {
        // A null name comes back as an empty string, so callers and the DAO never see null here
        // even when the field is null.
        return groupName != null ? groupName : "";
    }

    public String getGroupType() {
        return groupType;
    }

    public List<AccountsGroup> getGroups() {
        return groups;
    }

    public Long getId() {
        return this.id;
    }

    public List<GroupBalance> getLastBalancesByCurrency() {
        return lastBalancesByCurrency;
    }

    public void setAccountsIds(List<AccountId> accountsIds) {
        this.accountsIds = accountsIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroups(List<AccountsGroup> groups) {
        this.groups = groups;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastBalancesByCurrency(List<GroupBalance> lastBalancesByCurrency) {
        this.lastBalancesByCurrency = lastBalancesByCurrency;
    }

    public static class AccountsGroupsConverter {

        /**
         * A null list returns null so the caller can leave the column NULL; otherwise the whole
         * list, nested groups included, becomes one JSON array string.
         */
        public String convertToDatabaseValue(List<AccountsGroup> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }

        /**
         * A null input gives an empty mutable list; otherwise the parsed array is wrapped by
         * Arrays.asList, which is fixed size, so add or remove on the result throws
         * UnsupportedOperationException.
         */
        public List<AccountsGroup> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            final AccountsGroup[] wrappers = TextUtils2.fromJson(AccountsGroup[].class, databaseValue);
            return Arrays.asList(wrappers);
        }
    }

    /**
     * Same null handling and fixed-size result as AccountsGroupsConverter, for the account id
     * list.
     */
    public static class AccountsIdConvertor {

        public String convertToDatabaseValue(List<AccountId> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }

        public List<AccountId> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            final AccountId[] wrappers = TextUtils2.fromJson(AccountId[].class, databaseValue);
            return Arrays.asList(wrappers);
        }
    }

    /**
     * Same null handling and fixed-size result as AccountsGroupsConverter, for the per-currency
     * balances.
     */
    public static class GroupBalancesConverter {

        public String convertToDatabaseValue(List<GroupBalance> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }

        public List<GroupBalance> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            final GroupBalance[] wrappers = TextUtils2.fromJson(GroupBalance[].class, databaseValue);
            return Arrays.asList(wrappers);
        }
    }
}
