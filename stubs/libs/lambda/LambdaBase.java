// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.Lambda (ctor(arity)).
package lambda;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
