/*
 * Sends a batch of tracking events in one call through OverlayService.sendTracking and reports the
 * result through onSuccess.d or onError.d. sendTrackingEvents first copies the event references
 * into a new list and checks that each listed string field of each event is non-null. It then
 * enqueues the call and returns at once, before any result. A result counts as a success only when
 * the status is 2xx and the body's msg equals "success". Every other outcome, including network
 * failure, ends in onError.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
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

    /**
     * The caller's list is kept by reference, so changes made after construction are seen by the
     * next sendTrackingEvents.
     */
    public final List<InfoTrackingEvent> events;
    public final a_2<Unit> onSuccess;
    public final a_2<Unit> onError;

    public TrackingRequest(String url, List<InfoTrackingEvent> infoTrackingEventList, a_2<Unit> onSuccess, a_2<Unit> onError) {
        // Java requires super first, so BaseApiClient uses url before the null check on it runs.
        super(url);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(infoTrackingEventList, "infoTrackingEventList");
        this.events = infoTrackingEventList;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Each call builds a new list and enqueues a new request. An empty events list still sends a
     * request with an empty list.
     */
    public void sendTrackingEvents() {
        List<InfoTrackingEvent> events = this.events;
        ArrayList<InfoTrackingEvent> mapList = new ArrayList<>();
        // Each check throws NullPointerException on a null field, which stops the whole batch
        // before anything is sent. Example: with three events where the second has a null genre,
        // the loop stops at the second event and no call is enqueued. Each added element is the
        // same event object, not a copy.
        for (InfoTrackingEvent infoTrackingEvent : events) {
            Intrinsics.checkNotNullParameter(infoTrackingEvent, "<this>");
            InfoTrackingEvent configProvider = infoTrackingEvent;
            String logTime = infoTrackingEvent.logTime;
            Intrinsics.checkNotNullParameter(logTime, "<set-?>");
            String appId = infoTrackingEvent.appId;
            Intrinsics.checkNotNullParameter(appId, "<set-?>");
            String appPackage = infoTrackingEvent.appPackage;
            Intrinsics.checkNotNullParameter(appPackage, "<set-?>");
            String userId = infoTrackingEvent.userId;
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            String advertisingId = infoTrackingEvent.advertisingId;
            Intrinsics.checkNotNullParameter(advertisingId, "<set-?>");
            String deviceId = infoTrackingEvent.deviceId;
            Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
            String deviceModel = infoTrackingEvent.deviceModel;
            Intrinsics.checkNotNullParameter(deviceModel, "<set-?>");
            String deviceBrand = infoTrackingEvent.deviceBrand;
            Intrinsics.checkNotNullParameter(deviceBrand, "<set-?>");
            String deviceOs = infoTrackingEvent.deviceOs;
            Intrinsics.checkNotNullParameter(deviceOs, "<set-?>");
            String mobileNumber = infoTrackingEvent.mobileNumber;
            Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
            String fullName = infoTrackingEvent.fullName;
            Intrinsics.checkNotNullParameter(fullName, "<set-?>");
            String address = infoTrackingEvent.address;
            Intrinsics.checkNotNullParameter(address, "<set-?>");
            String channelId = infoTrackingEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "<set-?>");
            String channelTitle = infoTrackingEvent.channelTitle;
            Intrinsics.checkNotNullParameter(channelTitle, "<set-?>");
            String programId = infoTrackingEvent.programId;
            Intrinsics.checkNotNullParameter(programId, "<set-?>");
            String programTitle = infoTrackingEvent.programTitle;
            Intrinsics.checkNotNullParameter(programTitle, "<set-?>");
            String genre = infoTrackingEvent.genre;
            Intrinsics.checkNotNullParameter(genre, "<set-?>");
            String startedAt = infoTrackingEvent.startedAt;
            Intrinsics.checkNotNullParameter(startedAt, "<set-?>");
            String endedAt = infoTrackingEvent.endedAt;
            Intrinsics.checkNotNullParameter(endedAt, "<set-?>");
            InfoTrackingEvent infoTrackingDto = configProvider;
            mapList.add(infoTrackingDto);
        }
        // This runs once per send, whatever the size of the list, and before the request is
        // enqueued.
        CommonUtils.ignoreWithDefault(this, null, EmptyStringProvider.INSTANCE, 1);
        // enqueue does not block. Retrofit calls one of the two methods below later, through the
        // callback executor of this Retrofit instance.
        this.overlayService.sendTracking(mapList).enqueue(new Callback<TrackingResponse>() {
            @Override
            public void onFailure(Call<TrackingResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "");
                PlayerConfig config = PlayerConfig.INSTANCE;
                TrackingRequest.this.onError.d();
            }

            @Override
            public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    TrackingResponse body = response.body();
                    // Example: a 200 response with msg "success" calls onSuccess. A 200 response
                    // with msg "ok" or with no body goes to onError. areEqual returns false for a
                    // null msg and does not throw.
                    if (body != null && Intrinsics.areEqual(body.getMsg(), "success")) {
                        TrackingRequest.this.onSuccess.d();
                        return;
                    }
                    if (body != null) {
                        PlayerConfig config = PlayerConfig.INSTANCE;
                    }
                    TrackingRequest.this.onError.d();
                    return;
                }
                // Any non-2xx status ends in onError.
                PlayerConfig config = PlayerConfig.INSTANCE;
                TrackingRequest.this.onError.d();
            }
        });
    }
}
