package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 🔹 {@link LongShortCompany} — Société (totaux court et long terme)
 */
@Keep
public class LongShortCompany {

  /* 🔹 Déclarations */
  @SerializedName("company_id")
  private String companyId;

  /**
   * Carried alongside the id, so it can be shown without a separate lookup.
   */
  @SerializedName("company_name")
  private String companyName;

  @SerializedName("currency")
  private String currency;

  /**
   * A long, like the other date fields of this package.
   */
  @SerializedName("date")
  private long date;

  /**
   * Short-term and long-term totals are two separate fields. The code shown never combines them.
   */
  @SerializedName("short_term_total")
  private double shortTermTotal;

  /**
   * Read from the "long_term_total" key, independently of shortTermTotal.
   */
  @SerializedName("long_term_total")
  private double longTermTotal;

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
   * Devise de la société
   *
   * @return String
   */
  public String getCurrency() {
    return this.currency;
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
   * Total court terme
   *
   * @return double
   */
  public double getShortTermTotal() {
    return this.shortTermTotal;
  }

  /**
   * Total long terme
   *
   * @return double
   */
  public double getLongTermTotal() {
    return this.longTermTotal;
  }
}
