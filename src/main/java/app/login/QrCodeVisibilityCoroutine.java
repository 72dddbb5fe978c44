/*
 * Coroutine body that puts the app-login fragment into its QR-shown state. It makes tvExpTime and
 * tvQrcode visible and hides tvExpireQrcode. A view is changed only when its current visibility
 * differs from the wanted one, so any run after the first leaves the views as they are. It has no
 * suspension points and runs in one pass.
 */
package app.login;

import android.util.Log;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norsato.onsportstv.ui.login.FragmentLoginByApp$createQrCode$1", f = "FragmentLoginByApp.kt", l = {}, m = "invokeSuspend")
public final class QrCodeVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginByAppFragment fragment;

    public QrCodeVisibilityCoroutine(LoginByAppFragment loginByAppFragment, Continuation<? super QrCodeVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = loginByAppFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QrCodeVisibilityCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        QrCodeVisibilityCoroutine qrCodeVisibilityCoroutine = new QrCodeVisibilityCoroutine(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        qrCodeVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Logs the name of the thread running this body. Android views may be changed only on the
        // main thread, and the view calls below change them.
        Log.d("thread???2", Thread.currentThread().getName());
        View textView = this.fragment.binding.tvExpTime;
        boolean z = true;
        if (!(textView.getVisibility() == View.VISIBLE)) {
            this.fragment.binding.tvExpTime.setVisibility(View.VISIBLE);
        }
        View textView2 = this.fragment.binding.tvQrcode;
        if (!(textView2.getVisibility() == View.VISIBLE)) {
            this.fragment.binding.tvQrcode.setVisibility(View.VISIBLE);
        }
        View textView3 = this.fragment.binding.tvExpireQrcode;
        // 0 is View.VISIBLE, so z stays true only while tvExpireQrcode is visible, and only then
        // is it set to GONE.
        if (textView3.getVisibility() != 0) {
            z = false;
        }
        if (z) {
            this.fragment.binding.tvExpireQrcode.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
