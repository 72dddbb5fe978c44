/*
 * Holds a content id and two outcome handlers on top of the OverlayService from BaseApiClient.
 * ConfigCallback reads the handlers from here.
 */
package app.api;

import app.config.ConfigResponse;

import bf.a_2;
import bf.l_2;

import kotlin.Unit;

public final class ConfigRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<ConfigResponse, Unit> onSuccess;
    public final a_2<Unit> onError;

    public ConfigRequest(String baseUrl, String contentId, l_2<? super ConfigResponse, Unit> onSuccess, a_2<Unit> onError) {
        super(baseUrl);
        this.contentId = contentId;
        // This unchecked cast only narrows the wildcard type, and the same object is stored.
        this.onSuccess = (l_2<ConfigResponse, Unit>) onSuccess;
        this.onError = onError;
    }
}
