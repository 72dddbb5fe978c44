/*
 * Shared sentinel objects for select state. Each is a separate t instance built with its own name.
 * One SelectCounter is also held in a static field.
 */
package coroutines.select;

import rf.t;

public final class SelectMarkers {
    public static final Object ALREADY_SELECTED;
    public static final SelectCounter counter;
    public static final Object NOT_SELECTED;
    public static final Object RESUMED;
    public static final Object UNDECIDED;

    static {
        NOT_SELECTED = new t("NOT_SELECTED");
        ALREADY_SELECTED = new t("ALREADY_SELECTED");
        UNDECIDED = new t("UNDECIDED");
        RESUMED = new t("RESUMED");
        counter = new SelectCounter();
    }
}
