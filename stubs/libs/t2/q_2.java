// Stand-in for com.google.firebase.analytics.ktx.ParametersBuilder under the renamed name the
// decompiled code uses (a = bundle, j = param(key, String value)). The constructor's (int, Object)
// arguments are the decompiler's synthetic ones and carry nothing.
package t2;

import android.os.Bundle;

public final class q_2 {
    public final Bundle a = new Bundle();

    public q_2(int unused, Object marker) {
    }

    public void j(String key, String value) {
        a.putString(key, value);
    }
}
