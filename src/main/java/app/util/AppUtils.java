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
}
