// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Lambda (ctor(arity)).
package lambdas;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
