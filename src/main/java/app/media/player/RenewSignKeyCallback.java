/*
 * Handles the ResultWrapper from the renew sign-key request, which SignKeyRequestCoroutine starts
 * when ISRENEW is set, and picks one reaction by status and HTTP code. Success hands the wrapper
 * to a new SaveSignKeyCoroutine. HTTP 402, 411 and 400 each call activity methods and set
 * player.isInitialized to true. Other failures retry the load, refresh the token and retry, or
 * clear the sign key. player.isInitialized is the state kept between calls, and it decides whether
 * a failure retries or clears.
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

public final class RenewSignKeyCallback extends Lambda implements callbacks.ValueCallback {

   public final ActivityMediaPlayer player;


    // handles the result of the sign key renew request
    @Override
    public Object invoke(Object obj) {
        ResultWrapper resultWrapper;
        resultWrapper = (ResultWrapper) obj;
        // A null result throws here before any branch runs.
        Intrinsics.checkNotNullParameter(resultWrapper, "it");
        if(Intrinsics.areEqual(resultWrapper.getStatus(), ResultWrapper.Status.Success.INSTANCE)) {
            a0.e_2.n(GlobalScope.INSTANCE, rf.m_2.a, 0, new SaveSignKeyCoroutine(player, resultWrapper, null), 2, null);
        } else if(resultWrapper.getThrowable() instanceof retrofit2.HttpException && ((retrofit2.HttpException)resultWrapper.getThrowable()).code() == 402) {
            // Unlike SignKeyCallback, this 402 branch does not call SportPlayerTV.U before
            // refreshBroadcastFeed.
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
            // The 402 and 411 checks run first, so this covers every other HTTP code except 400,
            // non-HTTP throwables and a null throwable.
            if(!Intrinsics.areEqual(resultWrapper.getMessage(), "AccessTokenRevoked")) {

                // This flag allows one retry. If it is true, it is cleared and loadSignKey(true)
                // runs. If a later generic failure arrives here while it is still false,
                // clearSignKeyAndRefresh runs instead.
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

            // Only the AccessTokenRevoked message reaches here. True retries the load and false
            // clears the sign key.
            boolean refresh_token = SignKeyApiHolder.refreshToken();

            Log.d("retry request with new access token", "yes");
            if(refresh_token) {
                ActivityMediaPlayer.retryLoad$default(activityMediaPlayer, false, 1);
            }
            else {
                ActivityMediaPlayer.clearSignKeyAndRefresh(player);
            }
        } else {
            // Only an HTTP 400 lands here.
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

    public RenewSignKeyCallback(ActivityMediaPlayer activityMediaPlayer) {
        // Arity 1 for the single ResultWrapper argument.
        super(1);
        this.player = activityMediaPlayer;
    }
}
