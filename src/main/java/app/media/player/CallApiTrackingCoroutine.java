/*
 * Coroutine body that sends the current match id and the stored sign-key expiry, with the saved
 * token, to the subscription service's can-watch check, and hands the reply to TrackingCallback.
 * Methods a and k build new instances on the same activity, and k runs o at once with Unit. The
 * API client lives in the shared static ApiHolder.SUBCRIPTION_INSTANCE and is built only when that
 * field is found null, so later runs, and any other code reading the field, reuse the same client.
 */
package app.media.player;

import app.auth.SignKeyApi;
import app.network.ServerAddress;
import network.ApiHolder;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.data.model.user.CanWatchData;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.concurrent.TimeUnit;

@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$callApiTracking$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class CallApiTrackingCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final ActivityMediaPlayer activity;

    public CallApiTrackingCoroutine(ActivityMediaPlayer activityMediaPlayer, kotlin.coroutines.Continuation<? super CallApiTrackingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activityMediaPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new CallApiTrackingCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        CallApiTrackingCoroutine coroutine = new CallApiTrackingCoroutine(this.activity, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        // A missing token falls back to the empty string and a missing expiry to 0, so the request
        // is still built on a fresh install.
        String token = String.valueOf(this.activity.getSharedPrefs().getString("TOKEN", ""));
        long expiredTime = this.activity.getSharedPrefs().getLong("SIGN_KEY_EXPIRED_TIME", 0L);
        PlayerDataWrapper playerDataWrapper = this.activity.playerDataWrapper;
        String matchId = playerDataWrapper.getMatch_id();
        // With no match id nothing is sent, no client is built, and the body simply returns Unit.
        if (matchId != null) {
            CanWatchData canWatchData = new CanWatchData(matchId, expiredTime);
            ActivityMediaPlayer activityMediaPlayer = this.activity;
            // Lazily builds the subscription API client on first use.
            if (ApiHolder.SUBCRIPTION_INSTANCE == null) {
                jg.b_2 loggingInterceptor = new jg.b_2(null, 1);
                loggingInterceptor.c(4);
                wf.x_2.a_2 clientBuilder = new wf.x_2.a_2();
                clientBuilder.c.add(loggingInterceptor);
                // One 30-second value is applied through four separate builder setters on the HTTP
                // client.
                long timeout = 30;
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.d(timeout, unit);
                clientBuilder.b(timeout, unit);
                clientBuilder.c(timeout, unit);
                clientBuilder.e(timeout, unit);
                wf.x_2 client = new wf.x_2(clientBuilder);
                vg.y_2.b_2 retrofitBuilder = new vg.y_2.b_2();
                xg.a_2 converterFactory = xg.a_2.c();
                wg.g_2 retrofitSetup = com.google.ads.interactivemedia.v3.internal.c0_2.a(retrofitBuilder.d, converterFactory,
                        retrofitBuilder, ServerAddress.resolve("https://subscription-api.example"), client);
                ApiHolder.SUBCRIPTION_INSTANCE = (SignKeyApi) c0.k_2.b(retrofitBuilder.e, retrofitSetup, retrofitBuilder,
                        SignKeyApi.class, "retrofit.create(SubcriptionService::class.java)");
            }
            SignKeyApi subscription = ApiHolder.SUBCRIPTION_INSTANCE;
            // Retrofit's enqueue runs the call asynchronously, so o returns before any reply. The
            // outcome arrives later in TrackingCallback's onResponse or onFailure.
            subscription.checkCanWatch(token, canWatchData).enqueue(new TrackingCallback(activityMediaPlayer));
        }
        return kotlin.Unit.INSTANCE;
    }
}
