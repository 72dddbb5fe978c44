// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.DispatchedTask
// (internal to the library): a queued task of the tree's EventLoop copy, which only runs it.
package eventloop;

public abstract class BaseFragment<T> implements Runnable {
    protected BaseFragment() {
    }
}
