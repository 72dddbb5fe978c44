/*
 * Abstract splash binding base that keeps the container as constraintLayout2 and the text view
 * under two names, textView and titleText, which hold the same object. The bannerFL frame is
 * accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBannerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout2;
    public final TextView textView;
    public final TextView titleText;

    public SplashBannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bannerFL, ConstraintLayout constraintLayout2, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.textView = textView;
        this.titleText = textView;
    }
}
