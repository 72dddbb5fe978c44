// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.DefaultConstructorMarker
// (the always-null marker parameter of synthetic default constructors).
package factories;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
