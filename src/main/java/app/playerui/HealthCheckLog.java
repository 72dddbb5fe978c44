/*
 * Message supplier for the health check. It reads the player's isVideoReady only when invoked, so
 * the text shows the value at logging time, not at creation.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class HealthCheckLog extends ArityLambda implements Callback {
    public final SportPlayerTV sportPlayer;

    @Override
    public Object invoke() {
        return android.support.v4.media.b_2.a("investigate healthCheck: isVideoReady = ").append(this.sportPlayer.isVideoReady).toString();
    }

    public HealthCheckLog(SportPlayerTV sportPlayerTV) {
        super(0);
        this.sportPlayer = sportPlayerTV;
    }
}
