package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates for display, as dd/MM/yyyy. The server's dates are epoch seconds, as
 * the first commit's readers take them (the alert headers' DateUtils.isToday(date * 1000L), the
 * payment date picker's bundle_date * 1000).
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(Long date) {
        return format(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()), date);
    }

    public static String format(long date) {
        return formatDate(date);
    }

    /** Formats date (epoch seconds) with the caller's own pattern. */
    public static String format(SimpleDateFormat dateFormat, long date) {
        return dateFormat.format(new Date(date * 1000L));
    }

    public static String formatDate(SimpleDateFormat dateFormat, long date) {
        return format(dateFormat, date);
    }

    /** Date and time, as dd/MM/yyyy HH:mm. */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
    }
}
