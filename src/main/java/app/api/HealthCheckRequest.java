package app.api;

import bf.a_2;
import bf.l_2;

import kotlin.Unit;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<FPHealthCheckResponse, Unit> onSuccess;
    public final a_2<Unit> onError;

    public HealthCheckRequest(String baseUrl, String contentId, l_2<? super FPHealthCheckResponse, Unit> onSuccess, a_2<Unit> onError) {
        super(baseUrl);
        l0.b_2.i(contentId, "contentId");
        this.contentId = contentId;
        this.onSuccess = (l_2<FPHealthCheckResponse, Unit>) onSuccess;
        this.onError = onError;
    }
}
