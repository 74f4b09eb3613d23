/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase, which this build
 * does not have (no SQLCipher native library is served). It hands every call on to Android's own
 * android.database.sqlite.SQLiteDatabase, so the database file is NOT encrypted: the password
 * given to SQLiteOpenHelper.getWritableDatabase is accepted and not used for encryption. Its
 * members are the ones the app and greenDAO's EncryptedDatabase call.
 */
package net.sqlcipher.database;

import android.database.CursorWrapper;

public class SQLiteDatabase {

    /** Implemented by the app's native library loader; nothing here calls it. */
    public interface LibraryLoader {
        void loadLibraries(String... libNames);
    }

    /**
     * Accepted by SQLiteOpenHelper for its callers' sake and not used: cursors come from Android's
     * default factory.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new PlainCursor(database.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public void close() {
        database.close();
    }

    private static final class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
