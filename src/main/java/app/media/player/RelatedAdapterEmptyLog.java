/*
 * Shared callback that returns the text "relatedItemAdapter empty" for CommonUtils.ignoreWith when
 * the related adapter's c() is not above zero.
 */
package app.media.player;

import functions.Callback;
import kotlin.jvm.internal.Lambda;

public final class RelatedAdapterEmptyLog extends Lambda implements Callback {
    public static final RelatedAdapterEmptyLog INSTANCE = new RelatedAdapterEmptyLog();

    public RelatedAdapterEmptyLog() {
        super(0);
    }

    @Override // functions.Callback
    public Object invoke() {
        return "relatedItemAdapter empty";
    }
}
