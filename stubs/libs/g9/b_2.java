// Stand-in for Firebase Crashlytics' native-component holder (b = the component once available).
// Firebase is not on the class path.
package g9;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
