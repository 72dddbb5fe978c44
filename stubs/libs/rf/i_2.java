// Stand-in under the renamed name that the decompiled code uses for
// kotlinx.coroutines.internal.LockFreeLinkedListNode, for its nested PrepareOp (c_2), which the served
// kotlinx-coroutines 1.10.2 no longer has; the tree's select copy only names it as a parameter type.
package rf;

public final class i_2 {
    private i_2() {
    }

    public abstract static class c_2 {
        protected c_2() {
        }
    }
}
