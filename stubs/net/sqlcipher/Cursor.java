/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.Cursor, which this build does not have (no
 * SQLCipher native library is served). It is the cursor type that greenDAO's EncryptedDatabase
 * returns from rawQuery; here it is a plain android.database.Cursor.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
