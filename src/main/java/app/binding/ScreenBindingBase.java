/*
 * Base with two constructor overloads: one takes eight contact-layout views, the other a list, a
 * progress bar and a text view. The argument types select the overload, both forward only
 * component, root view and overloadInt to ViewDataBinding, and the class declares no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBindingBase extends ViewDataBinding {
    public ScreenBindingBase(Object component, View view, int overloadInt, ConstraintLayout bottom, ImageView emailIcon, ImageView icon, ConstraintLayout top, TextView emailText, TextView newEmailText, TextView nameText, TextView numberText) {
        super(component, view, overloadInt);
    }

    public ScreenBindingBase(Object component, View view, int overloadInt, RecyclerView recyclerView, ProgressBar progressBar, TextView emptyView) {
        super(component, view, overloadInt);
    }
}
