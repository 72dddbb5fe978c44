// Stand-in for com.jgabrielfreitas.core.BlurImageView (jgabrielfreitas/BlurImageView), not on the class path: setBlur(radius) blurs the view (RenderEffect, API 31+); 0 removes the blur.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {
    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Below API 31 this leaves the image unblurred, unlike the library, which blurs through
     * RenderScript.
     */
    public void setBlur(int factor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            setRenderEffect(factor <= 0 ? null : RenderEffect.createBlurEffect(factor, factor, Shader.TileMode.CLAMP));
    }
}
