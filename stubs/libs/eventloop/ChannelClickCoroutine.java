// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.CoroutineDispatcher
// (the superclass of the tree's copy of kotlinx's EventLoop).
package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ChannelClickCoroutine extends CoroutineDispatcher {
    protected ChannelClickCoroutine() {
    }
}
