// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Lambda.
package cf;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
