/*
 * Message supplier. d() returns "overlay: value target = " followed by the target. For example,
 * the target "abc" gives "overlay: value target = abc".
 */
package app.timer;

import bf.a_2;

import cf.j_2;

public final class OverlayValueLog
extends j_2
implements a_2 {
    public final String $target;

    public OverlayValueLog(String target) {
        super(0);
        this.$target = target;
    }

    @Override
    public Object d() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.a("overlay: value target = ");
        stringBuilder.append(this.$target);
        return stringBuilder.toString();
    }
}
