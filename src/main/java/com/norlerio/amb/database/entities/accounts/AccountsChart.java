/*
 * A Gson-mapped chart entry holding a group type, group id and account id, with a list of
 * per-currency balances read from the currencies key.
 */
package com.norlerio.amb.database.entities.accounts;

import androidx.annotation.Keep;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AccountsChart {

	/**
	 * id has no SerializedName, so Gson matches it to a JSON key named id if one is present.
	 */
	private Long id;

	@SerializedName("group_type")
	private String groupType;

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("account_id")
	private String accountId;

	@SerializedName("currencies")
	private List<ChartBalancesByCurrency> chartBalancesByCurrencies;

	public AccountsChart() {
	}

	/**
	 * The list reference is stored as given, so later changes the caller makes to that list show
	 * through this entity.
	 */
	public AccountsChart(Long id, String groupType, String groupId, String accountId, List<ChartBalancesByCurrency> chartBalancesByCurrencies) {
		this.id = id;
		this.groupType = groupType;
		this.groupId = groupId;
		this.accountId = accountId;
		this.chartBalancesByCurrencies = chartBalancesByCurrencies;
	}

	public String getAccountId() {
		return accountId;
	}

	public List<ChartBalancesByCurrency> getChartBalancesByCurrencies() {
		return chartBalancesByCurrencies;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupType() {
		return groupType;
	}

	public Long getId() {
		return id;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setChartBalancesByCurrencies(List<ChartBalancesByCurrency> chartBalancesByCurrencies) {
		this.chartBalancesByCurrencies = chartBalancesByCurrencies;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
