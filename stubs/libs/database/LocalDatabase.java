// Stand-in under the renamed name that the decompiled code uses for androidx.room.RoomDatabase
// (nested Builder). Room is not served and the app keeps no database: the builder only holds what
// it was given.
package database;

import android.content.Context;

public abstract class LocalDatabase {
    public static class Builder {
        public final Context context;
        public final Class<?> klass;
        public final String name;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }
    }
}
