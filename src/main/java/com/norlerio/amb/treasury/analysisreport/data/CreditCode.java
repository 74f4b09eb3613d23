package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 🔹 {@link CreditCode} — Code de crédit
 *
 * <p>
 * 🔸 Relations :
 *   - Parent : {@link CreditCompany}
 * </p>
 */
@Keep
public class CreditCode {

  /* 🔹 Déclarations */
  @SerializedName("credit_code")
  private String code;

  /**
   * This is a String here, while MutualFundCode, TreasuryAccount and TreasuryCompany use an int
   * company_id. Matching them requires a conversion.
   */
  @SerializedName("company_id")
  private String companyId;

  /**
   * This is the amount for this single credit code, not for the whole company.
   */
  @SerializedName("total_amount")
  private double totalAmount;

  /* 🔹 Getter & Setter */

  /**
   * Code de la ligne de crédit
   *
   * @return String
   */
  public String getCode() {
    return this.code;
  }

  /**
   * Identifiant de la société liée
   *
   * @return String
   */
  public String getCompanyId() {
    return this.companyId;
  }

  /**
   * Montant total pour ce code
   *
   * @return double
   */
  public double getTotalAmount() {
    return this.totalAmount;
  }
}
