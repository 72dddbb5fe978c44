package app.api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.events.InfoTrackingEvent;

import app.util.CommonUtils;

import bf.a_2;

import kotlin.Unit;

import app.timer.PlayerConfig;

import vn.pelvirex.playertv.model.response.TrackingResponse;

public final class TrackingRequest extends BaseApiClient {

    public final List<InfoTrackingEvent> events;
    public final a_2<Unit> onSuccess;
    public final a_2<Unit> onError;

    public TrackingRequest(String url, List<InfoTrackingEvent> infoTrackingEventList, a_2<Unit> onSuccess, a_2<Unit> onError) {
        super(url);
        l0.b_2.i(url, "url");
        l0.b_2.i(infoTrackingEventList, "infoTrackingEventList");
        this.events = infoTrackingEventList;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void sendTrackingEvents() {
        List<InfoTrackingEvent> events = this.events;
        ArrayList<InfoTrackingEvent> mapList = new ArrayList<>();
        for (InfoTrackingEvent infoTrackingEvent : events) {
            l0.b_2.i(infoTrackingEvent, "<this>");
            InfoTrackingEvent configProvider = infoTrackingEvent;
            String logTime = infoTrackingEvent.logTime;
            l0.b_2.i(logTime, "<set-?>");
            String appId = infoTrackingEvent.appId;
            l0.b_2.i(appId, "<set-?>");
            String appPackage = infoTrackingEvent.appPackage;
            l0.b_2.i(appPackage, "<set-?>");
            String userId = infoTrackingEvent.userId;
            l0.b_2.i(userId, "<set-?>");
            String advertisingId = infoTrackingEvent.advertisingId;
            l0.b_2.i(advertisingId, "<set-?>");
            String deviceId = infoTrackingEvent.deviceId;
            l0.b_2.i(deviceId, "<set-?>");
            String deviceModel = infoTrackingEvent.deviceModel;
            l0.b_2.i(deviceModel, "<set-?>");
            String deviceBrand = infoTrackingEvent.deviceBrand;
            l0.b_2.i(deviceBrand, "<set-?>");
            String deviceOs = infoTrackingEvent.deviceOs;
            l0.b_2.i(deviceOs, "<set-?>");
            String mobileNumber = infoTrackingEvent.mobileNumber;
            l0.b_2.i(mobileNumber, "<set-?>");
            String fullName = infoTrackingEvent.fullName;
            l0.b_2.i(fullName, "<set-?>");
            String address = infoTrackingEvent.address;
            l0.b_2.i(address, "<set-?>");
            String channelId = infoTrackingEvent.channelId;
            l0.b_2.i(channelId, "<set-?>");
            String channelTitle = infoTrackingEvent.channelTitle;
            l0.b_2.i(channelTitle, "<set-?>");
            String programId = infoTrackingEvent.programId;
            l0.b_2.i(programId, "<set-?>");
            String programTitle = infoTrackingEvent.programTitle;
            l0.b_2.i(programTitle, "<set-?>");
            String genre = infoTrackingEvent.genre;
            l0.b_2.i(genre, "<set-?>");
            String startedAt = infoTrackingEvent.startedAt;
            l0.b_2.i(startedAt, "<set-?>");
            String endedAt = infoTrackingEvent.endedAt;
            l0.b_2.i(endedAt, "<set-?>");
            InfoTrackingEvent infoTrackingDto = configProvider;
            mapList.add(infoTrackingDto);
        }
        CommonUtils.ignoreWithDefault(this, null, EmptyStringProvider.INSTANCE, 1);
        this.overlayService.sendTracking(mapList).enqueue(new Callback<TrackingResponse>() {
            @Override
            public void onFailure(Call<TrackingResponse> call, Throwable t) {
                l0.b_2.i(call, "call");
                l0.b_2.i(t, "");
                PlayerConfig config = PlayerConfig.INSTANCE;
                TrackingRequest.this.onError.d();
            }

            @Override
            public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                l0.b_2.i(call, "call");
                l0.b_2.i(response, "response");
                if (response.isSuccessful()) {
                    TrackingResponse body = response.body();
                    if (body != null && l0.b_2.d(body.getMsg(), "success")) {
                        TrackingRequest.this.onSuccess.d();
                        return;
                    }
                    if (body != null) {
                        PlayerConfig config = PlayerConfig.INSTANCE;
                    }
                    TrackingRequest.this.onError.d();
                    return;
                }
                PlayerConfig config = PlayerConfig.INSTANCE;
                TrackingRequest.this.onError.d();
            }
        });
    }
}
