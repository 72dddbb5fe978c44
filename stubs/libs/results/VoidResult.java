// Stand-in under the renamed name that the decompiled code uses for kotlin.Unit (INSTANCE).
package results;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
