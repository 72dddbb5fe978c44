/*
 * Builds the see-all container screen of one block. Each view creation inflates the layout, shows
 * the title, creates a ChildThumbVerticalFragment for blockId with the side-menu callback, puts it
 * into banner_FL and then hands it loginCallback. The host must set navigationMenuCallback before
 * the view is created. restoreFocus later sends focus back into that child grid and reselects its
 * last focused card. viewsById is a view cache that is emptied when the view is destroyed and on
 * clearFindViewByIdCache.
 */
package app.home.seeall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.SplashBannerBaseBinding;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;
import app.toast.BaseFragment;

import com.norsato.onsportstv.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Container screen that shows the title and holds one ChildThumbVerticalFragment for blockId in
 * banner_FL.
 */
public final class ThumbVerticalSeeAllFragment extends BaseFragment {
    /**
     * Set in onCreateView; its root is the view this fragment returns.
     */
    public SplashBannerBaseBinding binding;
    public NavigationMenuCallback navigationMenuCallback;
    /**
     * Replaced by a new instance on every onCreateView, so it points at the grid of the current
     * view; restoreFocus reads it.
     */
    public ChildThumbVerticalFragment childThumbVerticalSeeAll;
    public Map<Integer, View> viewsById = new LinkedHashMap();
    public String blockId;
    public String title;
    public RequireLoginListener loginCallback;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Tracked on every view creation. A null title appends "null".
        setTitle("Màn hình xem tất cả " + this.title);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.container_idol_story_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…fragment,container,false)");
        SplashBannerBaseBinding splashBannerBaseBinding = (SplashBannerBaseBinding) inflated;
        this.binding = splashBannerBaseBinding;
        // The same title is used for the tracked screen name and the visible heading.
        splashBannerBaseBinding.titleText.setText(this.title);
        String str = this.blockId;
        NavigationMenuCallback navigationMenuCallback2 = this.navigationMenuCallback;
        if (navigationMenuCallback2 != null) {
            // A new child is built on every view creation. navigationMenuCallback must be set
            // before d0 runs, or this throws.
            this.childThumbVerticalSeeAll = new ChildThumbVerticalFragment(str, navigationMenuCallback2);
            // This is a child transaction, so the grid lives and dies with this fragment's child
            // fragment manager.
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            int i = R.id.banner_FL;
            ChildThumbVerticalFragment childThumbVerticalFragment = this.childThumbVerticalSeeAll;
            if (childThumbVerticalFragment != null) {
                // replace rather than add: on a recreated view it removes the grid left in
                // banner_FL by the previous view, so only one grid shows.
                transaction.replace(i, childThumbVerticalFragment);
                // After commit(), loginCallback is set on the child. That field is read only on button
                // clicks, so setting it after the commit is enough.
                transaction.commit();
                ChildThumbVerticalFragment childThumbVerticalFragment2 = this.childThumbVerticalSeeAll;
                if (childThumbVerticalFragment2 != null) {
                    RequireLoginListener requireLoginListener = this.loginCallback;
                    // A null loginCallback throws here, before it reaches the child.
                    Intrinsics.checkNotNullParameter(requireLoginListener, "context");
                    childThumbVerticalFragment2.loginCallback = requireLoginListener;
                    SplashBannerBaseBinding splashBannerBaseBinding2 = this.binding;
                    if (splashBannerBaseBinding2 != null) {
                        View view = splashBannerBaseBinding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                        return view;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view. The child field is kept, so restoreFocus
        // relies on isVisible to skip a grid without a view.
        this.viewsById.clear();
    }

    /**
     * The block id, title and login listener are held only in fields; onCreateView reads all three
     * each time it builds the view.
     */
    public ThumbVerticalSeeAllFragment(String blockId, String title, RequireLoginListener loginCallback) {
        this.blockId = blockId;
        this.title = title;
        this.loginCallback = loginCallback;
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewsById.clear();
    }

    /**
     * No-op until a child exists, or while W() is false on it. Otherwise it focuses the child's
     * root view and reselects the last focused index.
     */
    public final void restoreFocus() {
        View view;
        Fragment fragment = this.childThumbVerticalSeeAll;
        // Before the first onCreateView there is no grid to focus.
        if (fragment == null) {
            return;
        }
        if (fragment != null) {
            // isVisible is false until the committed transaction has attached the child's view,
            // and while it is hidden, so calling this too early does nothing.
            if (fragment.isVisible()) {
                Fragment focusTarget = this.childThumbVerticalSeeAll;
                if (focusTarget != null) {
                    if (!(focusTarget == null || (view = focusTarget.getView()) == null)) {
                        // The root gets focus first, so the selection made next lands in the
                        // focused grid.
                        view.requestFocus();
                    }
                    ChildThumbVerticalFragment childThumbVerticalFragment = this.childThumbVerticalSeeAll;
                    if (childThumbVerticalFragment != null) {
                        // focusedIndex is 0 until ItemFocusListener first records a position.
                        childThumbVerticalFragment.setSelectedPosition(childThumbVerticalFragment.focusedIndex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
            throw null;
        }
    }
}
