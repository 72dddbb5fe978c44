// Stand-in under the renamed name that the decompiled code uses for kotlin.Unit (a = INSTANCE).
package kotlincore;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
