/*
 * Message supplier for collapsing the scaled screen. It joins the side name that
 * SideNames.toSideName gives for value with the ratio, and builds the text only when invoke is
 * called.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;
import app.timer.SideNames;

public final class CollapseScreenLog extends ArityLambda implements Callback {
    public final int value;
    public final float ratio;

    @Override
    public Object invoke() {
        return android.support.v4.media.b_2.a("collapseWhenTurnOffScaleScreen ").append(SideNames.toSideName(this.value)).append(" vao day ratio = ").append(this.ratio).toString();
    }

    public CollapseScreenLog(int value, float ratio) {
        super(0);
        this.value = value;
        this.ratio = ratio;
    }
}
