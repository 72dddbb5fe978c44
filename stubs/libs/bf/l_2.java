// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function1 (invoke renamed l(x)).
package bf;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R l(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return l(p1);
    }
}
