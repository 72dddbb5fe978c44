// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function0.
package callbacks;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
