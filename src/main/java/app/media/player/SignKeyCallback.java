/*
 * Handles the ResultWrapper from the non-renew sign-key request, which SignKeyRequestCoroutine
 * starts when ISRENEW is false. Success launches SaveSignKeyRenewCoroutine with the wrapper. HTTP
 * 402, 411 and 400 failures each call SportPlayerTV.U on the player view, run one activity
 * follow-up and set player.isInitialized to true. Any other failure retries once, refreshes the
 * token and retries, or clears the sign key, with player.isInitialized acting as a one-shot retry
 * flag kept between calls.
 */
package app.media.player;

import android.util.Log;

import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;
import subscription.SignKeyApiHolder;
import vn.pelvirex.playertv.SportPlayerTV;

public final class SignKeyCallback extends Lambda implements callbacks.ValueCallback {
    public final ActivityMediaPlayer player;


    // handles the result of the sign key request
    @Override
    public Object invoke(Object obj) {
        ResultWrapper resultWrapper;
        resultWrapper = (ResultWrapper) obj;
        // A null result throws here before any branch runs.
        Intrinsics.checkNotNullParameter(resultWrapper, "it");
        if(Intrinsics.areEqual(resultWrapper.getStatus(), ResultWrapper.Status.Success.INSTANCE)) {
            a0.e_2.n(GlobalScope.INSTANCE, rf.m_2.a, 0, new SaveSignKeyRenewCoroutine(player, resultWrapper, null), 2, null);
        } else if(resultWrapper.getThrowable() instanceof retrofit2.HttpException && ((retrofit2.HttpException)resultWrapper.getThrowable()).code() == 402) {
            // playerView must be initialized; otherwise an exception is thrown before U is called.
            SportPlayerTV SportPlayerTV1 = player.playerView;
            if(SportPlayerTV1 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("playerView");
            }

            SportPlayerTV.U(SportPlayerTV1, false, false, 3);
            ActivityMediaPlayer.refreshBroadcastFeed(player);
            player.isInitialized = true;
        } else if(resultWrapper.getThrowable() instanceof retrofit2.HttpException && ((retrofit2.HttpException)resultWrapper.getThrowable()).code() == 411) {
            SportPlayerTV SportPlayerTV2 = player.playerView;
            if(SportPlayerTV2 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("playerView");
            }

            SportPlayerTV.U(SportPlayerTV2, false, false, 3);
            ActivityMediaPlayer.refreshEpgInBackground(player);
            player.isInitialized = true;
        } else if(!(resultWrapper.getThrowable() instanceof retrofit2.HttpException) || ((retrofit2.HttpException)resultWrapper.getThrowable()).code() != 400) {
            // The 402 and 411 checks run first, so this branch takes any other HTTP code except
            // 400, plus non-HTTP throwables and a null throwable.
            if(!Intrinsics.areEqual(resultWrapper.getMessage(), "AccessTokenRevoked")) {

                // Example: with the flag true, it becomes false and loadSignKey(true) runs. If a
                // second generic failure arrives while it is false, clearSignKeyAndRefresh runs
                // instead of another retry.
                if(player.isInitialized) {
                    ActivityMediaPlayer activityMediaPlayer = player;
                    activityMediaPlayer.isInitialized = false;
                    activityMediaPlayer.loadSignKey(true);
                    return Unit.INSTANCE;
                }
                ActivityMediaPlayer.clearSignKeyAndRefresh(player);
                return Unit.INSTANCE;
            }

            ActivityMediaPlayer activityMediaPlayer = player;

            // Reached only for the AccessTokenRevoked message. The boolean picks between
            // retryLoad$default and clearSignKeyAndRefresh.
            boolean refresh_token = SignKeyApiHolder.refreshToken();

            Log.d("retry request with new access token", "yes");
            if(refresh_token) {
                ActivityMediaPlayer.retryLoad$default(activityMediaPlayer, false, 1);
            }
            else {
                ActivityMediaPlayer.clearSignKeyAndRefresh(player);
            }
        } else {
            // Only an HTTP 400 gets here. The view is updated, showEpgErrorDialog runs and the
            // flag is reset to true.
            SportPlayerTV SportPlayerTV3 = player.playerView;
            if(SportPlayerTV3 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("playerView");
            }

            SportPlayerTV.U(SportPlayerTV3, false, false, 3);
            player.showEpgErrorDialog();
            player.isInitialized = true;
        }
        return Unit.INSTANCE;
    }

    public SignKeyCallback(ActivityMediaPlayer activityMediaPlayer) {
        // Arity 1 for the single ResultWrapper argument.
        super(1);
        this.player = activityMediaPlayer;
    }
}
