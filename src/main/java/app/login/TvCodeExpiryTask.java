/*
 * Reads the fragment's tvCodeData, parses its expiration_time and sys_time, and hands both as
 * epoch milliseconds to a launched ExpiryTimerStarter, then calls drawQrCode. A parse failure or
 * exception inside the try is caught and printed, and then neither the timer nor the QR code is
 * set up. The task returns Unit in every case that does not throw.
 */
package app.login;

import com.norsato.onsportstv.data.model.user.tvcode.TVCodeData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/* compiled from: FragmentLoginByApp.kt */
/* Parses the TV code expiry, starts the countdown on the main dispatcher and draws the QR code. */
@we.e_2(c = "com.norsato.onsportstv.ui.login.FragmentLoginByApp$initListener$5$1$1", f = "FragmentLoginByApp.kt", l = {}, m = "invokeSuspend")
public final class TvCodeExpiryTask extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // tvCodeData must be set before this runs, or the task cannot continue past the first check.
    public final LoginByAppFragment fragment;

    public TvCodeExpiryTask(LoginByAppFragment loginByAppFragment, kotlin.coroutines.Continuation<? super TvCodeExpiryTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = loginByAppFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TvCodeExpiryTask(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        TvCodeExpiryTask tvCodeExpiryTask = new TvCodeExpiryTask(this.fragment, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        tvCodeExpiryTask.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        // 'Z' is a quoted literal, so no zone is read from the text. The GMT zone set next makes
        // every time parse as UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        TVCodeData tVCodeData = this.fragment.tvCodeData;
        if (tVCodeData != null) {
            String expiration_time = tVCodeData.getExpiration_time();
            // The raw expiration string is printed to standard output before parsing.
            System.out.println(expiration_time);
            try {
                TVCodeData tVCodeData2 = this.fragment.tvCodeData;
                if (tVCodeData2 != null) {
                    // SimpleDateFormat.parse throws ParseException on text that does not match the
                    // pattern, and the catch below handles it.
                    Date parse = simpleDateFormat.parse(tVCodeData2.getExpiration_time());
                    l0.b_2.h(parse, "df2.parse(tvCodeData.expiration_time)");
                    TVCodeData tVCodeData3 = this.fragment.tvCodeData;
                    if (tVCodeData3 != null) {
                        Date parse2 = simpleDateFormat.parse(tVCodeData3.getSys_time());
                        l0.b_2.h(parse2, "df2.parse(tvCodeData.sys_time)");
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = mf.o0_2.a;
                        // Both instants go through one formatter, so any error in it applies
                        // equally to both, and their difference stays the same.
                        a0.e_2.n(mf.y0.a, rf.m_2.a, 0, new ExpiryTimerStarter(this.fragment, parse.getTime(), parse2.getTime(), null), 2, null);
                        // Reached only after both times parse, so a bad timestamp leaves the QR
                        // code undrawn.
                        LoginByAppFragment.drawQrCode(this.fragment);
                    } else {
                        l0.b_2.r("tvCodeData");
                        throw null;
                    }
                } else {
                    l0.b_2.r("tvCodeData");
                    throw null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return kotlin.Unit.INSTANCE;
        }
        l0.b_2.r("tvCodeData");
        throw null;
    }
}
