// Stand-in under the renamed name that the decompiled code uses for io.reactivex.Flowable's
// default buffer size (BUFFER_SIZE = Flowable.bufferSize()).
package reactive;

import io.reactivex.Flowable;

public final class Buffers {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private Buffers() {
    }
}
