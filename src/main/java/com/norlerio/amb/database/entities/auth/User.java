/*
 * Holds a user's identifiers, session values, company name and two chart periods, read and written
 * through plain getters and setters. The nested GraphicPeriodConvertor maps a ChartPeriod to its
 * integer code for storage and back, with null staying null in both directions.
 */
package com.norlerio.amb.database.entities.auth;

import app.accounts.query.ChartPeriod;

import androidx.annotation.Keep;

@Keep public class User {

    private Long id;
    private Long userId;
    private String username;
    private String sessionId;
    private String uniqueAppId;
    private String sessionPassword;
    private String subscriberId;
    private String companyName;
    private String mobileUserId;
    /**
     * Both periods are ChartPeriod values of the kind GraphicPeriodConvertor turns into integer
     * codes.
     */
    private ChartPeriod accountGraphicPeriod;
    private ChartPeriod treasuryGraphicPeriod;

    public User(Long id, Long userId, String username, String sessionId, String uniqueAppId, String sessionPassword, String subscriberId, String companyName, String mobileUserId, ChartPeriod accountGraphicPeriod, ChartPeriod treasuryGraphicPeriod) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.sessionId = sessionId;
        this.uniqueAppId = uniqueAppId;
        this.sessionPassword = sessionPassword;
        this.subscriberId = subscriberId;
        this.companyName = companyName;
        this.mobileUserId = mobileUserId;
        this.accountGraphicPeriod = accountGraphicPeriod;
        this.treasuryGraphicPeriod = treasuryGraphicPeriod;
    }

    public User() {}

    public ChartPeriod getAccountGraphicPeriod() {
        return this.accountGraphicPeriod;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public Long getId() {
        return this.id;
    }

    public String getMobileUserId() {
        return this.mobileUserId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSessionPassword() {
        return this.sessionPassword;
    }

    public String getSubscriberId() {
        return this.subscriberId;
    }

    public ChartPeriod getTreasuryGraphicPeriod() {
        return this.treasuryGraphicPeriod;
    }

    public String getUniqueAppId() {
        return this.uniqueAppId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAccountGraphicPeriod(ChartPeriod accountGraphicPeriod) {
        this.accountGraphicPeriod = accountGraphicPeriod;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionPassword(String sessionPassword) {
        this.sessionPassword = sessionPassword;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setTreasuryGraphicPeriod(ChartPeriod treasuryGraphicPeriod) {
        this.treasuryGraphicPeriod = treasuryGraphicPeriod;
    }

    public void setUniqueAppId(String uniqueAppId) {
        this.uniqueAppId = uniqueAppId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Holds no state, so one instance can serve any number of conversions.
     */
    public static class GraphicPeriodConvertor {
        public Integer convertToDatabaseValue(ChartPeriod chartPeriod) {
            // Stores the constant's code field, not its ordinal or name, so reordering ChartPeriod
            // constants leaves stored values valid as long as their codes stay the same.
            Integer value = chartPeriod == null ? null : Integer.valueOf(chartPeriod.code);
            return value;
        }

        public ChartPeriod convertToEntityProperty(Integer value) {
            // Linear scan over ChartPeriod.values() returning the first constant whose code equals
            // the stored value; if two constants shared a code, the earlier one would be returned.
            if (value != null) {
                int intValue = value;
                ChartPeriod[] periods = ChartPeriod.values();
                int count = periods.length;
                int index = 0;
                while (index < count) {
                    ChartPeriod chartPeriod = periods[index];
                    if (chartPeriod.code == intValue) {
                        return chartPeriod;
                    }
                    ++index;
                }
                // unknown stored codes fall back to DAYS
                return ChartPeriod.DAYS;
            }
            // A null stored value stays null instead of falling back to DAYS.
            return null;
        }

        public Object convertToDatabaseValue(Object object) {
            // The cast makes Java pick the ChartPeriod overload; without it the call would resolve
            // to this same Object method and recurse until the stack overflows. A non-ChartPeriod
            // argument throws ClassCastException.
            object = this.convertToDatabaseValue((ChartPeriod)object);
            return object;
        }

        public Object convertToEntityProperty(Object object) {
            // Same delegation through an Integer cast; a value of any other type throws
            // ClassCastException.
            object = this.convertToEntityProperty((Integer)object);
            return object;
        }
    }

}
