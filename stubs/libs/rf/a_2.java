// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.internal.AtomicDesc,
// which the served kotlinx-coroutines 1.10.2 no longer has; the tree's select copy only names it as a
// parameter type.
package rf;

public abstract class a_2 {
    protected a_2() {
    }
}
