// Stand-in for androidx.leanback.widget.ListRow under the renamed name the decompiled code extends.
package androidx.leanback.widget;

public class x_2 extends ListRow {
    public x_2(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }
}
