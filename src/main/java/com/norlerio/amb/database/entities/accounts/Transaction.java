/*
 * Holds one account transaction as a plain object that Gson fills from JSON, where @SerializedName
 * gives each field its snake_case key, for example "value_date" for valueDate. Twelve fields carry
 * a JSON key, and those plus id make up the full constructor. Seven more fields (display strings,
 * a list position and an unread-alert flag) are set only through setters after the object exists.
 * The class is Serializable, and DaoMaster registers a TransactionDao alongside it.
 */
package com.norlerio.amb.database.entities.accounts;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Transaction implements Serializable {

	/**
	 * Kept fixed at 1, so serialized instances stay readable after compatible field changes;
	 * changing it makes older serialized data fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	@SerializedName("transaction_id")
	private String transactionId;
	@SerializedName("account_id")
	private String accountId;
	/**
	 * The amount stays as the raw JSON string; this class does no parsing, so sign and decimal
	 * format are exactly what the payload sent.
	 */
	@SerializedName("amount")
	private String amount;
	/**
	 * Dates are boxed Long values and are null when the key is absent, while exempt below is a
	 * primitive and becomes false.
	 */
	@SerializedName("value_date")
	private Long valueDate;
	@SerializedName("operation_date")
	private Long operationDate;
	@SerializedName("exempt")
	private boolean exempt;
	@SerializedName("description")
	private String description;
	@SerializedName("operation_code")
	private String operationCode;
	@SerializedName("rejection_code")
	private String rejectionCode;
	@SerializedName("reference")
	private String reference;
	@SerializedName("internal_code")
	private String internalCode;
	@SerializedName("balance_id")
	private String balanceId;

	private String displayAmount;
	private String displayToDate;
	private String displayFromDate;
	private int transactionPosition;
	private boolean unreadTransactionAlert;
	private String displayValueDate;
	private String displayOperationDate;

	/**
	 * Leaves the seven display and state fields at their defaults of null, 0 or false.
	 */
	public Transaction(Long id, String transactionId, String accountId,
			String amount, Long valueDate, Long operationDate, boolean exempt,
			String description, String operationCode, String rejectionCode,
			String reference, String internalCode, String balanceId) {
		this.id = id;
		this.transactionId = transactionId;
		this.accountId = accountId;
		this.amount = amount;
		this.valueDate = valueDate;
		this.operationDate = operationDate;
		this.exempt = exempt;
		this.description = description;
		this.operationCode = operationCode;
		this.rejectionCode = rejectionCode;
		this.reference = reference;
		this.internalCode = internalCode;
		this.balanceId = balanceId;
	}

	/**
	 * A no-argument constructor for reflection-based readers such as Gson; every field starts as
	 * null, 0 or false.
	 */
	public Transaction() {
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAmount() {
		return amount;
	}

	public String getBalanceId() {
		return balanceId;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayAmount() {
		return displayAmount;
	}

	public String getDisplayFromDate() {
		return displayFromDate;
	}

	public String getDisplayOperationDate() {
		return displayOperationDate;
	}

	public String getDisplayToDate() {
		return displayToDate;
	}

	public String getDisplayValueDate() {
		return displayValueDate;
	}

	public boolean getExempt() {
		return this.exempt;
	}

	public Long getId() {
		return id;
	}

	public String getInternalCode() {
		return internalCode;
	}

	public String getOperationCode() {
		return operationCode;
	}

	public Long getOperationDate() {
		return operationDate;
	}

	public String getReference() {
		return reference;
	}

	public String getRejectionCode() {
		return rejectionCode;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public int getTransactionPosition() {
		return transactionPosition;
	}

	public Long getValueDate() {
		return valueDate;
	}

	/**
	 * Returns whatever setUnreadTransactionAlert last set, or false if it was never called.
	 */
	public boolean hasUnreadTransactionAlert() {
		return unreadTransactionAlert;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBalanceId(String balanceId) {
		this.balanceId = balanceId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayAmount(String displayAmount) {
		this.displayAmount = displayAmount;
	}

	public void setDisplayFromDate(String displayFromDate) {
		this.displayFromDate = displayFromDate;
	}

	public void setDisplayOperationDate(String displayOperationDate) {
		this.displayOperationDate = displayOperationDate;
	}

	public void setDisplayToDate(String displayToDate) {
		this.displayToDate = displayToDate;
	}

	public void setDisplayValueDate(String displayValueDate) {
		this.displayValueDate = displayValueDate;
	}

	public void setExempt(boolean exempt) {
		this.exempt = exempt;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInternalCode(String internalCode) {
		this.internalCode = internalCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public void setOperationDate(Long operationDate) {
		this.operationDate = operationDate;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setRejectionCode(String rejectionCode) {
		this.rejectionCode = rejectionCode;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionPosition(int transactionPosition) {
		this.transactionPosition = transactionPosition;
	}

	public void setUnreadTransactionAlert(boolean unreadTransactionAlert) {
		this.unreadTransactionAlert = unreadTransactionAlert;
	}

	public void setValueDate(Long valueDate) {
		this.valueDate = valueDate;
	}
}
