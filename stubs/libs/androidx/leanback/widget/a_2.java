// Stand-in for androidx.leanback.widget.ArrayObjectAdapter under the renamed name the decompiled code
// uses: c = the items (a read-only live view), c() = size(), d = add(index, item), e = add(item),
// f = clear().
package androidx.leanback.widget;

import java.util.List;

public class a_2 extends ArrayObjectAdapter {
    public final List<Object> c = unmodifiableList();

    public a_2(Presenter presenter) {
        super(presenter);
    }

    public a_2(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    public int c() {
        return size();
    }

    public void d(int index, Object item) {
        add(index, item);
    }

    public void e(Object item) {
        add(item);
    }

    public void f() {
        clear();
    }
}
