/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabaseHook, which this build
 * does not have (no SQLCipher native library is served). SQLiteOpenHelper (the stand-in beside
 * this file) calls both methods each time it opens the database, preKey first; no key is ever
 * applied between them.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
