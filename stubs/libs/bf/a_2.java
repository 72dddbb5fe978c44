// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function0 (invoke renamed d()).
package bf;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
