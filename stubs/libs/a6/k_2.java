// Stand-in under the renamed name that the decompiled code uses for an unidentified androidx.sqlite /
// androidx.room helper; only its nested type a_2 is named (as an argument of a6.o_2). The library is
// not on the class path.
package a6;

public abstract class k_2 {
    public abstract static class a_2 {
    }
}
