/*
 * Holds its own copy of a Slot list with an index and a selected flag; equality and hash use the
 * items and the flag but not the index, so Group(s, 0, true) equals Group(s, 5, true).
 */
package model;

import java.util.ArrayList;
import java.util.List;

public final class Group {
    public final List<Slot> items;
    public final int index;
    public final boolean selected;

    public boolean equals(Object obj) {
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        return this.items.equals(group.items) && this.selected == group.selected;
    }

    public Group(List<Slot> list, int i, boolean z) {
        // Because the list is copied, later changes to the caller's list leave this group
        // unchanged.
        this.items = new ArrayList(list);
        this.index = i;
        this.selected = z;
    }

    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.selected).hashCode();
    }

    public String toString() {
        return "{ " + this.items + " }";
    }
}
