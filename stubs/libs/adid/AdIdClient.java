// Stand-in under the renamed name that the decompiled code uses for
// com.google.android.gms.ads.identifier.AdvertisingIdClient (getInfo = getAdvertisingIdInfo, nested
// AdInfo: id = getId()). Google Play services are not served: no advertising id is known, so
// getInfo gives an AdInfo whose id is null.
package adid;

import android.content.Context;

public final class AdIdClient {
    private AdIdClient() {
    }

    public static AdInfo getInfo(Context context) {
        return new AdInfo(null, false);
    }

    public static final class AdInfo {
        public final String id;
        public final boolean limitAdTracking;

        public AdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
