package app.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import re.o_2;

import app.timer.PlayerConfig;

import wf.c0_2;
import wf.d0_2;
import wf.s_2;
import wf.t;
import wf.u_2;
import wf.z_2;

import xf.c_2;

public final class AuthHeaderInterceptor implements u_2 {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final d0_2 a(u_2.a_2 chain) {
        bg.g_2 realChain = (bg.g_2) chain;
        z_2 request = realChain.f;
        Objects.requireNonNull(request);
        new LinkedHashMap();
        t url = request.b;
        String method = request.c;
        c0_2 body = request.e;
        Map linkedMap = request.f.isEmpty() ? new LinkedHashMap() : re.t.J(request.f);
        s_2.a_2 value = request.d.d();
        PlayerConfig config = PlayerConfig.INSTANCE;
        boolean hasToken = PlayerConfig.authorization.length() > 0;
        if (hasToken) {
            String token = PlayerConfig.authorization;
            l0.b_2.i(token, "value");
            value.a("Authorization", token);
        }
        boolean hasTarget = PlayerConfig.tenantId.length() > 0;
        if (hasTarget) {
            String tenantId = PlayerConfig.tenantId;
            l0.b_2.i(tenantId, "value");
            value.a("X-TENANT-ID", tenantId);
        }
        if (url != null) {
            s_2 header = value.c();
            byte[] bArr = c_2.a;
            Map map = linkedMap.isEmpty() ? o_2.a : Collections.unmodifiableMap(new LinkedHashMap(linkedMap));
            l0.b_2.h(map, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return realChain.c(new z_2(url, method, header, body, map));
        } else {
            throw new IllegalStateException("url == null".toString());
        }
    }

}
