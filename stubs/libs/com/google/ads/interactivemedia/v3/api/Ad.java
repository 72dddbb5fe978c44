// Stand-in for com.google.ads.interactivemedia.v3.api.Ad (the IMA SDK is not served): the members the
// tree uses (getDuration, in seconds).
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    double getDuration();
}
