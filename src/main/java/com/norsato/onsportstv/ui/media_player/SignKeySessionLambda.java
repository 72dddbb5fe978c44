/*
 * Coroutine body that applies a sign-key reply to the media player: it writes the key into the
 * player's data wrapper and the activity's signKey field, stores the key and its time interval in
 * shared preferences under SIGN_KEY and SIGN_KEY_EXPIRED_TIME, saves the session id through
 * AppConfig, and finally calls setupPlayer. invoke builds a fresh instance and runs invokeSuspend
 * directly, so the body completes before invoke returns, and create gives the coroutine machinery
 * a copy with the same activity and reply.
 */
package com.norsato.onsportstv.ui.media_player;

import config.AppConfig;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import bg.LogMessage;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.data.model.user.sign_key.SignKeyResponseData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getSignKey$1$2$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class SignKeySessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMediaPlayer player;
    public final ResultWrapper<DefaultResponse<SignKeyResponseData>> wrapper;

    public SignKeySessionLambda(ActivityMediaPlayer activityMediaPlayer, ResultWrapper<DefaultResponse<SignKeyResponseData>> resultWrapper, Continuation<? super SignKeySessionLambda> continuation) {
        super(2, (Continuation) continuation);
        this.player = activityMediaPlayer;
        this.wrapper = resultWrapper;
    }

    /** The form the sign-key result handlers use: the reply only, no continuation. */
    @SuppressWarnings("unchecked")
    public SignKeySessionLambda(ActivityMediaPlayer activityMediaPlayer, ResultWrapper<?> resultWrapper) {
        // The cast is unchecked at run time because of erasure; a reply of another type only
        // fails, with a ClassCastException, when its inner data is read as SignKeyResponseData.
        this(activityMediaPlayer, (ResultWrapper<DefaultResponse<SignKeyResponseData>>) resultWrapper, null);
    }

    /** Runs the body for the given scope (the handlers call it from their launch). */
    public Object invoke(Object scope) {
        return invoke(scope, null);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance per call leaves this object reusable; the body never suspends, so calling
        // invokeSuspend with Unit runs it to the end here and the result is always Unit.
        SignKeySessionLambda lambda = new SignKeySessionLambda(this.player, this.wrapper, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        PlayerDataWrapper playerDataWrapper = this.player.playerDataWrapper;
        String session_id = null;
        // The activity's playerDataWrapper must be set before this runs; otherwise
        // UninitializedPropertyAccessException is thrown before anything is written.
        if (playerDataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        DefaultResponse<SignKeyResponseData> data = this.wrapper.getData();
        SignKeyResponseData signKeyResponseData;
        String sign_key;
        if (data != null && (signKeyResponseData = data.getData()) != null) {
            sign_key = signKeyResponseData.getSign_key();
        } else {
            sign_key = null;
        }
        // A missing reply body or inner data stores a null key; the activity field then becomes
        // the empty string, as it never holds null.
        playerDataWrapper.setSignKey(sign_key);
        ActivityMediaPlayer activityMediaPlayer = this.player;
        PlayerDataWrapper currentWrapper = activityMediaPlayer.playerDataWrapper;
        if (currentWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        String signKey = currentWrapper.getSignKey();
        activityMediaPlayer.signKey = signKey == null ? "" : signKey;
        SharedPreferences.Editor edit = this.player.getSharedPrefs().edit();
        PlayerDataWrapper storedWrapper = this.player.playerDataWrapper;
        if (storedWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        // The wrapper is read again so the stored value is whatever setSignKey kept; a null value
        // given to putString removes SIGN_KEY under SharedPreferences rules.
        edit.putString("SIGN_KEY", storedWrapper.getSignKey()).apply();
        SharedPreferences.Editor expiryEdit = this.player.getSharedPrefs().edit();
        DefaultResponse<SignKeyResponseData> data2 = this.wrapper.getData();
        SignKeyResponseData expiryData;
        Long timeInterval;
        if (data2 != null && (expiryData = data2.getData()) != null) {
            long time_interval = expiryData.getTime_interval();
            timeInterval = Long.valueOf(time_interval);
        } else {
            timeInterval = null;
        }
        // With no inner data this throws NullPointerException after the key has already been
        // applied and stored, so the expiry, session id and setupPlayer steps are skipped.
        Intrinsics.checkNotNull(timeInterval);
        expiryEdit.putLong("SIGN_KEY_EXPIRED_TIME", timeInterval).apply();
        DefaultResponse<SignKeyResponseData> data3 = this.wrapper.getData();
        if (data3 != null) {
            SignKeyResponseData sessionData = data3.getData();
            if (sessionData != null) {
                session_id = sessionData.getSession_id();
            }
        }
        Intrinsics.checkNotNull(session_id);
        AppConfig.saveSessionId(session_id);
        // Runs last, so the player is set up only after key, expiry and session id are stored.
        this.player.setupPlayer();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignKeySessionLambda(this.player, this.wrapper, (Continuation) continuation);
    }
}
