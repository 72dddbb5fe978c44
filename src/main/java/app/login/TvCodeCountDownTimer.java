/*
 * Shows the time left on the QR login screen and switches the screen to an expired state when the
 * time runs out. Each tick writes the remaining time, formatted by DateTimeUtils and wrapped in
 * parentheses, into primaryText. onFinish hides primaryText and tertiaryText, shows secondaryText
 * and the button, and dims the panel to 0.3 alpha; requestLoginByDevice later resets that alpha to
 * 1.
 */
package app.login;

import android.os.CountDownTimer;

import android.view.View;
import app.binding.QrCodeBaseBinding;
import app.text.StringBuilders;
import utils.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TvCodeCountDownTimer extends CountDownTimer {
    public final LoginByAppFragment owner;

    @Override
    public void onFinish() {
        QrCodeBaseBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.primaryText.setVisibility(View.GONE);
        binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.tertiaryText.setVisibility(View.GONE);
        binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.secondaryText.setVisibility(View.VISIBLE);
        binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.button.setVisibility(View.VISIBLE);
        binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.linearLayout.setAlpha(0.3F);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        QrCodeBaseBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.primaryText.setText(StringBuilders.of('(').append(DateTimeUtils.INSTANCE.formatDuration(millisUntilFinished)).append(')').toString());
    }

    public TvCodeCountDownTimer(long millisInFuture, LoginByAppFragment owner) {
        // The interval is fixed at 1000 ms, so a 90000 ms countdown gives roughly 90 ticks before
        // onFinish.
        super(millisInFuture, 1000L);
        this.owner = owner;
    }
}
