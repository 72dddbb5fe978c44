/*
 * Starts the sign-key request for the current match. invokeSuspend reads the token and device
 * identity from the activity's shared preferences. By the ISRENEW flag, it then calls renewSignKey
 * with RenewSignKeyCallback or getSignKey with SignKeyCallback on the shared SignKeyApiHolder.api
 * client, creating that client on first use. Both calls take the same nine arguments: token,
 * match_id, type, content_id, device id, device name, OS release, manufacturer and
 * AppConfig.appKey. The coroutine must be entered through invoke or create so that scope holds a
 * CoroutineScope.
 */
package app.media.player;

import android.os.Build;

import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.concurrent.TimeUnit;

import app.auth.SignKeyApi;
import app.network.ServerAddress;
import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.LogMessage;
import app.playerui.AppUtils;
import subscription.SignKeyApiHolder;
import app.util.CommonUtils;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getSignKeyV2$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend") public final class SignKeyRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // coroutine scope handed over by create()
    public Object scope;

    // Activity supplying shared preferences and playerDataWrapper; it is also passed on to the
    // callback.
    public final ActivityMediaPlayer player;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj becomes scope through create, so it must be a CoroutineScope or the cast in
        // invokeSuspend fails.
        return ((SignKeyRequestCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SignKeyRequestCoroutine(ActivityMediaPlayer player, Continuation<? super SignKeyRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.player = player;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SignKeyRequestCoroutine copy;
        copy = new SignKeyRequestCoroutine(player, (Continuation) completion);
        // Only create stores the scope; an instance built directly by the constructor leaves it
        // null.
        copy.scope = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.checkFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ActivityMediaPlayer activityMediaPlayer = player;
        // A missing preference yields the empty-string default, so an absent TOKEN or deviceId is
        // sent as empty text instead of failing.
        String token = String.valueOf(activityMediaPlayer.getSharedPrefs().getString("TOKEN", ""));
        String deviceId = String.valueOf(player.getSharedPrefs().getString("deviceId", ""));
        // deviceName and the manufacturer pass through LogMessage.sanitize before use, while the
        // OS release is sent as read.
        String deviceName = LogMessage.sanitize(String.valueOf(player.getSharedPrefs().getString("deviceName", "")));
        String version2 = Build.VERSION.RELEASE;
        String manufacturer2 = LogMessage.sanitize(Build.MANUFACTURER);

        // A SignKeyLogBuilder for this player goes with the scope to
        // CommonUtils.ignoreWithDefault$default; it describes the same ids that are sent below.
        CommonUtils.ignoreWithDefault$default(coroutineScope, null, new SignKeyLogBuilder(player), 1);
        // ISRENEW defaults to false, so when the flag was never written the getSignKey path and
        // SignKeyCallback are used.
        if (player.getSharedPrefs().getBoolean("ISRENEW", false)) {

            // build the subscription service client on first use
            if (SignKeyApiHolder.api == null) {
                // The client is stored in the static SignKeyApiHolder.api, and both branches reuse
                // it. Once it is set, this block is skipped.
                jg.b_2 interceptor = new jg.b_2(null, 1);
                interceptor.c(4);

                wf.x_2.a_2 provider = new wf.x_2.a_2();
                provider.c.add(interceptor);
                // The same 30-second value goes to four calls on the provider before the client is
                // built from it.
                long timeout = 30;
                TimeUnit unit = TimeUnit.SECONDS;
                provider.d(timeout, unit);
                provider.b(timeout, unit);
                provider.c(timeout, unit);
                provider.e(timeout, unit);
                wf.x_2 okHttpClient = new wf.x_2(provider);
                vg.y_2.b_2 builder = new vg.y_2.b_2();
                xg.a_2 converterFactory = xg.a_2.c();
                wg.g_2 retrofit = com.google.ads.interactivemedia.v3.internal.c0_2.a(builder.d, converterFactory, builder,
                        ServerAddress.resolve("https://subscription-api.streaming.example"), okHttpClient);
                SignKeyApiHolder.api = (SignKeyApi) c0.k_2.b(builder.e, retrofit, builder, SignKeyApi.class,
                        "retrofit.create(SubcriptionService::class.java)");
            }

            SignKeyApi range = SignKeyApiHolder.api;
            // Guard after the lazy creation; it throws only if the holder is still null.
            if (range == null) {
                Intrinsics.throwUninitializedPropertyAccessException("SUBCRIPTION_INSTANCE");
            }

            PlayerDataWrapper match_id = player.playerDataWrapper;
            if (match_id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            String str3 = match_id.getMatch_id();
            // A null match_id or content_id throws here, so no request goes out without both ids.
            Intrinsics.checkNotNull(str3);

            PlayerDataWrapper type = player.playerDataWrapper;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            int num2 = type.getType();
            PlayerDataWrapper content_id = player.playerDataWrapper;
            if (content_id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            String str6 = content_id.getContent_id();
            Intrinsics.checkNotNull(str6);
            // Build.VERSION.RELEASE must also be non-null before the call.
            Intrinsics.checkNotNullExpressionValue(version2, "version");

            // The result goes through AppUtils.observeOnMainThread and
            // AppUtils.subscribeWithCallbacks to RenewSignKeyCallback, whose success path launches
            // SaveSignKeyCoroutine.
            AppUtils.subscribeWithCallbacks(AppUtils.observeOnMainThread(range.renewSignKey(token, str3, num2, str6, deviceId, deviceName, version2, manufacturer2, AppConfig.appKey)), new RenewSignKeyCallback(player));
        } else {

            // build the subscription service client on first use
            if (SignKeyApiHolder.api == null) {
                // Same one-time client creation as the renew branch, writing the same static
                // holder.
                jg.b_2 interceptor2 = new jg.b_2(null, 1);
                interceptor2.c(4);

                wf.x_2.a_2 provider2 = new wf.x_2.a_2();
                provider2.c.add(interceptor2);
                long timeout2 = 30;
                TimeUnit unit2 = TimeUnit.SECONDS;
                provider2.d(timeout2, unit2);
                provider2.b(timeout2, unit2);
                provider2.c(timeout2, unit2);
                provider2.e(timeout2, unit2);
                wf.x_2 okHttpClient2 = new wf.x_2(provider2);
                vg.y_2.b_2 builder2 = new vg.y_2.b_2();
                xg.a_2 converterFactory2 = xg.a_2.c();
                wg.g_2 retrofit2 = com.google.ads.interactivemedia.v3.internal.c0_2.a(builder2.d, converterFactory2, builder2,
                        ServerAddress.resolve("https://subscription-api.streaming.example"), okHttpClient2);
                SignKeyApiHolder.api = (SignKeyApi) c0.k_2.b(builder2.e, retrofit2, builder2, SignKeyApi.class,
                        "retrofit.create(SubcriptionService::class.java)");
            }

            SignKeyApi match_id2 = SignKeyApiHolder.api;
            if (match_id2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("SUBCRIPTION_INSTANCE");
            }

            PlayerDataWrapper type2 = player.playerDataWrapper;
            if (type2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            String str7 = type2.getMatch_id();
            // Same rule as the renew branch: match_id and content_id must be present.
            Intrinsics.checkNotNull(str7);

            PlayerDataWrapper content_id2 = player.playerDataWrapper;
            if (content_id2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            int num4 = content_id2.getType();
            PlayerDataWrapper b2 = player.playerDataWrapper;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            }

            String str8 = b2.getContent_id();
            Intrinsics.checkNotNull(str8);
            Intrinsics.checkNotNullExpressionValue(version2, "version");

            // Non-renew request. SignKeyCallback handles its result, and its success path launches
            // SaveSignKeyRenewCoroutine.
            AppUtils.subscribeWithCallbacks(AppUtils.observeOnMainThread(match_id2.getSignKey(token, str7, num4, str8, deviceId, deviceName, version2, manufacturer2, AppConfig.appKey)), new SignKeyCallback(player));
        }
        return Unit.INSTANCE;
    }
}
