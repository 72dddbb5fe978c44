/*
 * Countdown for resending an OTP on ActivityRegister: on each tick it disables the activity's
 * first button, greys its text and shows the remaining time, and on finish it enables the button
 * again with the plain resend label and light text.
 */
package app.login;

import android.os.CountDownTimer;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.login.ActivityRegister;

import app.binding.OtpBaseBinding;
import utils.DateTimeUtils;

public final class RegisterOtpTimer extends CountDownTimer {
    public final ActivityRegister activity;

    public RegisterOtpTimer(long j2, ActivityRegister activityRegister) {
        // The second argument is the tick interval of 1000 ms, so the label updates once a second;
        // j2 is the total duration in milliseconds.
        super(j2, 1000L);
        this.activity = activityRegister;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        OtpBaseBinding binding;
        binding = this.activity.binding;
        // activity.binding is read when the callback runs, so it must be set before the timer is
        // started.
        binding.firstButton.setText("Gửi lại OTP");
        binding.firstButton.setFocusable(true);
        binding.firstButton.setClickable(true);
        binding.firstButton.setTextColor(this.activity.getResources().getColor(R.color.text_light_100, this.activity.getTheme()));
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j2) {
        OtpBaseBinding binding;
        String remaining;
        binding = this.activity.binding;
        binding.firstButton.setFocusable(false);
        binding.firstButton.setClickable(false);
        ActivityRegister registerActivity = this.activity;
        binding.firstButton.setTextColor(registerActivity.getResources().getColor(R.color.text_light_400, registerActivity.getTheme()));
        StringBuilder sb = new StringBuilder();
        sb.append("Gửi lại OTP (");
        // j2 is the remaining time in milliseconds passed in by CountDownTimer, formatted by
        // DateTimeUtils and placed inside the parentheses.
        remaining = DateTimeUtils.INSTANCE.formatDuration(j2);
        sb.append(remaining);
        sb.append(')');
        binding.firstButton.setText(sb.toString());
    }
}
