package app.format;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats amounts for display: the number with grouping and two decimals in the device's
 * locale, followed by the currency code.
 */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /**
     * The amount comes as the server's text (a plain decimal number); the currency is its code.
     * No amount (an alert's unset threshold, a balance without a value) gives an empty text.
     */
    public static String formatAmount(String amount, String currency) {
        if (amount == null || amount.isEmpty()) {
            return "";
        }
        return formatNumber(Double.parseDouble(amount)) + " " + currency;
    }

    /**
     * The same for an amount held as a number; note the currency comes first here.
     */
    public static String formatAmount(String currency, double amount) {
        return formatAmount(String.valueOf(amount), currency);
    }

    /**
     * With a format from forCurrency, which carries the currency itself.
     */
    public static String formatAmount(NumberFormat numberFormat, double amount) {
        return numberFormat.format(amount);
    }

    public static String format(NumberFormat numberFormat, double amount) {
        return formatAmount(numberFormat, amount);
    }

    public static String format(String currency, double amount) {
        return formatAmount(currency, amount);
    }

    public static String format(String amount, String currency) {
        return formatAmount(amount, currency);
    }

    public static String formatCurrency(String currency, double amount) {
        return formatAmount(currency, amount);
    }

    public static String formatCurrency(String amount, String currency) {
        return formatAmount(amount, currency);
    }

    public static String formatValue(String currency, double amount) {
        return formatAmount(currency, amount);
    }

    /**
     * The number alone, without a currency: grouping and two decimals in the device's locale.
     */
    public static String formatNumber(double amount) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(amount);
    }

    public static String formatTotal(double amount) {
        return formatNumber(amount);
    }

    public static String format(double amount) {
        return formatNumber(amount);
    }

    /**
     * A format giving the same text as formatAmount for this currency: the number, then a space
     * and the currency code, also after a negative number.
     */
    public static NumberFormat forCurrency(String currency) {
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setPositiveSuffix(" " + currency);
        numberFormat.setNegativeSuffix(" " + currency);
        return numberFormat;
    }

    /**
     * The forecast statements pass the account's currency here.
     */
    public static NumberFormat forAccount(String currency) {
        return forCurrency(currency);
    }

    /**
     * An IBAN is shown in groups of four characters; other account numbers as they are.
     */
    public static String formatAccountNumber(String accountNumber, String accountNumberType) {
        if (!"IBAN".equals(accountNumberType)) {
            return accountNumber;
        }
        return accountNumber.replaceAll("(.{4})(?!$)", "$1 ");
    }

    /**
     * Null, empty or only white space.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrBlank(String value) {
        return isBlank(value);
    }

    /**
     * Null or empty; white space counts as text.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
