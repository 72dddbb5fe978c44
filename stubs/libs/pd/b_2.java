// Stand-in under the renamed name that the decompiled code uses for io.reactivex.disposables.Disposable
// (a = dispose); od.f_2 and od.d_2 hand it on to and from the real Disposable.
package pd;

public interface b_2 {
    void a();
}
