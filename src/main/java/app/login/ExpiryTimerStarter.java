/*
 * A coroutine body that builds a TvCodeCountDownTimer for the time left on the TV code, stores it
 * in the fragment's countDownTimer field and starts it. TvCodeExpiryTask launches it with both
 * times in epoch milliseconds. a and k each build a fresh copy that carries the same three
 * captured values and a new continuation, and k runs o on that copy at once.
 */
package app.login;

import java.util.Objects;

/* compiled from: FragmentLoginByApp.kt */
/* Starts the countdown for the remaining lifetime of the TV code. */
@we.e_2(c = "com.norsato.onsportstv.ui.login.FragmentLoginByApp$initListener$5$1$1$1", f = "FragmentLoginByApp.kt", l = {}, m = "invokeSuspend")
public final class ExpiryTimerStarter extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // Epoch milliseconds of the code's expiration_time. It is only ever read against sysTime.
    public final long expiryTime;
    public final LoginByAppFragment fragment;
    // Epoch milliseconds of the server's sys_time. Measuring against it rather than the device
    // clock keeps a wrong device clock out of the countdown.
    public final long sysTime;

    public ExpiryTimerStarter(LoginByAppFragment loginByAppFragment, long j2, long j3, kotlin.coroutines.Continuation<? super ExpiryTimerStarter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = loginByAppFragment;
        this.expiryTime = j2;
        this.sysTime = j3;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ExpiryTimerStarter(this.fragment, this.expiryTime, this.sysTime, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        // The incoming continuation is the second argument. The first argument is not used, and
        // the result is always Unit.
        ExpiryTimerStarter expiryTimerStarter = new ExpiryTimerStarter(this.fragment, this.expiryTime, this.sysTime, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        expiryTimerStarter.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        LoginByAppFragment loginByAppFragment = this.fragment;
        // Remaining lifetime in milliseconds. For example, an expiry five minutes after sys_time
        // gives 300000. An expiry at or before sys_time gives zero or a negative value, which is
        // passed on unchanged.
        long j2 = this.expiryTime - this.sysTime;
        int i2 = LoginByAppFragment.INITIAL_STATE;
        Objects.requireNonNull(loginByAppFragment);
        TvCodeCountDownTimer tvCodeCountDownTimer = new TvCodeCountDownTimer(j2, loginByAppFragment);
        // The field is assigned before start, so it already holds the running timer when the first
        // tick arrives.
        loginByAppFragment.countDownTimer = tvCodeCountDownTimer;
        tvCodeCountDownTimer.start();
        return kotlin.Unit.INSTANCE;
    }
}
