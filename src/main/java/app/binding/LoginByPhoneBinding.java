/*
 * Abstract layer over FormBinding for the login-by-phone layout. It hands every view up unchanged
 * and also keeps the password input under the name firstEditText. PasswordBaseBinding builds on it
 * with more aliases over the same constructor arguments.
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
 * The fragment_login_by_phone binding (FormBinding's views in its parameter order); firstEditText
 * is the password input et_key_password.
 */
public abstract class LoginByPhoneBinding extends FormBinding {
    public final EditText firstEditText;

    public LoginByPhoneBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout,
            EditText etKeyPassword, EditText etKeyPhone, ConstraintLayout fragmentKeyboard, ImageView ivPhone,
            Button keyForgotPassword, Button keyShowPassword, LinearLayout linear, TextView tvErrorPhoneNumber,
            TextView tvErrorPhoneNumberOrPassword, TextView tvPassword, TextView tvPhone) {
        // Arguments are forwarded by position, so their order must match FormBinding's constructor
        // exactly. Swapping two views of the same type, such as the two EditTexts or the four
        // TextViews, would still compile but bind the wrong widget.
        super(bindingComponent, view, localFieldCount, constraintLayout, etKeyPassword, etKeyPhone, fragmentKeyboard,
                ivPhone, keyForgotPassword, keyShowPassword, linear, tvErrorPhoneNumber, tvErrorPhoneNumberOrPassword,
                tvPassword, tvPhone);
        // This is the same instance FormBinding receives, so either name reaches one widget.
        this.firstEditText = etKeyPassword;
    }
}
