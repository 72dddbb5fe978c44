// Stand-in under the renamed name that the decompiled code uses for the androidx.room executor holder
// (a = the Executor). Room is not on the class path.
package e9;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor a;

    public f_2(Executor a) {
        this.a = a;
    }
}
