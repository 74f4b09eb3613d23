package app.util;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Small static helpers shared by the generated greenDAO classes: running a CREATE or DROP
 * statement built from its parts, and copying a DAO configuration for a session.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Runs the statement made of the three parts in order, e.g. "CREATE TABLE ", "IF NOT EXISTS ", table. */
    public static void execConcatenatedSql(String start, String constraint, String rest, Database db) {
        db.execSQL(start + constraint + rest);
    }

    /** Appends the two parts to builder and runs the result, e.g. "DROP TABLE " + "IF EXISTS " + table. */
    public static void execAppendedSql(StringBuilder builder, String constraint, String rest, Database db) {
        builder.append(constraint);
        builder.append(rest);
        db.execSQL(builder.toString());
    }

    /** Same as execAppendedSql. */
    public static void execSqlFromBuilder(StringBuilder builder, String constraint, String rest, Database db) {
        builder.append(constraint);
        builder.append(rest);
        db.execSQL(builder.toString());
    }

    /**
     * Returns a new copy of source for one session, without its identity scope. A null source
     * throws NullPointerException.
     */
    public static DaoConfig newRequestCopy(DaoConfig config, DaoConfig source) {
        return new DaoConfig(source);
    }

    /** Appends the two parts to builder and returns the whole text, e.g. "...currency=" + "EUR" + ")". */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the number and the suffix to builder and returns the whole text, e.g. "...date=" + 42 + ")". */
    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Puts the number between prefix and suffix, e.g. 2, "Object[", "][idObject]" gives "Object[2][idObject]". */
    public static String joinWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The notification channel of a push message type (1 to 22); see app.util.Helpers. */
    public static String packageForCategory(int messageType) {
        return Helpers.channelId(messageType);
    }

    /** The app's error code for the server's status; see errors.ErrorCodes. */
    public static int codeFromHttpStatus(int status) {
        return errors.ErrorCodes.codeFromHttpStatus(status);
    }
}
