package app.api;

import bf.a_2;

import cf.j_2;

import api.response.x_2;

public final class LogResponseCode extends j_2 implements a_2 {

    final public x_2<x_2<String>> response;

    public LogResponseCode(x_2<x_2<String>> response) {
        super(0);
        this.response = response;
    }

    @Override
    public Object d() {
        return android.support.v4.media.b_2.a("SendActionInteractiveRequest: code = ").append(this.response.a.d).toString();
    }
}
