/*
 * Collects the header data and totals of one remittance: provider, issuer, debit and credit
 * accounts, currency, execution date and overall total, then counts of orders, providers,
 * transfers, assets and invoices, and several lists of AmountByDate totals. After Gson fills the
 * fields it exposes only getters, so values change only by parsing. Amounts stay as strings.
 * Counts are primitive ints that read 0 when their key is missing, while lists and boxed values
 * read null.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class VCOMRemittanceInfo {
    @SerializedName("fournisseur")
    private String provider;

    @SerializedName("emetteur")
    private String issuer;

    /**
     * Gson accepts either debtor_account or compte_debit for this field. If both appear in one
     * object, the value read last is kept.
     */
    @SerializedName(value = "debtor_account", alternate = {"compte_debit"})
    private String debtorAccount;

    @SerializedName("compte_credit")
    private String creditorAccount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("execution_date")
    private Long executionDate;

    @SerializedName("total_amount")
    private String totalAmount;

    /**
     * Two separate per-currency lists: the overall totals and the totals due. Each entry carries
     * its own currency, date and order count.
     */
    @SerializedName("montant_total_par_devise")
    private List<AmountByDate> totalAmounts;

    @SerializedName("montant_total_du_par_devise")
    private List<AmountByDate> totalAmountsDue;

    @SerializedName("nb_ordres")
    private int nrOrders;

    @SerializedName("nb_fournisseurs")
    private int nrProviders;

    @SerializedName("nb_virements")
    private int nrTransfers;

    @SerializedName("nb_avoirs")
    private int nrAssets;

    @SerializedName("nb_factures")
    private int nrInvoices;

    @SerializedName("montant_total_factures")
    private String invoicesTotalAmount;

    /**
     * Per-date totals split into three lists by kind: transfers, assets and invoices. Each list is
     * null when its key is missing.
     */
    @SerializedName("total_echeances_virements")
    private List<AmountByDate> sumOfTransfers;

    @SerializedName("total_echeances_avoirs")
    private List<AmountByDate> sumOfAssets;

    @SerializedName("total_echeances_factures")
    private List<AmountByDate> sumOfInvoices;

    /**
     * Kept as a String, while SubRemittance parses the same key as an int, so matching the two
     * needs a conversion.
     */
    @SerializedName("sub_remittance_key")
    private String subRemittanceKey;

    public String getCreditorAccount() {
        return creditorAccount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDebtorAccount() {
        return debtorAccount;
    }

    public Long getExecutionDate() {
        return executionDate;
    }

    public String getInvoicesTotalAmount() {
        return invoicesTotalAmount;
    }

    public String getIssuer() {
        return issuer;
    }

    public int getNrAssets() {
        return nrAssets;
    }

    public int getNrInvoices() {
        return nrInvoices;
    }

    public int getNrOrders() {
        return nrOrders;
    }

    public int getNrProviders() {
        return nrProviders;
    }

    public int getNrTransfers() {
        return nrTransfers;
    }

    public String getProvider() {
        return provider;
    }

    public String getSubRemittanceKey() {
        return subRemittanceKey;
    }

    public List<AmountByDate> getSumOfAssets() {
        return sumOfAssets;
    }

    public List<AmountByDate> getSumOfInvoices() {
        return sumOfInvoices;
    }

    public List<AmountByDate> getSumOfTransfers() {
        return sumOfTransfers;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<AmountByDate> getTotalAmounts() {
        return totalAmounts;
    }

    public List<AmountByDate> getTotalAmountsDue() {
        return totalAmountsDue;
    }
}
