package app.api;

import app.config.ConfigResponse;

import bf.a_2;
import bf.l_2;

import qe.k_2;

public final class ConfigRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<ConfigResponse, k_2> onSuccess;
    public final a_2<k_2> onError;

    public ConfigRequest(String baseUrl, String contentId, l_2<? super ConfigResponse, k_2> onSuccess, a_2<k_2> onError) {
        super(baseUrl);
        this.contentId = contentId;
        this.onSuccess = (l_2<ConfigResponse, k_2>) onSuccess;
        this.onError = onError;
    }
}
