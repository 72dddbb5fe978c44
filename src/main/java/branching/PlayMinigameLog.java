/*
 * Supplies a fixed log message for a received play-minigame signal as a zero-argument function;
 * INSTANCE is stateless and can be shared.
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayMinigameLog extends Lambda implements Function0 {

    public static final PlayMinigameLog INSTANCE = new PlayMinigameLog();

    public PlayMinigameLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate socket: SocketIOManagement received PLAY_MINIGAME_VIDEO_BRANCHING";
    }
}
