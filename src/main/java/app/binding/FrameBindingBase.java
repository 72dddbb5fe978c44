/*
 * Declares a base for a framed layout binding. Its constructor accepts the layout's views and
 * forwards component, root view and overloadInt to ViewDataBinding, keeping frame1 as frameLayout
 * and constraint as rootLayout for callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;

    public FrameBindingBase(Object component, View view, int overloadInt, TextView textMore, TextView textLess, FrameLayout frame2, FrameLayout frame1, ConstraintLayout constraint, LinearLayout layout1, LinearLayout layout2, View line) {
        super(component, view, overloadInt);
        this.frameLayout = frame1;
        this.rootLayout = constraint;
    }
}
