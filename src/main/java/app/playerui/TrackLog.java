/*
 * Message supplier that puts the track ID and name given at creation into one track log line,
 * built only when invoked.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class TrackLog extends ArityLambda implements Callback {
    public final String trackId;
    public final String trackName;

    @Override
    public Object invoke() {
        return android.support.v4.media.b_2.a("log track : trackId = ").append(this.trackId).append(", trackName = ").append(this.trackName).toString();
    }

    public TrackLog(String str, String str2) {
        super(0);
        this.trackId = str;
        this.trackName = str2;
    }
}
