package com.norlerio.amb.treasury.analysisreport.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.treasury.CurrencyReport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 🔹 {@link AnalysisReportResponse} — DTO reporting de trésorerie
 * <p>
 * 🔸 Contient les reportings par devise et les options de trésorerie.
 */
@Keep
public class AnalysisReportResponse {

  /* 🔹 Déclarations */
  @SerializedName("option_treso")
  private boolean isOptionTreasury;

  /**
   * The JSON key "option_treso_emetteur" is read as a boolean.
   */
  @SerializedName("option_treso_emetteur")
  private boolean isOptionTreasuryIssuer;

  /**
   * One report per currency under "reports_by_currency".
   */
  @SerializedName("reports_by_currency")
  private List<CurrencyReport> reportsByCurrency;

  /* 🔹 Getter & Setter */

  /**
   * Reportings de trésorerie par devise.
   *
   * @return List<{@link CurrencyReport}>
   */
  public List<CurrencyReport> getReportsByCurrency() {
    // The field is returned directly, so callers share and can modify the same list.
    return this.reportsByCurrency;
  }

  /**
   * Option trésorerie.
   *
   * @return boolean
   */
  public boolean isOptionTreasury() {
    return this.isOptionTreasury;
  }

  /**
   * Option trésorerie émetteur.
   *
   * @return boolean
   */
  public boolean isOptionTreasuryIssuer() {
    return this.isOptionTreasuryIssuer;
  }
}
