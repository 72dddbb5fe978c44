package app.api;

import app.service.OverlayService;

import api.response.y_2;

import wf.x_2;

public abstract class BaseApiClient {

    public final qe.d_2 client = d4.d_2.e(ClientFactory.INSTANCE);
    public OverlayService overlayService;

    public BaseApiClient(String url) {
        y_2.b_2 retrofit = new y_2.b_2();
        retrofit.a(url);
        xg.a_2 converterFactory = xg.a_2.c();
        retrofit.d.add(converterFactory);
        retrofit.c((x_2) ((qe.i_2) client).getValue());
        Object suspension = retrofit.b().b(OverlayService.class);
        l0.b_2.h(suspension, "retrofit.create(OverlayService::class.java)");
        this.overlayService = (OverlayService) suspension;
    }

}
