/*
 * Holds the views of a phone entry screen as public final fields, each set once by the
 * constructor. Three views can be reached under two field names each, so callers get the same
 * object whichever name they use.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBindingBase extends ViewDataBinding {
    public final Button skipButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout constraintLayout;
    public final EditText phoneEditText;
    public final ConstraintLayout keyboardLayout;
    public final ConstraintLayout fragmentKeyboard;
    public final ImageView phoneIcon;
    public final LinearLayoutCompat successContainer;
    public final LinearLayoutCompat layoutSuccess;
    public final LinearLayout linearContainer;
    public final TextView errorText;
    public final TextView successText;

    public PhoneInputBindingBase(Object component, View view, int overloadInt, Button button, ConstraintLayout layout, EditText phoneInput, ConstraintLayout keyboard, ImageView icon, LinearLayoutCompat successLayout, LinearLayout layout2, TextView errorText, TextView label, TextView successText) {
        super(component, view, overloadInt);
        this.skipButton = button;
        this.contentLayout = layout;
        // constraintLayout refers to the same view as contentLayout, so a change made through one
        // name shows through the other.
        this.constraintLayout = layout;
        this.phoneEditText = phoneInput;
        this.keyboardLayout = keyboard;
        // keyboardLayout and fragmentKeyboard share one view, and the next pair below likewise
        // shares successLayout.
        this.fragmentKeyboard = keyboard;
        this.phoneIcon = icon;
        this.successContainer = successLayout;
        this.layoutSuccess = successLayout;
        this.linearContainer = layout2;
        this.errorText = errorText;
        this.successText = successText;
    }
}
