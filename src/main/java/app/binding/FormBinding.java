/*
 * Abstract data-binding holder that keeps public final references to two EditText fields, an
 * ImageView, two Buttons, a LinearLayout and three TextViews, all handed in already cast by a
 * concrete subclass. The binding component, root view and local field count go unchanged to
 * ViewDataBinding, which owns the rebinding machinery, and this class adds no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final ImageView imageView;
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout linearLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public FormBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout outerLayout,
            EditText firstInput, EditText secondInput, ConstraintLayout innerLayout, ImageView imageView,
            Button firstButton, Button secondButton, LinearLayout linearLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView extraText) {
        // The superclass must be built first, and only then are the view references assigned, each
        // once, since the fields are final.
        super(bindingComponent, view, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
