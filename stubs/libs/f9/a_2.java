// Stand-in for Firebase Crashlytics' deferred native-component proxy (c = the Deferred, d = the
// handlers kept while it has no value). Firebase is not on the class path.
package f9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public i9.b_2 c;
    public final List<i9.a_2> d = new ArrayList<>();
}
