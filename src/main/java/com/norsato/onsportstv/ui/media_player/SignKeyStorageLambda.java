/*
 * Coroutine body that applies a sign-key reply to the media player: the key goes into the player's
 * data wrapper and the activity's signKey field, the key and its time interval go to shared
 * preferences under SIGN_KEY and SIGN_KEY_EXPIRED_TIME, the session id goes to AppConfig, and
 * setupPlayer is called at the end. invoke makes a fresh instance and runs invokeSuspend straight
 * away, so the work is done when invoke returns, and create gives the coroutine machinery a copy
 * holding the same activity and reply.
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

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getSignKey$1$1$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class SignKeyStorageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMediaPlayer player;
    public final ResultWrapper<DefaultResponse<SignKeyResponseData>> wrapper;

    public SignKeyStorageLambda(ActivityMediaPlayer activityMediaPlayer, ResultWrapper<DefaultResponse<SignKeyResponseData>> resultWrapper, Continuation<? super SignKeyStorageLambda> continuation) {
        super(2, (Continuation) continuation);
        this.player = activityMediaPlayer;
        this.wrapper = resultWrapper;
    }

    /** The form the sign-key result handlers use: the reply only, no continuation. */
    @SuppressWarnings("unchecked")
    public SignKeyStorageLambda(ActivityMediaPlayer activityMediaPlayer, ResultWrapper<?> resultWrapper) {
        // Erasure leaves this cast unchecked; a reply of a different type fails only later, with a
        // ClassCastException, when its inner data is read as SignKeyResponseData.
        this(activityMediaPlayer, (ResultWrapper<DefaultResponse<SignKeyResponseData>>) resultWrapper, null);
    }

    /** Runs the body for the given scope (the handlers call it from their launch). */
    public Object invoke(Object scope) {
        return invoke(scope, null);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh instance per call keeps this one reusable; nothing in the body suspends, so
        // invokeSuspend with Unit finishes here and Unit is always returned.
        SignKeyStorageLambda lambda = new SignKeyStorageLambda(this.player, this.wrapper, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        PlayerDataWrapper playerDataWrapper = this.player.playerDataWrapper;
        String session_id = null;
        // The activity must already have its playerDataWrapper; if not,
        // UninitializedPropertyAccessException is thrown before any state changes.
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
        // If the reply body or its inner data is missing, a null key is set; the activity's
        // signKey then gets the empty string instead, never null.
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
        // Reads the wrapper again so what is stored matches what setSignKey kept; putString with a
        // null value removes SIGN_KEY under SharedPreferences rules.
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
        // A reply without inner data throws NullPointerException here, after the key is already
        // applied and stored, so expiry, session id and player setup do not happen.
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
        // Comes last so the player is set up only once key, expiry and session id are all stored.
        this.player.setupPlayer();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignKeyStorageLambda(this.player, this.wrapper, (Continuation) continuation);
    }
}
