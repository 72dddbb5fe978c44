/*
 * Shared callback that returns "relatedItemAdapter not empty" for CommonUtils.ignoreWith when the
 * related adapter's c() is above zero.
 */
package app.media.player;

import functions.Callback;
import kotlin.jvm.internal.Lambda;

public final class RelatedAdapterNotEmptyLog extends Lambda implements Callback {
    public static final RelatedAdapterNotEmptyLog INSTANCE = new RelatedAdapterNotEmptyLog();

    public RelatedAdapterNotEmptyLog() {
        super(0);
    }

    @Override // functions.Callback
    public Object invoke() {
        return "relatedItemAdapter not empty";
    }
}
