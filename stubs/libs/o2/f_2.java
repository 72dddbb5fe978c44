// Stand-in under the renamed name that the decompiled code uses for androidx.sqlite.db.SupportSQLiteStatement.
// androidx.sqlite is not on the class path; no members are called.
package o2;

public interface f_2 extends d_2 {
}
