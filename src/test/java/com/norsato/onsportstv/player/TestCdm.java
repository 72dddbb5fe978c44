package com.norsato.onsportstv.player;

import android.media.MediaDrm;

import java.util.HashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric 4.18.1 has no MediaDrm shadow: its natives answer null, so openSession fails on the
 * null session id before any licence is asked for. This stands in for the TV's Widevine module
 * only as far as a licence request: a session opens and its key request carries the stream's init
 * data; the request itself goes out through the app's licence callback to the stand-in server.
 */
@Implements(MediaDrm.class)
public class TestCdm {
    @Implementation
    protected byte[] openSessionNative(int level) {
        return new byte[] {1, 2, 3, 4};
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(byte[] scope, byte[] init, String mimeType, int keyType,
            HashMap<String, String> optionalParameters) {
        MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        ReflectionHelpers.setField(request, "mData", init);
        ReflectionHelpers.setField(request, "mDefaultUrl", "");
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
        return request;
    }
}
