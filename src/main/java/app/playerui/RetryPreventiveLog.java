/*
 * Message supplier for a retry with the preventive URL. It keeps the URL given at creation but
 * reads the player's isLive only when invoked, so the flag reflects the moment of logging.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class RetryPreventiveLog extends ArityLambda implements Callback {
    public final String urlPreventive;
    public final SportPlayerTV sportPlayer;

    @Override
    public Object invoke() {
        return android.support.v4.media.b_2.a("retryWithPreventiveUrl urlPreventive = ").append(this.urlPreventive).append(", isLive = ").append(this.sportPlayer.isLive).toString();
    }

    public RetryPreventiveLog(String str, SportPlayerTV sportPlayerTV) {
        super(0);
        this.urlPreventive = str;
        this.sportPlayer = sportPlayerTV;
    }
}
