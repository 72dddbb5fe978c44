// Stand-in under the renamed name that the decompiled code uses for
// androidx.core.content.ContextCompat (STATE = its lock object, ColorAccess = Api23Impl: getColor).
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static final Object STATE = new Object();

    private ContextHelper() {
    }

    public static final class ColorAccess {
        private ColorAccess() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
