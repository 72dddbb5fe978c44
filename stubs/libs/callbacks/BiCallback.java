// Stand-in under the renamed name that the decompiled code uses for kotlin.jvm.functions.Function2
// (not generic, so a SuspendLambda subclass can implement it).
package callbacks;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
