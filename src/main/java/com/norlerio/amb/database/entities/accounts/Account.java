/*
 * An account record that is persisted through AccountDao and also mapped to JSON by Gson.
 * Serialized names give the JSON keys, so society_name fills companyName; id, has7Balances and
 * lastBalance carry no annotation. lastBalance is not among the columns AccountDao reads or
 * writes, and the eight-argument constructor leaves it null.
 */
package com.norlerio.amb.database.entities.accounts;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Account implements Serializable {

	/**
	 * Kept fixed so Java serialization keeps matching instances as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 6442934727305781128L;

	private Long id;

	@SerializedName("account_id")
	private String accountId;

	@SerializedName("description")
	private String description;

	@SerializedName("account_number")
	private String accountNumber;

	@SerializedName("currency")
	private String currency;

	@SerializedName("bank_name")
	private String bankName;

	@SerializedName("society_name")
	private String companyName;

	/**
	 * Stored as 0 or 1 in the NOT NULL HAS7_BALANCES column.
	 */
	private boolean has7Balances;

	private Balance lastBalance;

	public Account() {
	}

	/**
	 * Argument order matches the column order 0 to 7 used by AccountDao.readEntity; has7Balances
	 * is a primitive, so it is never null.
	 */
	public Account(Long id, String accountId, String description, String accountNumber, String currency, String bankName, String companyName, boolean has7Balances) {
		this.id = id;
		this.accountId = accountId;
		this.description = description;
		this.accountNumber = accountNumber;
		this.currency = currency;
		this.bankName = bankName;
		this.companyName = companyName;
		this.has7Balances = has7Balances;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDescription() {
		return description;
	}

	public boolean getHas7Balances() {
		return has7Balances;
	}

	public Long getId() {
		return id;
	}

	public Balance getLastBalance() {
		return lastBalance;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHas7Balances(boolean has7Balances) {
		this.has7Balances = has7Balances;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastBalance(Balance lastBalance) {
		this.lastBalance = lastBalance;
	}
}
