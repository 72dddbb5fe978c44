/*
 * Serves as the base for tab-and-pager screens. It keeps the RecyclerView and ViewPager2 it
 * receives under two field names each: recyclerView and rvTabLogin, and viewPager and tabPager,
 * point to the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView rvTabLogin;
    public final ViewPager2 viewPager;
    public final ViewPager2 tabPager;

    public TabPagerBindingBase(Object component, View view, int overloadInt, TextView text, RecyclerView recyclerView, LinearLayout layout, View line, ViewPager2 viewPager) {
        super(component, view, overloadInt);
        this.recyclerView = recyclerView;
        this.rvTabLogin = recyclerView;
        this.viewPager = viewPager;
        this.tabPager = viewPager;
    }
}
