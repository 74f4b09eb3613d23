package app.format;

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
     */
    public static String formatAmount(String amount, String currency) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(Double.parseDouble(amount)) + " " + currency;
    }

    /**
     * The same for an amount held as a number; note the currency comes first here.
     */
    public static String formatAmount(String currency, double amount) {
        return formatAmount(String.valueOf(amount), currency);
    }
}
