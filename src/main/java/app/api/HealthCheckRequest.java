/*
 * Holds a required content id and two outcome handlers on top of the OverlayService built by
 * BaseApiClient. HealthCheckCallback reads the handlers from here.
 */
package app.api;

import bf.a_2;
import bf.l_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckRequest extends BaseApiClient {

    public final String contentId;
    public final l_2<FPHealthCheckResponse, Unit> onSuccess;
    public final a_2<Unit> onError;

    public HealthCheckRequest(String baseUrl, String contentId, l_2<? super FPHealthCheckResponse, Unit> onSuccess, a_2<Unit> onError) {
        super(baseUrl);
        // Java runs super first, so a null contentId fails this check only after BaseApiClient has
        // finished the Retrofit setup.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.onSuccess = (l_2<FPHealthCheckResponse, Unit>) onSuccess;
        this.onError = onError;
    }
}
