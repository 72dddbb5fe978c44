// Stand-in under the renamed name that the decompiled code uses for the R8-outlined helper
// `new StringBuilder().append(c)` (of).
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(char c) {
        return new StringBuilder().append(c);
    }
}
