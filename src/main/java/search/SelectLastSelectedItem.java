/*
 * Stateless no-argument function, shared as INSTANCE, that returns a fixed message string;
 * focusSearchResult hands it to CommonUtils.ignoreWithDefault.
 */
package search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectLastSelectedItem extends Lambda implements Function0 {
    public static final SelectLastSelectedItem INSTANCE = new SelectLastSelectedItem();

    public SelectLastSelectedItem() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "selectLastSelectedItem is run";
    }
}
