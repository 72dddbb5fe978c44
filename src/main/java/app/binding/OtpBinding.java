/*
 * Abstract holder for a form with two Buttons, two EditText fields, a ConstraintLayout container
 * and four TextViews, each stored in a public final field. A concrete subclass resolves and casts
 * the views. This constructor forwards the component, root view and local field count to
 * ViewDataBinding and then assigns the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBinding extends ViewDataBinding {
    public final Button btResendOtp;
    public final Button btShowPassword;
    public final EditText etKeyPassword;
    public final EditText etOtp;
    public final ConstraintLayout fragmentKeyboard;
    public final TextView tvHeader;
    public final TextView tvOtp;
    public final TextView tvPassword;
    public final TextView tvWrongOtp;

    public OtpBinding(Object bindingComponent, View view, int localFieldCount, Button btResendOtp,
            Button btShowPassword, ConstraintLayout constraintLayout, EditText etKeyPassword, EditText etOtp,
            ConstraintLayout fragmentKeyboard, TextView tvHeader, TextView tvOtp, TextView tvPassword,
            TextView tvWrongOtp, View view2) {
        // The superclass constructor must run first; only after it can the final fields be
        // assigned, once each.
        super(bindingComponent, view, localFieldCount);
        this.btResendOtp = btResendOtp;
        this.btShowPassword = btShowPassword;
        this.etKeyPassword = etKeyPassword;
        this.etOtp = etOtp;
        this.fragmentKeyboard = fragmentKeyboard;
        this.tvHeader = tvHeader;
        this.tvOtp = tvOtp;
        this.tvPassword = tvPassword;
        this.tvWrongOtp = tvWrongOtp;
    }
}
