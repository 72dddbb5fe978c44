package vn.pelvirex.playertv.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.interactive.PerformConfig;

/**
 * A button of the player's message dialog. config gives its title, its focused and unfocused
 * styles (applied by the focus listener, app.login.DispatchingFocusListener) and its click action
 * (run by app.login.ClickListener); without a config the button keeps the built-in styles and a
 * click only logs.
 */
public class PlayerButton extends AppCompatButton {
    public PerformConfig config;

    public PlayerButton(Context context) {
        super(context);
    }

    public PlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
