// Stand-in under the renamed name that the decompiled code uses for an unidentified androidx.room helper;
// only its nested type b_2 is named (handed with a runnable to an executor). Room is not on the class path.
package e9;

public abstract class g_2 {
    public abstract static class b_2 {
    }
}
