/*
 * Base animation listener whose repeat callback only reports the RepeatLog message; subclasses
 * supply the start and end callbacks.
 */
package app.playerui;

import android.view.animation.Animation;

import app.util.CommonUtils;

public abstract class AnimationRepeatListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
        CommonUtils.ignoreWithDefault(this, null, RepeatLog.INSTANCE, 1);
    }
}
