// Stand-in under the renamed name that the decompiled code uses for androidx.core.view.ViewCompat
// (l = performReceiveContent).
package l1;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class y_2 {
    private y_2() {
    }

    public static ContentInfoCompat l(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
