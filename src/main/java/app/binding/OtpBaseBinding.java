package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The activity_register binding as ActivityRegister and its helpers see it: OtpBinding's fields
 * plus the names they use. Buttons, inputs and texts are numbered in OtpBinding's (alphabetical)
 * order: firstButton is bt_resend_otp, secondButton bt_show_password, firstEditText
 * et_key_password, secondEditText et_otp, firstText..fourthText tv_header, tv_otp, tv_password,
 * tv_wrong_otp. constraintLayout is the keyboard container of the same id.
 */
public abstract class OtpBaseBinding extends OtpBinding {
    public final ConstraintLayout constraintLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public OtpBaseBinding(Object bindingComponent, View view, int localFieldCount, Button btResendOtp,
            Button btShowPassword, ConstraintLayout constraintLayout, EditText etKeyPassword, EditText etOtp,
            ConstraintLayout fragmentKeyboard, TextView tvHeader, TextView tvOtp, TextView tvPassword,
            TextView tvWrongOtp, View view2) {
        super(bindingComponent, view, localFieldCount, btResendOtp, btShowPassword, constraintLayout,
                etKeyPassword, etOtp, fragmentKeyboard, tvHeader, tvOtp, tvPassword, tvWrongOtp, view2);
        this.constraintLayout = constraintLayout;
        this.firstButton = btResendOtp;
        this.secondButton = btShowPassword;
        this.firstEditText = etKeyPassword;
        this.secondEditText = etOtp;
        this.firstText = tvHeader;
        this.secondText = tvOtp;
        this.thirdText = tvPassword;
        this.fourthText = tvWrongOtp;
    }
}
