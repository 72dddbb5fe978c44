/*
 * Abstract binding base that stores four passed views, each under two public names: header and
 * placeholder, loading bar and result progress, event list and recycler view, footer and result
 * view. Each pair holds the same object, so a change made through one name shows through the
 * other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EventListBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout placeholderView;
    public final ProgressBar loadingBar;
    public final ProgressBar pbLoadingResult;
    public final RecyclerView eventList;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final LinearLayout resultView;

    public EventListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, ProgressBar loadingBar, RecyclerView eventList,
            LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        // Every final field must be assigned exactly once in this constructor, so each alias gets
        // its own assignment here.
        this.placeholderView = headerLayout;
        this.loadingBar = loadingBar;
        this.pbLoadingResult = loadingBar;
        this.eventList = eventList;
        this.recyclerView = eventList;
        this.footerLayout = footerLayout;
        this.resultView = footerLayout;
    }
}
