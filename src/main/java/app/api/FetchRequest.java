package app.api;

import app.fetch.FetchResponse;

import bf.a_2;
import bf.l_2;

import qe.k_2;

public final class FetchRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<FetchResponse, k_2> onSuccess;
    public final a_2<k_2> onError;

    public FetchRequest(String baseUrl, String contentId, l_2<? super FetchResponse, k_2> onSuccess, a_2<k_2> onError) {
        super(baseUrl);
        this.contentId = contentId;
        this.onSuccess = (l_2<FetchResponse, k_2>) onSuccess;
        this.onError = onError;
    }
}
