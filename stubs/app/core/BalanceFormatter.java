// Stand-in for Room's TableInfo helpers (sorting foreign keys, closing a cursor), named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.core;

import android.database.Cursor;

import java.util.List;

import app.builders.ForeignKeyList;

public final class BalanceFormatter {

    private BalanceFormatter() {
    }

    public static List sortForeignKeys(ForeignKeyList foreignKeys) {
        throw new UnsupportedOperationException("not in this build");
    }

    public static void closeCursor(Cursor cursor, Throwable failure) {
        cursor.close();
    }
}
