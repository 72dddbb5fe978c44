// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.internal.FunctionReferenceImpl
// (a bound function reference: arity, receiver, owner class, name, signature, flags).
package lambdas;

public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
