// Stand-in under the renamed name that the decompiled code uses for an unidentified androidx.sqlite /
// androidx.room class (F/3, H/2, h/2; nested a_2 carrying the a and b arguments, c_2). The library is
// not on the class path: only the members app.tasks.ViewAnimationTask / ViewUpdateTask call.
package a6;

public abstract class o_2 {
    public abstract void F(Object a, Object b, c_2 argument);

    public abstract void H(Object a, k_2.a_2 argument);

    public abstract void h(Object a, k_2.a_2 argument);

    public abstract static class a_2 {
        public Object a;
        public Object b;
    }

    public abstract static class c_2 {
    }
}
