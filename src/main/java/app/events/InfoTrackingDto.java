package app.events;

/**
 * One viewing record as TrackingRequest sends it (Gson writes the fields under their names): a
 * copy of an InfoTrackingEvent.
 */
public final class InfoTrackingDto {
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

    public InfoTrackingDto(InfoTrackingEvent event) {
        logTime = event.logTime;
        appId = event.appId;
        appPackage = event.appPackage;
        userId = event.userId;
        advertisingId = event.advertisingId;
        deviceId = event.deviceId;
        deviceModel = event.deviceModel;
        deviceBrand = event.deviceBrand;
        deviceOs = event.deviceOs;
        mobileNumber = event.mobileNumber;
        fullName = event.fullName;
        address = event.address;
        channelId = event.channelId;
        channelTitle = event.channelTitle;
        programId = event.programId;
        programTitle = event.programTitle;
        genre = event.genre;
        startedAt = event.startedAt;
        endedAt = event.endedAt;
    }
}
