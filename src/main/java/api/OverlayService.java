package api;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.fetch.FetchResponse;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;
import vn.pelvirex.playertv.model.response.TrackingResponse;

/**
 * The player SDK's side service (viewing records, interactive overlay actions and scenarios, the
 * fingerprint health check), built per request
 * against the base url the caller gives (app.api.BaseApiClient, branching.SocketIOManagement). The
 * paths are relative, so they resolve under that base url.
 */
public interface OverlayService {

    /**
     * Posts the viewing records as one JSON array (Gson writes each record by its own class); the
     * reply's msg is "success" when they were kept.
     */
    @POST("tracking")
    Call<TrackingResponse> sendTracking(@Body List records);

    /**
     * Reports an overlay action (a click, a report). The reply is only logged (app.api.ActionLogCallback),
     * so it is kept as the raw body.
     */
    @POST("interactive/action")
    Call<ResponseBody> sendAction(@Body Object body);

    /**
     * The fingerprint service's settings for a content (watermark on or off, heartbeat) and the
     * users recently blocked from playback (app.api.HealthCheckRequest, HealthCheckCallback).
     */
    @GET("health-check")
    Call<FPHealthCheckResponse> fpHealthCheck(@Query("content_id") String contentId);

    /**
     * The interactive scenario of a media content (its timeline of overlays), asked of the
     * interactive service (InteractiveSettings.interactiveUrl) when a VOD item starts playing
     * (app.api.FetchRequest, FetchCallback; app.playerui.LoadScenarioFunction takes the answer).
     */
    @GET("scenario")
    Call<FetchResponse> fetchScenario(@Query("mediaContentId") String mediaContentId);
}
