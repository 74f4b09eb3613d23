package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 🔹 {@link TreasuryCompany} — Société de trésorerie
 *
 * <p>
 * 🔸 Relations :
 *   - Child(ren) : {@link TreasuryAccount}
 * </p>
 */
@Keep
public class TreasuryCompany {

  /* 🔹 Déclarations */
  @SerializedName("company_id")
  private int companyId;

  /**
   * Read from the "company_name" key.
   */
  @SerializedName("company_name")
  private String companyName;

  /**
   * This is a company-level amount, kept separate from the per-account totals in treasuryAccounts.
   */
  @SerializedName("total_amount")
  private double totalAmount;

  @SerializedName("date")
  private long date;

  @SerializedName("currency")
  private String currency;

  /**
   * The JSON key is "accounts".
   */
  @SerializedName("accounts")
  private List<TreasuryAccount> treasuryAccounts;

  /* 🔹 Getter & Setter */

  /**
   * Identifiant de la société
   *
   * @return int
   */
  public int getCompanyId() {
    return this.companyId;
  }

  /**
   * Nom de la société
   *
   * @return String
   */
  public String getCompanyName() {
    return this.companyName;
  }

  /**
   * Devise associée à la société
   *
   * @return String
   */
  public String getCurrency() {
    return this.currency;
  }

  /**
   * Date associée aux comptes
   *
   * @return long
   */
  public long getDate() {
    return this.date;
  }

  /**
   * Montant total correspondant à la société
   *
   * @return double
   */
  public double getTotalAmount() {
    return this.totalAmount;
  }

  /**
   * Liste des comptes de trésorerie
   *
   * @return List<{@link TreasuryAccount}>
   */
  public List<TreasuryAccount> getTreasuryAccounts() {
    // The field is returned directly, so the per-company sort on the detail screen reorders this
    // company's own accounts.
    return this.treasuryAccounts;
  }
}
