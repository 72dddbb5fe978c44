/*
 * Message supplier holding a NameNotFoundException. d() returns "getPackageInfo exception: "
 * followed by the exception's toString text, or "null" when the field is null.
 */
package app.timer;

import android.content.pm.PackageManager;

import bf.a_2;

import cf.j_2;

public final class PackageInfoErrorLog
extends j_2
implements a_2 {
    public final PackageManager.NameNotFoundException $e;

    public PackageInfoErrorLog(PackageManager.NameNotFoundException nameNotFoundException) {
        super(0);
        this.$e = nameNotFoundException;
    }

    @Override
    public Object d() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.a("getPackageInfo exception: ");
        stringBuilder.append(this.$e);
        return stringBuilder.toString();
    }
}
