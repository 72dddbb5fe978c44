// Stand-in under the renamed name that the decompiled code uses for
// androidx.core.content.res.ResourcesCompat (a = getFont).
package c1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class g_2 {
    private g_2() {
    }

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
