/*
 * Stand-in for net.zetetic:sqlcipher-android 4.6.1's hook type, named in the signature of
 * SQLiteDatabase.openDatabase; the app passes none, so it declares no members.
 */
package net.zetetic.database.sqlcipher;

/**
 * Lacks the preKey and postKey callbacks that the library's interface declares.
 */
public interface SQLiteDatabaseHook {
}
