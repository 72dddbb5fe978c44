// Stand-in for androidx.leanback.widget.HeaderItem under the renamed name the decompiled code uses.
package androidx.leanback.widget;

public class p_2 extends HeaderItem {
    public p_2(String name) {
        super(name);
    }
}
