/*
 * Builds a message with the stored response's HTTP status code each time d runs. For example, a
 * 404 response yields the fixed prefix followed by 404.
 */
package app.api;

import bf.a_2;

import cf.j_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class LogResponseCode extends j_2 implements a_2 {

    final public Response<ResponseBody> response;

    public LogResponseCode(Response<ResponseBody> response) {
        super(0);
        this.response = response;
    }

    @Override
    public Object d() {
        return new StringBuilder("SendActionInteractiveRequest: code = ").append(this.response.code()).toString();
    }
}
