package androidx.compose.ui.platform;

/**
 * The app's own string helper that R8 outlined into this class: the toString() methods of the
 * app's data classes end with it, e.g. b(sb, deviceId, ')') for "..., deviceId=abc)".
 */
public final class d_2 {
    private d_2() {
    }

    /** Appends {@code value} and {@code end} to {@code sb} and returns the whole text. */
    public static String b(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
