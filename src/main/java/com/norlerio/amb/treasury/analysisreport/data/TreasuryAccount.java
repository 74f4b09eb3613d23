package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 🔹 {@link TreasuryAccount} — Compte de trésorerie
 *
 * <p>
 * 🔸 Relations :
 *   - Parent : {@link TreasuryCompany}
 * </p>
 */
@Keep
public class TreasuryAccount {

  /* 🔹 Déclarations */
  @SerializedName("account_id")
  private int accountId;

  /**
   * Read from the "account_name" key.
   */
  @SerializedName("account_name")
  private String accountName;

  /**
   * This is the amount for this single account, not the company total held by TreasuryCompany.
   */
  @SerializedName("total_amount")
  private double totalAmount;

  /**
   * A long, matching the type of the date filter applied to the balance query.
   */
  @SerializedName("date")
  private long date;

  /**
   * This is an int, the same type as TreasuryCompany.companyId, so the two can be compared
   * directly.
   */
  @SerializedName("company_id")
  private int companyId;

  @SerializedName("currency")
  private String currency;

  /* 🔹 Getter & Setter */

  /**
   * Identifiant du compte
   *
   * @return int
   */
  public int getAccountId() {
    return this.accountId;
  }

  /**
   * Nom du compte
   *
   * @return String
   */
  public String getAccountName() {
    return this.accountName;
  }

  /**
   * Identifiant de la société
   *
   * @return int
   */
  public int getCompanyId() {
    return this.companyId;
  }

  /**
   * Devise associée au compte
   *
   * @return String
   */
  public String getCurrency() {
    return this.currency;
  }

  /**
   * Date associée au solde
   *
   * @return long
   */
  public long getDate() {
    return this.date;
  }

  /**
   * Montant total du compte
   *
   * @return double
   */
  public double getTotalAmount() {
    return this.totalAmount;
  }
}
