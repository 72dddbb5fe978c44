package androidx.activity;

/**
 * The app's own string helper that R8 outlined into this class: a data class toString() that ends
 * with a boolean field, e.g. c(sb, isBoldText, ')') for "..., isBoldText=true)".
 */
public final class o_2 {
    private o_2() {
    }

    /** Appends {@code value} and {@code end} to {@code sb} and returns the whole text. */
    public static String c(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
