package api.response;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Either body or errorBody carries the payload; isSuccessful() reflects only the wrapped raw
 * response.
 */
public final class ApiResponse<T> {

    public final Response rawResponse;
    public final T body;
    public final ResponseBody errorBody;

    /**
     * Create a successful response with {@code data} as the body.
     * The raw response has to be successful itself.
     */
    public static <T> ApiResponse<T> success(T data, Response rawResponse) {
        // Fails fast, so a response built here is always successful and its errorBody is always
        // null.
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse<>(rawResponse, data, null);
    }

    public ApiResponse(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    /**
     * {@code true} if the raw response was successful.
     */
    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }

}
