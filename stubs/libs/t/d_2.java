// Stand-in under the renamed name that the decompiled code uses for androidx.room.RoomDatabase.QueryCallback
// (a = onQuery(sqlQuery, bindArgs)). Room is not on the class path.
package t;

import java.util.List;

public interface d_2 {
    void a(String sqlQuery, List<Object> bindArgs);
}
