package app.api;

import bf.a_2;

import cf.j_2;

import wf.x_2;

public final class ClientFactory extends j_2 implements a_2 {

    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public Object d() {
        x_2.a_2 builder = new x_2.a_2();
        builder.a(AuthHeaderInterceptor.INSTANCE);
        return new x_2(builder);
    }
}
