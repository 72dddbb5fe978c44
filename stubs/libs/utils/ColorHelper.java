// Stand-in under the renamed name that the decompiled code uses for androidx.core.content.ContextCompat
// (Compat.getColor = ContextCompat.getColor).
package utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorHelper {
    public static final ColorHelper companion = new ColorHelper();

    private ColorHelper() {
    }

    public static final class Compat {
        private Compat() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
