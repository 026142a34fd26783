/*
 * Stand-in for net.zetetic:sqlcipher-android 4.6.1, whose native library is built for Android devices
 * and cannot load in the JVM that Robolectric runs in. It keeps only the members the app calls, with the
 * library's signatures, and hands the SQLite work on to android.database.sqlite. It cannot decrypt: it
 * opens a database with an empty password only and refuses any other.
 */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

public final class SQLiteDatabase {
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The factory and hook are ignored here, whereas the library builds cursors through the
     * factory and calls the hook around keying.
     */
    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
        if (!password.isEmpty()) {
            throw new SQLiteException("file is not a database: this stand-in cannot decrypt " + path);
        }
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public boolean isOpen() {
        return database.isOpen();
    }
}
