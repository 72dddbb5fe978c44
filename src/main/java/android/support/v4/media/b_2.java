package android.support.v4.media;

/**
 * The app's own string helper that R8 outlined into this class: log messages and toString()
 * methods start with it, e.g. a("overlay: value target = ").append(target).
 */
public final class b_2 {
    private b_2() {
    }

    /** A new builder that already holds {@code start}. */
    public static StringBuilder a(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }
}
