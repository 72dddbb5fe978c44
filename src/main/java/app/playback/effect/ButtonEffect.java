package app.playback.effect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What a click on a player dialog button does when its config gives no action: DEFAULT only
 * writes this to the debug log.
 */
public final class ButtonEffect extends Lambda<Object> implements Function0<Object> {
    public static final ButtonEffect DEFAULT = new ButtonEffect();

    private ButtonEffect() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "PlayerButton: click without an action";
    }
}
