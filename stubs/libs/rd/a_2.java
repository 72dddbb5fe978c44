// Stand-in under the renamed name that the decompiled code uses for io.reactivex.functions.Action.
// Its only implementation in the tree (RxFunctions.EmptyAction, RxJava's Functions.EmptyAction) has
// lost its empty run() in decompilation, so run() here does nothing by default.
package rd;

public interface a_2 extends io.reactivex.functions.Action {
    @Override
    default void run() {
    }
}
