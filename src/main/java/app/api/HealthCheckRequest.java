package app.api;

import bf.a_2;
import bf.l_2;

import qe.k_2;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<FPHealthCheckResponse, k_2> onSuccess;
    public final a_2<k_2> onError;

    public HealthCheckRequest(String baseUrl, String contentId, l_2<? super FPHealthCheckResponse, k_2> onSuccess, a_2<k_2> onError) {
        super(baseUrl);
        l0.b_2.i(contentId, "contentId");
        this.contentId = contentId;
        this.onSuccess = (l_2<FPHealthCheckResponse, k_2>) onSuccess;
        this.onError = onError;
    }
}
