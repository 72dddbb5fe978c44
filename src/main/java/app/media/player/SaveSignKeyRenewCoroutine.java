/*
 * Saves the sign key from a successful non-renew request; SignKeyCallback's success branch starts
 * it. invokeSuspend puts the key into player.playerDataWrapper, then mirrors it into
 * player.signKey with null turned into the empty string. It then writes SIGN_KEY and
 * SIGN_KEY_EXPIRED_TIME to the activity's shared preferences and finally hands session_id to
 * AppConfig.setSessionId. Each later step reads the payload again instead of reusing earlier
 * values.
 */
package app.media.player;

import android.content.SharedPreferences;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.data.model.user.sign_key.SignKeyResponseData;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getSignKeyV2$1$3$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend") public final class SaveSignKeyRenewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // playerDataWrapper on this activity must be initialized, or each access throws.
    public final ActivityMediaPlayer player;

    // The nested payload is reached as getData().getData(), and either level may be null.
    public final ResultWrapper<DefaultResponse<SignKeyResponseData>> wrapper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Makes a new instance via create, with obj2 as the completion, and runs it immediately
        // with Unit.
        return ((SaveSignKeyRenewCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveSignKeyRenewCoroutine(ActivityMediaPlayer player, ResultWrapper<DefaultResponse<SignKeyResponseData>> resultWrapper, Continuation<? super SaveSignKeyRenewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.player = player;
        this.wrapper = resultWrapper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is not kept; the copy carries only player, wrapper and completion.
        return (Continuation<Unit>) (Continuation) new SaveSignKeyRenewCoroutine(player, this.wrapper, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        LogMessage.checkFailure(obj);

        PlayerDataWrapper playerDataWrapper = player.playerDataWrapper;
        if (playerDataWrapper == null) {
             Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }

        DefaultResponse<SignKeyResponseData> defaultResponse = wrapper.getData();
        String str2 = null;
        if (defaultResponse != null) {
            SignKeyResponseData responseData = defaultResponse.getData();
            if (responseData != null) {
                str = responseData.getSign_key();
            }
        }
        // str is null if the response or its data is missing, and that null is stored as is.
        playerDataWrapper.setSignKey(str);

        ActivityMediaPlayer spec = player;
        PlayerDataWrapper dataWrapper = spec.playerDataWrapper;
        if (dataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }

        String signKey = dataWrapper.getSignKey();
        if (signKey == null) {
            signKey = "";
        }
        // The empty string replaces a null key, so player.signKey is never null.
        spec.signKey = signKey;

        PlayerDataWrapper savedWrapper = player.playerDataWrapper;
        if (savedWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }
        // apply() is asynchronous, and a null key makes Android's putString remove SIGN_KEY.
        player.getSharedPrefs().edit().putString("SIGN_KEY", savedWrapper.getSignKey()).apply();
        SharedPreferences.Editor putLong = player.getSharedPrefs().edit();
        String str3 = "SIGN_KEY_EXPIRED_TIME";
        Long expiredTime = null;
        DefaultResponse<SignKeyResponseData> responseData2 = wrapper.getData();
        if (responseData2 != null) {
            SignKeyResponseData data = responseData2.getData();
            if (data != null) {
                expiredTime = Long.valueOf(data.getTime_interval());
            }
        }
        // A missing payload throws NullPointerException here, after SIGN_KEY has been written and
        // before the session id is set.
        Intrinsics.checkNotNull(expiredTime);
        putLong.putLong(str3, expiredTime).apply();

        DefaultResponse<SignKeyResponseData> responseData3 = wrapper.getData();
        if (responseData3 != null) {
            SignKeyResponseData data2 = responseData3.getData();
            if (data2 != null) {
                str2 = data2.getSession_id();
            }
        }
        // A null session_id throws here; both preferences have already been written.
        Intrinsics.checkNotNull(str2);
        AppConfig.setSessionId(str2);
        return Unit.INSTANCE;
    }
}
