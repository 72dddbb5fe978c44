/*
 * Puts a finished QR bitmap into the fragment's qrCodeImage. The bitmap is captured at
 * construction, and a and k pass it to each fresh copy along with the new continuation. k runs o
 * immediately and returns Unit.
 */
package app.login;

import android.graphics.Bitmap;

import app.binding.QrCodeBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: FragmentLoginByApp.kt */
/* Shows the generated QR code bitmap in the fragment's image view. */
@we.e_2(c = "com.norsato.onsportstv.ui.login.FragmentLoginByApp$createQrCode$2", f = "FragmentLoginByApp.kt", l = {}, m = "invokeSuspend")
public final class QrCodeBitmapTask extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // The image to show, passed through unchanged to setImageBitmap.
    public final Bitmap bitmap;
    public final LoginByAppFragment fragment;

    public QrCodeBitmapTask(LoginByAppFragment loginByAppFragment, Bitmap bitmap, kotlin.coroutines.Continuation<? super QrCodeBitmapTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = loginByAppFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new QrCodeBitmapTask(this.fragment, this.bitmap, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        QrCodeBitmapTask qrCodeBitmapTask = new QrCodeBitmapTask(this.fragment, this.bitmap, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        qrCodeBitmapTask.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        QrCodeBaseBinding binding = this.fragment.binding;
        // The fragment's binding must already be set when this runs. If it is null, the task
        // throws UninitializedPropertyAccessException and the image is left as it was.
        if (binding != null) {
            binding.qrCodeImage.setImageBitmap(this.bitmap);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
