/*
 * Collects the settings for one playback session as a mutable value object. These cover the stream
 * url and mediaId, widevineUrl and fingerprintUrl, an envInteractive code, content and JWT
 * identifiers, titles, live and time-shift flags, an IMA URL, autoplay, a PlayerListener, and user
 * and tenant ids. Only url and mediaId are null-checked, and only at construction; every other
 * reference may be null. equals compares all 17 fields in declaration order, and hashCode folds
 * the same fields with a multiplier of 31. toString prints them in that order, with envInteractive
 * shown through EnvInteractiveNames rather than as a raw int.
 */
package app.interactive;

import com.google.ads.interactivemedia.v3.internal.b0_2;

import enums.EnvInteractiveNames;
import kotlin.jvm.internal.Intrinsics;
import mappers.CardTypeMapper;
import callbacks.PlayerListener;

public final class PlayerConfig {
    /**
     * Public and non-final: any field can be reassigned after construction, which changes equals
     * and hashCode results. url must also stay non-null, because hashCode calls url.hashCode()
     * directly.
     */
    public String url, mediaId, widevineUrl, fingerprintUrl;
    /**
     * Held as an int code; the no-argument constructor leaves it 0, and hashCode treats 0 as
     * contributing nothing.
     */
    public int envInteractive;
    public String contentId, jwtToken, title, subTitle;
    public boolean isLive, isTimeShift;
    public String imaUrl;
    public boolean autoPlay;
    public PlayerListener listener;
    public String userId, userToken, tenantId;

    public PlayerConfig() {
        // Gives url and mediaId "" so the non-null checks pass, and leaves every other reference
        // null, envInteractive 0 and all three flags false.
        this("", "", null, null, 0, null, null, null, null, false, false, null, false, null, null, null, null);
    }

    public PlayerConfig(String url, String mediaId, String widevineUrl, String fingerprintUrl, int envInteractive, String contentId,
            String jwtToken, String title, String subTitle, boolean isLive, boolean isTimeShift,
            String imaUrl, boolean autoPlay, PlayerListener listener,
            String userId, String userToken, String tenantId) {
        // Only these two parameters are checked; passing null for either throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.url = url;
        this.mediaId = mediaId;
        this.widevineUrl = widevineUrl;
        this.fingerprintUrl = fingerprintUrl;
        this.envInteractive = envInteractive;
        this.contentId = contentId;
        this.jwtToken = jwtToken;
        this.title = title;
        this.subTitle = subTitle;
        this.isLive = isLive;
        this.isTimeShift = isTimeShift;
        this.imaUrl = imaUrl;
        this.autoPlay = autoPlay;
        this.listener = listener;
        this.userId = userId;
        this.userToken = userToken;
        this.tenantId = tenantId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerConfig)) {
            return false;
        }
        PlayerConfig playerConfig = (PlayerConfig) obj;
        if (!Intrinsics.areEqual(this.url, playerConfig.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, playerConfig.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widevineUrl, playerConfig.widevineUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprintUrl, playerConfig.fingerprintUrl)) {
            return false;
        }
        if (this.envInteractive != playerConfig.envInteractive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, playerConfig.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jwtToken, playerConfig.jwtToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, playerConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, playerConfig.subTitle)) {
            return false;
        }
        if (this.isLive != playerConfig.isLive) {
            return false;
        }
        if (this.isTimeShift != playerConfig.isTimeShift) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imaUrl, playerConfig.imaUrl)) {
            return false;
        }
        if (this.autoPlay != playerConfig.autoPlay) {
            return false;
        }
        // The listener is compared with its own equals, which for an implementation that does not
        // override it means the same instance.
        if (!Intrinsics.areEqual(this.listener, playerConfig.listener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, playerConfig.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, playerConfig.userToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.tenantId, playerConfig.tenantId);
    }

    @Override
    public int hashCode() {
        // Starts from url's hash times 31 and passes it with mediaId to b0_2.b. From there, each
        // step adds one field's hash and multiplies by 31, in int arithmetic that wraps on
        // overflow.
        int result = b0_2.b(this.mediaId, this.url.hashCode() * 31, 31);
        String widevineUrl = this.widevineUrl;
        // A null reference still shifts the result, because the multiply by 31 is applied to the
        // unchanged running value.
        result = (result + (widevineUrl == null ? 0 : widevineUrl.hashCode())) * 31;
        String fingerprintUrl = this.fingerprintUrl;
        result = (result + (fingerprintUrl == null ? 0 : fingerprintUrl.hashCode())) * 31;
        int envInteractive = this.envInteractive;
        // A zero code adds 0 without calling CardTypeMapper.hashOf; any other code is hashed by
        // that mapper.
        result = (result + (envInteractive == 0 ? 0 : CardTypeMapper.hashOf(envInteractive))) * 31;
        String contentId = this.contentId;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String jwtToken = this.jwtToken;
        result = (result + (jwtToken == null ? 0 : jwtToken.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subTitle = this.subTitle;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        int isLive = this.isLive ? 1 : 0;
        // Flags add 1 or 0 before the multiply: with a running value of 2, isLive true gives (2 +
        // 1) * 31 = 93 and false gives 62.
        result = (result + isLive) * 31;
        int isTimeShift = this.isTimeShift ? 1 : 0;
        result = (result + isTimeShift) * 31;
        String imaUrl = this.imaUrl;
        result = (result + (imaUrl == null ? 0 : imaUrl.hashCode())) * 31;
        int autoPlay = this.autoPlay ? 1 : 0;
        result = (result + autoPlay) * 31;
        PlayerListener listener = this.listener;
        result = (result + (listener == null ? 0 : listener.hashCode())) * 31;
        String userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String userToken = this.userToken;
        result = (result + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String tenantId = this.tenantId;
        // The last field is added without a final multiply, so tenantId's hash lands unscaled in
        // the result.
        return result + (tenantId != null ? tenantId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("PlayerConfig(url=");
        builder.append(this.url);
        builder.append(", mediaId=");
        builder.append(this.mediaId);
        builder.append(", widevineUrl=");
        builder.append(this.widevineUrl);
        builder.append(", fingerprintUrl=");
        builder.append(this.fingerprintUrl);
        builder.append(", envInteractive=");
        // envInteractive is printed as the name returned by EnvInteractiveNames.nameOf, not as its
        // int code.
        builder.append(EnvInteractiveNames.nameOf(this.envInteractive));
        builder.append(", contentId=");
        builder.append(this.contentId);
        builder.append(", jwtToken=");
        builder.append(this.jwtToken);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", isLive=");
        builder.append(this.isLive);
        builder.append(", isTimeShift=");
        builder.append(this.isTimeShift);
        builder.append(", imaUrl=");
        builder.append(this.imaUrl);
        builder.append(", autoPlay=");
        builder.append(this.autoPlay);
        builder.append(", listener=");
        builder.append(this.listener);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userToken=");
        builder.append(this.userToken);
        builder.append(", tenantId=");
        return androidx.compose.ui.platform.d_2.b(builder, this.tenantId, ')');
    }
}
