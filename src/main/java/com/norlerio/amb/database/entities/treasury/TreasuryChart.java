/*
 * Plain data holder for one chart record: a group type, group id and account id plus a list of
 * per-currency balances, with Gson using the JSON keys named in @SerializedName. TreasuryChartDao
 * builds it through the five-argument constructor when reading a row, and reads it back through
 * the getters when writing one.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TreasuryChart   {

    @SerializedName("groupType")
    private String groupType;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("currencies")
    private List<ChartBalancesByCurrency> currencies;


    /**
     * Argument order follows the TREASURY_CHART columns, and TreasuryChartDao passes cursor values
     * in that order.
     */
    public TreasuryChart(Long id, String groupType, String groupId, String accountId, List<ChartBalancesByCurrency> currencies) {
        this.id = id;
        this.groupType = groupType;
        this.groupId = groupId;
        this.accountId = accountId;
        this.currencies = currencies;
    }

    /**
     * No-argument constructor, which Gson uses when building objects from JSON.
     */
    public TreasuryChart() {
    }

    private Long id;

    public String getAccountId() {
        return this.accountId;
    }

    public List<ChartBalancesByCurrency> getCurrencies() {
        return this.currencies;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public Long getId() {
        return this.id;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setCurrencies(final List<ChartBalancesByCurrency> currencies) {
        this.currencies = currencies;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(final String groupType) {
        this.groupType = groupType;
    }

    public void setId(final Long id) {
        this.id = id;
    }
}
