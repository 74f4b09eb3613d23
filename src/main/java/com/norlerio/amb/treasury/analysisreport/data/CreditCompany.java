package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 🔹 {@link CreditCompany} — Société de crédit
 *
 * <p>
 * 🔸 Relations :
 *   - Child(ren) : {@link CreditCode}
 * </p>
 */
@Keep
public class CreditCompany {

  /* 🔹 Déclarations */
  @SerializedName("company_id")
  private String companyId;

  /**
   * Carried alongside the id, so it can be shown without a separate lookup.
   */
  @SerializedName("company_name")
  private String companyName;

  /**
   * A long, like the dates read from intent extras on the balance screens.
   */
  @SerializedName("date")
  private long date;

  @SerializedName("currency")
  private String currency;

  /**
   * This is a company-level amount, separate from the per-code totals in creditCodes.
   */
  @SerializedName("total_amount")
  private double totalAmount;

  /**
   * The JSON key is "lines", not "credit_codes".
   */
  @SerializedName("lines")
  private List<CreditCode> creditCodes;

  /* 🔹 Getter & Setter */

  /**
   * Identifiant de la société
   *
   * @return String
   */
  public String getCompanyId() {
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
   * Date associée
   *
   * @return long
   */
  public long getDate() {
    return this.date;
  }

  /**
   * Devise associée à cette société
   *
   * @return String
   */
  public String getCurrency() {
    return this.currency;
  }

  /**
   * Montant total des crédits pour cette société
   *
   * @return double
   */
  public double getTotalAmount() {
    return this.totalAmount;
  }

  /**
   * Liste des lignes de crédit (codes + montants)
   *
   * @return List<{@link CreditCode}>
   */
  public List<CreditCode> getCreditCodes() {
    // The field is returned directly, so any sort or edit changes this company's own list.
    return this.creditCodes;
  }
}
