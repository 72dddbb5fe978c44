/*
 * Adds a second layer of aliases over LoginByPhoneBinding. The same twelve views travel up the
 * chain unchanged, and this class republishes eight of them under the names its callers use. It
 * also inherits firstEditText, so the password input is reachable both as firstEditText and as
 * etKeyPassword.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding base of fragment_login_by_phone (KeyboardLoginBinding fills it), with the names
 * LoginByPhoneFragment, its helpers and ActivityLogin use: secondEditText is the phone input
 * et_key_phone, phoneIcon is iv_Phone, and the id names of the password row and error texts.
 */
public abstract class PasswordBaseBinding extends LoginByPhoneBinding {
    /**
     * The phone input, the second of the form's two EditTexts; the inherited firstEditText holds
     * the password.
     */
    public final EditText secondEditText;
    public final ImageView phoneIcon;
    public final EditText etKeyPassword;
    public final Button keyForgotPassword;
    public final Button keyShowPassword;
    public final TextView tvErrorPhoneNumber;
    public final TextView tvErrorPhoneNumberOrPassword;
    public final TextView tvPassword;

    public PasswordBaseBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout,
            EditText etKeyPassword, EditText etKeyPhone, ConstraintLayout fragmentKeyboard, ImageView ivPhone,
            Button keyForgotPassword, Button keyShowPassword, LinearLayout linear, TextView tvErrorPhoneNumber,
            TextView tvErrorPhoneNumberOrPassword, TextView tvPassword, TextView tvPhone) {
        // The arguments pass through LoginByPhoneBinding to FormBinding in one positional order.
        // Any change to FormBinding's parameter list must be repeated in all three constructors,
        // or same-typed views will silently trade places.
        super(bindingComponent, view, localFieldCount, constraintLayout, etKeyPassword, etKeyPhone, fragmentKeyboard,
                ivPhone, keyForgotPassword, keyShowPassword, linear, tvErrorPhoneNumber, tvErrorPhoneNumberOrPassword,
                tvPassword, tvPhone);
        this.secondEditText = etKeyPhone;
        this.phoneIcon = ivPhone;
        // This is the same EditText that the inherited firstEditText already holds.
        this.etKeyPassword = etKeyPassword;
        this.keyForgotPassword = keyForgotPassword;
        this.keyShowPassword = keyShowPassword;
        this.tvErrorPhoneNumber = tvErrorPhoneNumber;
        this.tvErrorPhoneNumberOrPassword = tvErrorPhoneNumberOrPassword;
        this.tvPassword = tvPassword;
    }
}
