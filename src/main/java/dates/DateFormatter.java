package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates (milliseconds since the epoch) for display, as dd/MM/yyyy.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(Long date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(date));
    }

    public static String format(long date) {
        return formatDate(date);
    }

    /** Formats date with the caller's own pattern. */
    public static String format(SimpleDateFormat dateFormat, long date) {
        return dateFormat.format(new Date(date));
    }

    public static String formatDate(SimpleDateFormat dateFormat, long date) {
        return format(dateFormat, date);
    }

    /** Date and time, as dd/MM/yyyy HH:mm. */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
    }
}
