/*
 * Holds one tracking record as 19 public string fields covering app, user, device, channel and
 * program data plus start and end times. The main constructor uses a bit mask to pick, for each
 * field, either the passed string or a default, then rejects any field still null. The no-argument
 * constructor sets every bit. equals, hashCode and toString each walk all 19 fields in declaration
 * order, so two records with the same strings are equal.
 */
package app.events;

import androidx.compose.ui.platform.d_2;

import com.google.ads.interactivemedia.v3.internal.b0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The declaration order of the fields matches their order in the constructor's mask, in equals, in
 * hashCode and in toString, so adding a field means updating all five places.
 */
public final class InfoTrackingEvent {
    public String logTime;
    public String appId;
    public String appPackage;
    public String userId;
    public String advertisingId;
    public String deviceId;
    public String deviceModel;
    public String deviceBrand;
    public String deviceOs;
    public String mobileNumber;
    public String fullName;
    public String address;
    public String channelId;
    public String channelTitle;
    public String programId;
    public String programTitle;
    public String genre;
    public String startedAt;
    public String endedAt;

    /**
     * Parameter i is a mask over the 19 fields in declaration order: bit value 1 is logTime, 2 is
     * appId, 4 is appPackage, and so on up to 262144 for endedAt; bits above that are never
     * tested.
     */
    public InfoTrackingEvent(String logTime, String appId, String appPackage, String userId, String advertisingId, String deviceId, String deviceModel, String deviceBrand, String deviceOs, String mobileNumber, String fullName, String address, String channelId, String channelTitle, String programId, String programTitle, String genre, String startedAt, String endedAt, int i) {
        // Each set bit of i selects the default value; a clear bit keeps the passed string,
        // and a null passed for such a field fails its check below.
        this.logTime = (i & 1) != 0 ? "" : logTime;
        this.appId = (i & 2) != 0 ? "" : appId;
        this.appPackage = (i & 4) != 0 ? "" : appPackage;
        this.userId = (i & 8) != 0 ? "" : userId;
        this.advertisingId = (i & 16) != 0 ? "" : advertisingId;
        this.deviceId = (i & 32) != 0 ? "" : deviceId;
        this.deviceModel = (i & 64) != 0 ? "" : deviceModel;
        this.deviceBrand = (i & 128) != 0 ? "" : deviceBrand;
        // deviceOs is the only field whose default is not empty: i = 256 keeps the other 18 passed
        // strings and sets deviceOs to "AndroidTV".
        this.deviceOs = (i & 256) != 0 ? "AndroidTV" : deviceOs;
        this.mobileNumber = (i & 512) != 0 ? "" : mobileNumber;
        this.fullName = (i & 1024) != 0 ? "" : fullName;
        this.address = (i & 2048) != 0 ? "" : address;
        this.channelId = (i & 4096) != 0 ? "" : channelId;
        this.channelTitle = (i & 8192) != 0 ? "" : channelTitle;
        this.programId = (i & 16384) != 0 ? "" : programId;
        this.programTitle = (i & 32768) != 0 ? "" : programTitle;
        this.genre = (i & 65536) != 0 ? "" : genre;
        this.startedAt = (i & 131072) != 0 ? "" : startedAt;
        this.endedAt = (i & 262144) != 0 ? "" : endedAt;
        // The checks run after all assignments, so they test the chosen value; a null argument
        // whose bit is set passes, because the default has replaced it.
        Intrinsics.checkNotNullParameter(this.logTime, "logTime");
        Intrinsics.checkNotNullParameter(this.appId, "appId");
        Intrinsics.checkNotNullParameter(this.appPackage, "appPackage");
        Intrinsics.checkNotNullParameter(this.userId, "userId");
        Intrinsics.checkNotNullParameter(this.advertisingId, "advertisingId");
        Intrinsics.checkNotNullParameter(this.deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(this.deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(this.deviceBrand, "deviceBrand");
        Intrinsics.checkNotNullParameter(this.deviceOs, "deviceOs");
        Intrinsics.checkNotNullParameter(this.mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(this.fullName, "fullName");
        Intrinsics.checkNotNullParameter(this.address, "address");
        Intrinsics.checkNotNullParameter(this.channelId, "channelId");
        Intrinsics.checkNotNullParameter(this.channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(this.programId, "programId");
        Intrinsics.checkNotNullParameter(this.programTitle, "programTitle");
        Intrinsics.checkNotNullParameter(this.genre, "genre");
        Intrinsics.checkNotNullParameter(this.startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(this.endedAt, "endedAt");
    }

    /**
     * 524287 is 2^19 - 1, so all 19 bits are set and every null argument is replaced: 18 fields
     * become empty strings and deviceOs becomes "AndroidTV".
     */
    public InfoTrackingEvent() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287);
    }

    /**
     * Compares all 19 fields null-safely with Intrinsics.areEqual, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; since the class is final,
        // no subclass instance can reach the field comparison.
        if (!(other instanceof InfoTrackingEvent)) {
            return false;
        }
        InfoTrackingEvent infoTrackingEvent = (InfoTrackingEvent) other;
        if (!Intrinsics.areEqual(this.logTime, infoTrackingEvent.logTime) || !Intrinsics.areEqual(this.appId, infoTrackingEvent.appId) || !Intrinsics.areEqual(this.appPackage, infoTrackingEvent.appPackage) || !Intrinsics.areEqual(this.userId, infoTrackingEvent.userId) || !Intrinsics.areEqual(this.advertisingId, infoTrackingEvent.advertisingId) || !Intrinsics.areEqual(this.deviceId, infoTrackingEvent.deviceId) || !Intrinsics.areEqual(this.deviceModel, infoTrackingEvent.deviceModel) || !Intrinsics.areEqual(this.deviceBrand, infoTrackingEvent.deviceBrand) || !Intrinsics.areEqual(this.deviceOs, infoTrackingEvent.deviceOs) || !Intrinsics.areEqual(this.mobileNumber, infoTrackingEvent.mobileNumber) || !Intrinsics.areEqual(this.fullName, infoTrackingEvent.fullName) || !Intrinsics.areEqual(this.address, infoTrackingEvent.address) || !Intrinsics.areEqual(this.channelId, infoTrackingEvent.channelId) || !Intrinsics.areEqual(this.channelTitle, infoTrackingEvent.channelTitle) || !Intrinsics.areEqual(this.programId, infoTrackingEvent.programId) || !Intrinsics.areEqual(this.programTitle, infoTrackingEvent.programTitle) || !Intrinsics.areEqual(this.genre, infoTrackingEvent.genre) || !Intrinsics.areEqual(this.startedAt, infoTrackingEvent.startedAt) || !Intrinsics.areEqual(this.endedAt, infoTrackingEvent.endedAt)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode calls hashCode() directly on logTime and endedAt, so it relies on those public
     * fields staying non-null after construction.
     */
    @Override
    public int hashCode() {
        // The other 17 fields each go through b0_2.b with 31, nested so that appId and
        // logTime.hashCode() * 31 form the innermost call and startedAt the outermost; endedAt's
        // hash is added last.
        return this.endedAt.hashCode() + b0_2.b(this.startedAt, b0_2.b(this.genre, b0_2.b(this.programTitle, b0_2.b(this.programId, b0_2.b(this.channelTitle, b0_2.b(this.channelId, b0_2.b(this.address, b0_2.b(this.fullName, b0_2.b(this.mobileNumber, b0_2.b(this.deviceOs, b0_2.b(this.deviceBrand, b0_2.b(this.deviceModel, b0_2.b(this.deviceId, b0_2.b(this.advertisingId, b0_2.b(this.userId, b0_2.b(this.appPackage, b0_2.b(this.appId, this.logTime.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The literal "InfoTrackingEvent(logTime=" is passed to b_2.a, and the builder it returns
        // then receives each label and value in declaration order, including mobileNumber,
        // fullName and address.
        StringBuilder a = android.support.v4.media.b_2.a("InfoTrackingEvent(logTime=");
        a.append(this.logTime);
        a.append(", appId=");
        a.append(this.appId);
        a.append(", appPackage=");
        a.append(this.appPackage);
        a.append(", userId=");
        a.append(this.userId);
        a.append(", advertisingId=");
        a.append(this.advertisingId);
        a.append(", deviceId=");
        a.append(this.deviceId);
        a.append(", deviceModel=");
        a.append(this.deviceModel);
        a.append(", deviceBrand=");
        a.append(this.deviceBrand);
        a.append(", deviceOs=");
        a.append(this.deviceOs);
        a.append(", mobileNumber=");
        a.append(this.mobileNumber);
        a.append(", fullName=");
        a.append(this.fullName);
        a.append(", address=");
        a.append(this.address);
        a.append(", channelId=");
        a.append(this.channelId);
        a.append(", channelTitle=");
        a.append(this.channelTitle);
        a.append(", programId=");
        a.append(this.programId);
        a.append(", programTitle=");
        a.append(this.programTitle);
        a.append(", genre=");
        a.append(this.genre);
        a.append(", startedAt=");
        a.append(this.startedAt);
        a.append(", endedAt=");
        // The builder, the last value and the closing ')' go to d_2.b, and its result is the
        // returned text.
        return d_2.b(a, this.endedAt, ')');
    }
}
