// Stand-in under the renamed name that the decompiled code uses for androidx.sqlite.db.SupportSQLiteDatabase.
// androidx.sqlite is not on the class path and the app opens no database; no members are called.
package o2;

public interface b_2 {
}
