/*
 * Abstract binding base that passes the component, root and field count to ViewDataBinding and
 * keeps two of its four views: the rvTabProfile list, stored as tabProfileList, and the snackMess
 * layout. The dialogText and viewPager arguments are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainTabsBaseBinding extends ViewDataBinding {
    public final RecyclerView tabProfileList;
    public final LinearLayout snackMess;

    public MainTabsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView dialogText, RecyclerView rvTabProfile, LinearLayout snackMess,
            FrameLayout viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabProfileList = rvTabProfile;
        this.snackMess = snackMess;
    }
}
