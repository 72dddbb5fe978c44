/*
 * Saves the sign key from a successful renew request; RenewSignKeyCallback's success branch
 * launches it. invokeSuspend copies the sign key into player.playerDataWrapper and player.signKey.
 * It then stores the key under SIGN_KEY and its time_interval under SIGN_KEY_EXPIRED_TIME in the
 * activity's shared preferences, and finally passes the session id to AppConfig.setSessionId.
 * These steps run in that order, so a missing payload still writes SIGN_KEY before the expiry
 * check throws.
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

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getSignKeyV2$1$2$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend") public final class SaveSignKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The activity's playerDataWrapper must already be initialized; otherwise each of the three
    // reads below throws.
    public final ActivityMediaPlayer player;

    // The payload is read as getData().getData(), and a null at either level counts as absent.
    public final ResultWrapper<DefaultResponse<SignKeyResponseData>> wrapper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create with obj2 as the completion, then runs its body
        // at once with Unit.
        return ((SaveSignKeyCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveSignKeyCoroutine(ActivityMediaPlayer player, ResultWrapper<DefaultResponse<SignKeyResponseData>> resultWrapper, Continuation<? super SaveSignKeyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.player = player;
        this.wrapper = resultWrapper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is dropped; only player, wrapper and the completion carry into the copy.
        return (Continuation<Unit>) (Continuation) new SaveSignKeyCoroutine(player, this.wrapper, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String sign_key = null;
        LogMessage.checkFailure(obj);

        PlayerDataWrapper playerDataWrapper = player.playerDataWrapper;
        if (playerDataWrapper == null) {
             Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }

        DefaultResponse defaultResponse = wrapper.getData();
        String str = null;
        if (defaultResponse != null) {
            SignKeyResponseData status_context2 = (SignKeyResponseData) defaultResponse.getData();
            if (status_context2 != null) {
                sign_key = status_context2.getSign_key();
            }
        }
        // sign_key stays null when the response or its data object is null, so null can be stored
        // here.
        playerDataWrapper.setSignKey(sign_key);

        ActivityMediaPlayer spec = player;
        PlayerDataWrapper dataWrapper = spec.playerDataWrapper;
        if (dataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }

        String signKey = dataWrapper.getSignKey();
        if (signKey == null) {
            signKey = "";
        }
        // player.signKey never holds null, because a missing key becomes the empty string.
        spec.signKey = signKey;

        PlayerDataWrapper savedWrapper = player.playerDataWrapper;
        if (savedWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }
        // apply() writes asynchronously, and Android's putString with a null value removes
        // SIGN_KEY rather than storing one.
        player.getSharedPrefs().edit().putString("SIGN_KEY", savedWrapper.getSignKey()).apply();
        SharedPreferences.Editor putLong = player.getSharedPrefs().edit();
        String key = "SIGN_KEY_EXPIRED_TIME";
        Long expiredTime = null;
        DefaultResponse<SignKeyResponseData> data1 = wrapper.getData();
        if (data1 != null) {
            SignKeyResponseData data2 = data1.getData();
            if (data2 != null) {
                expiredTime = Long.valueOf(data2.getTime_interval());
            }
        }
        // Throws NullPointerException when either payload level is null. At that point SIGN_KEY is
        // already written and the session id is left unset.
        Intrinsics.checkNotNull(expiredTime);
        putLong.putLong(key, expiredTime).apply();

        DefaultResponse<SignKeyResponseData> sessionID = wrapper.getData();
        if (sessionID != null) {
            SignKeyResponseData data = sessionID.getData();
            if (data != null) {
                str = data.getSession_id();
            }
        }
        // A null session_id also throws, after both preference writes.
        Intrinsics.checkNotNull(str);
        AppConfig.setSessionId(str);
        return Unit.INSTANCE;
    }
}
