// Stand-in under the renamed name that the decompiled code uses for a constructor-marker type
// (like kotlin.jvm.internal.DefaultConstructorMarker): it only tells constructors apart and is
// never created.
package options;

public final class BuilderOptions {
    private BuilderOptions() {
    }
}
