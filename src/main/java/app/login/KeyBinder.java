package app.login;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * Fills a keyboard's key map: the key view is mapped to the text of its label. The keyboards pass
 * the key itself as its label; the number keyboard passes its first key, which it does not read
 * back.
 */
public class KeyBinder {
    protected KeyBinder() {
    }

    public static void bind(TextView label, Map<View, String> keys, View key) {
        keys.put(key, label.getText().toString());
    }
}
