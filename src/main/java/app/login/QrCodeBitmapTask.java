package app.login;

import android.graphics.Bitmap;

import app.binding.QrCodeBaseBinding;

/* compiled from: FragmentLoginByApp.kt */
/* Shows the generated QR code bitmap in the fragment's image view. */
@we.e_2(c = "com.norsato.onsportstv.ui.login.FragmentLoginByApp$createQrCode$2", f = "FragmentLoginByApp.kt", l = {}, m = "invokeSuspend")
public final class QrCodeBitmapTask extends we.i_2 implements bf.p_2 {
    public final Bitmap bitmap;
    public final LoginByAppFragment fragment;

    // Holds the fragment and bitmap so that each copy made by a or k sets the same image on the
    // same fragment.
    public QrCodeBitmapTask(LoginByAppFragment loginByAppFragment, Bitmap bitmap, ue.d_2<? super QrCodeBitmapTask> continuation) {
        super(2, (ue.d_2) continuation);
        this.fragment = loginByAppFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object obj, ue.d_2<?> continuation) {
        return (ue.d_2<qe.k_2>) (ue.d_2) new QrCodeBitmapTask(this.fragment, this.bitmap, (ue.d_2) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        QrCodeBitmapTask qrCodeBitmapTask = new QrCodeBitmapTask(this.fragment, this.bitmap, (ue.d_2) obj2);
        qe.k_2 unit = qe.k_2.a;
        qrCodeBitmapTask.o(unit);
        return unit;
    }

    // Works only while the fragment's binding exists. With a null binding the path ends in throw
    // null instead of returning, so the image is never set on a missing view.
    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        QrCodeBaseBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.qrCodeImage.setImageBitmap(this.bitmap);
            return qe.k_2.a;
        }
        l0.b_2.r("binding");
        throw null;
    }
}
