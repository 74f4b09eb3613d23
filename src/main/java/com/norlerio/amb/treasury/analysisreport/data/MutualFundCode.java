package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 🔹 {@link MutualFundCode} — Code OPCVM
 */
@Keep
public class MutualFundCode {

  /* 🔹 Déclarations */
  @SerializedName("opcvm_code")
  private String code;

  /**
   * This is an int here, while CreditCode stores company_id as a String.
   */
  @SerializedName("company_id")
  private int companyId;

  /**
   * This is the amount for this single code.
   */
  @SerializedName("total_amount")
  private double totalAmount;

  /* 🔹 Getter & Setter */

  /**
   * Code OPCVM
   *
   * @return String
   */
  public String getCode() {
    return this.code;
  }

  /**
   * Identifiant société
   *
   * @return int
   */
  public int getCompanyId() {
    return this.companyId;
  }

  /**
   * Montant total pour ce code OPCVM
   *
   * @return double
   */
  public double getTotalAmount() {
    return this.totalAmount;
  }
}
