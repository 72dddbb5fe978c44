/*
 * Maps a JSON object with app_name and app_user_id keys onto two nullable strings through Gson's
 * SerializedName, with null-safe equality, a null-safe hash and a bracketed toString. Both fields
 * are final and initialised to null, so any other value can only arrive by reflection, such as
 * Gson deserialisation.
 */
package app.interactive;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadToken {

    @SerializedName("app_name")
    public final String appName = null;

    @SerializedName("app_user_id")
    public final String appUserId = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadToken)) {
            return false;
        }
        PayloadToken payloadToken = (PayloadToken) obj;
        if (!Intrinsics.areEqual(this.appName, payloadToken.appName)) {
            return false;
        }
        return Intrinsics.areEqual(this.appUserId, payloadToken.appUserId);
    }

    @Override
    public int hashCode() {
        String appName = this.appName;
        // A null field hashes as 0, so a token whose fields are both null hashes to 0.
        int result = (appName == null ? 0 : appName.hashCode()) * 31;
        String appUserId = this.appUserId;
        return result + (appUserId != null ? appUserId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("PayloadToken = [app_name = ");
        builder.append(this.appName);
        builder.append(", app_user_id = ");
        return androidx.compose.ui.platform.d_2.b(builder, this.appUserId, ']');
    }
}
