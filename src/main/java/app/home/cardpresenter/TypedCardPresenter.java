package app.home.cardpresenter;

import androidx.leanback.widget.b0_2;
import androidx.leanback.widget.p_2;
import androidx.leanback.widget.x_2;

/**
 * Passes the header and adapter to the superclass and adds nothing else.
 */
public final class TypedCardPresenter extends x_2 {
    public TypedCardPresenter(p_2 header, b0_2 adapter) {
        super(header, adapter);
    }
}
