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
}
