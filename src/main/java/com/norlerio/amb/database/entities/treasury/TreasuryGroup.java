/*
 * Tree node for treasury grouping: each group carries its type, id, level and name, plus child
 * groups, accounts and a values object, with Gson mapping the JSON keys in @SerializedName.
 * Children use this same type, so parsed JSON nests TreasuryGroup objects to any depth. The nested
 * converters implement greenDAO's PropertyConverter to store the child list, the account list and
 * the values as JSON text. Each converter writes with a new Gson and reads with
 * TextUtils2.fromJson.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupValues;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

@Keep
public class TreasuryGroup implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes objects serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 536871008L;

    private Long id;


    @SerializedName("groupType")
    private String groupType;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupLevel")
    private int groupLevel;
    @SerializedName("groupName")
    private String groupName;

    @SerializedName("groups")
    private List<TreasuryGroup> groups;

    @SerializedName("accounts")
    private List<TreasuryAccount> accounts;

    @SerializedName("values")
    private TreasuryGroupValues values;

    public TreasuryGroup(Long id, String groupType, String groupId, int groupLevel, String groupName, List<TreasuryGroup> groups, List<TreasuryAccount> accounts, TreasuryGroupValues values) {
        this.id = id;
        this.groupType = groupType;
        this.groupId = groupId;
        this.groupLevel = groupLevel;
        this.groupName = groupName;
        this.groups = groups;
        this.accounts = accounts;
        this.values = values;
    }

    public TreasuryGroup() {
    }

    public List<TreasuryAccount> getAccounts() {
        return accounts;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    /**
     * Never returns null: a missing name becomes the empty string, so callers can put the result
     * straight into text.
     */
    public String getGroupName() {
        if(groupName != null)
            return groupName;
       return "";
    }

    public String getGroupType() {
        return groupType;
    }

    public List<TreasuryGroup> getGroups() {
        return groups;
    }

    public Long getId() {
        return this.id;
    }

    public TreasuryGroupValues getValues() {
        return values;
    }

    public void setAccounts(List<TreasuryAccount> accounts) {
        this.accounts = accounts;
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

    public void setGroups(List<TreasuryGroup> groups) {
        this.groups = groups;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setValues(TreasuryGroupValues values) {
        this.values = values;
    }



    static public class TreasuryGroupsConverter implements PropertyConverter<List<TreasuryGroup>, String> {

        @Override
        public List<TreasuryGroup> convertToEntityProperty(String databaseValue) {
            // A null column gives an empty list rather than null, so a null list written by
            // convertToDatabaseValue reads back as empty.
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            // The JSON is parsed as an array and wrapped with Arrays.asList, which gives a
            // fixed-size list. Callers can replace elements, but adding or removing throws
            // UnsupportedOperationException.
            return Arrays.asList(TextUtils2.fromJson(TreasuryGroup[].class, databaseValue));
        }

        @Override
        public String convertToDatabaseValue(List<TreasuryGroup> entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                // Gson writes each child group together with its own nested groups, accounts and
                // values, so the whole subtree ends up in one string.
                Gson gson = new Gson();
                return gson.toJson(entityProperty);
            }
        }
    }

    static public class TreasuryAccountsConverter implements PropertyConverter<List<TreasuryAccount>, String> {

        @Override
        public List<TreasuryAccount> convertToEntityProperty(String databaseValue) {
            // Same rules as the groups converter: null text gives an empty list, and parsed text
            // gives a fixed-size list.
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            return Arrays.asList(TextUtils2.fromJson(TreasuryAccount[].class, databaseValue));
        }

        @Override
        public String convertToDatabaseValue(List<TreasuryAccount> entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                Gson gson = new Gson();
                return gson.toJson(entityProperty);
            }
        }
    }

    static public class TreasuryGroupValuesConvertor implements PropertyConverter<TreasuryGroupValues, String> {


        @Override
        public TreasuryGroupValues convertToEntityProperty(String databaseValue) {
            // Unlike the two list converters, a null column stays null here, so callers of
            // getValues must handle null.
            if (databaseValue == null) {
                return null;
            }
            return TextUtils2.fromJson(TreasuryGroupValues.class, databaseValue);
        }

        @Override
        public String convertToDatabaseValue(TreasuryGroupValues entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                Gson gson = new Gson();
                return gson.toJson(entityProperty);
            }
        }
    }

}
