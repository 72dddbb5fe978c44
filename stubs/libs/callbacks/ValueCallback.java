// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function1.
package callbacks;

public interface ValueCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
