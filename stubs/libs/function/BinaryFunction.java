// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function2
// (not generic, so a SuspendLambda subclass can implement it).
package function;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
