// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore:
// PROTO_ENCODING, the cursor Function (renamed CursorFunction) and the Metadata row. The transport
// library is not on the class path; only the names app.events2.EventHandler uses are declared.
package app.persistence;

import app.encoding.Encoding;

public final class SqlEventStore {
    public static final Encoding PROTO_ENCODING = Encoding.of("proto");

    private SqlEventStore() {
    }

    public interface CursorFunction<T, U> {
        U apply(T value);
    }

    /** One metadata entry of an event. The third constructor argument is javac's unused access tag. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object accessTag) {
            this.key = key;
            this.value = value;
        }
    }
}
