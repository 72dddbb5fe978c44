/*
 * Holds a content id and two outcome handlers on top of the OverlayService from BaseApiClient.
 * FetchCallback reads the handlers from here.
 */
package app.api;

import app.fetch.FetchResponse;

import bf.a_2;
import bf.l_2;

import kotlin.Unit;

public final class FetchRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<FetchResponse, Unit> onSuccess;
    public final a_2<Unit> onError;

    public FetchRequest(String baseUrl, String contentId, l_2<? super FetchResponse, Unit> onSuccess, a_2<Unit> onError) {
        super(baseUrl);
        this.contentId = contentId;
        // This unchecked cast only narrows the wildcard type, and the same object is stored.
        this.onSuccess = (l_2<FetchResponse, Unit>) onSuccess;
        this.onError = onError;
    }
}
