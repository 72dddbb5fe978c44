// Stand-in for com.google.android.datatransport.Encoding (a named payload encoding). The transport
// library is not on the class path.
package app.encoding;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
