/*
 * Subclass of x_2 whose only constructor forwards a header item and an object adapter to the
 * superclass unchanged.
 */
package app.home.cardpresenter;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.x_2;

public final class TypedCardPresenter extends x_2 {
    public TypedCardPresenter(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }
}
