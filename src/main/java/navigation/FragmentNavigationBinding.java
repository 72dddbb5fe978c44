/*
 * Binds the navigation menu layout to typed view fields. The static table gives each layout id a
 * slot. The public constructor collects the views into a 22-slot array through mapBindings, and
 * the private one hands those views to NavigationBinding and tags the root. The layout declares no
 * variables or expressions, so the only state is one dirty bit. That bit is set at construction
 * and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package navigation;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.norsato.onsportstv.R;

import app.databinding.NavigationBinding;

/**
 * Binding of fragment_navigation (module tvnavigation), built by its DataBinderMapperImpl.
 */
public class FragmentNavigationBinding extends NavigationBinding {
    /**
     * The initializer sets every bit; the private constructor then narrows it to 0x1, the single
     * flag this binding uses.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.nav_container, 1);
        viewIndexes.put(R.id.home_indicator, 2);
        viewIndexes.put(R.id.ib_nav_home, 3);
        viewIndexes.put(R.id.tv_home, 4);
        viewIndexes.put(R.id.live_indicator, 5);
        viewIndexes.put(R.id.ib_nav_live, 6);
        viewIndexes.put(R.id.tv_live, 7);
        viewIndexes.put(R.id.league_indicator, 8);
        viewIndexes.put(R.id.ib_nav_league, 9);
        viewIndexes.put(R.id.tv_league, 10);
        viewIndexes.put(R.id.search_indicator, 11);
        viewIndexes.put(R.id.ib_nav_search, 12);
        viewIndexes.put(R.id.tv_search, 13);
        viewIndexes.put(R.id.ticket_view, 14);
        viewIndexes.put(R.id.ticket_indicator, 15);
        viewIndexes.put(R.id.ib_nav_ticket, 16);
        viewIndexes.put(R.id.tv_ticket, 17);
        viewIndexes.put(R.id.account_indicator, 18);
        viewIndexes.put(R.id.ib_nav_account, 19);
        viewIndexes.put(R.id.tv_account, 20);
        viewIndexes.put(R.id.tv_app_version, 21);
    }

    public FragmentNavigationBinding(DataBindingComponent component, View view) {
        // 22 slots: the root at index 0 and the 21 ids at 1 to 21.
        this(component, view, mapBindings(component, view, 22, null, viewIndexes));
    }

    private FragmentNavigationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow NavigationBinding's (alphabetical) parameter order, not index order.
        super(component, view, 0, (View) bindings[18], (View) bindings[2], (AppCompatImageButton) bindings[19],
                (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[9],
                (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[12],
                (AppCompatImageButton) bindings[16], (View) bindings[8], (View) bindings[5], (ViewGroup) bindings[1],
                (View) bindings[11], (View) bindings[15], (View) bindings[14], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[7],
                (TextView) bindings[13], (TextView) bindings[17]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library return this same instance
        // for the root view instead of binding it again.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the dirty bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all there is to do, since no bound expressions exist to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
