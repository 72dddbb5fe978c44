// Stand-in under the renamed name that the decompiled code uses for
// androidx.core.content.ContextCompat (a = its lock object, c_2.b = getDrawable, d_2.a = getColor).
package a1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static final Object a = new Object();

    protected a_2() {
    }

    public static final class c_2 {
        private c_2() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
