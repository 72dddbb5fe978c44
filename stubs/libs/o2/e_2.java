// Stand-in under the renamed name that the decompiled code uses for androidx.sqlite.db.SupportSQLiteQuery
// (a = getSql). androidx.sqlite is not on the class path.
package o2;

public interface e_2 {
    String a();
}
