package app.format;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a stream after use: stands for Kotlin's closeFinally under the name the file mapper
 * calls it by. A failure while closing is added to cause as suppressed, or thrown when cause is
 * null.
 */
public final class BalanceFormatter {

    private BalanceFormatter() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
