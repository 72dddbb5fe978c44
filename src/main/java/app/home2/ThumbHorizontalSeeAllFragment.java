package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.norsato.onsportstv.R;

import app.binding.SplashTextBaseBinding;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;

/**
 * The see-all screen of a hot subject block (MainActivity, block type 2): the block's title over
 * its cards, which a HomeContentFragment2 grid for blockId shows in banner_FL. The vertical
 * counterpart is app.home.seeall.SeeAllFragment.
 */
public final class ThumbHorizontalSeeAllFragment extends HiltDetailsFragment {
    public SplashTextBaseBinding binding;
    /** The side menu; MainActivity sets it right after creating this screen. */
    public NavigationMenuCallback navigationCallback;
    /** The grid of the block's cards, created with every view. */
    public HomeContentFragment2 childThumbHorizontalSeeAll;
    public final String blockId;
    public final String title;
    public final RequireLoginListener loginCallback;

    public ThumbHorizontalSeeAllFragment(String blockId, String title, RequireLoginListener loginCallback) {
        this.blockId = blockId;
        this.title = title;
        this.loginCallback = loginCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Màn hình xem tất cả " + this.title);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.container_hot_banner_fragment, container, false);
        this.binding.textView.setText(this.title);
        this.childThumbHorizontalSeeAll = new HomeContentFragment2(this.blockId, this.navigationCallback);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.banner_FL, this.childThumbHorizontalSeeAll);
        transaction.commit();
        // The grid asks for login through the same listener as this screen.
        this.childThumbHorizontalSeeAll.loginCallback = this.loginCallback;
        return this.binding.getRoot();
    }

    /**
     * Puts the focus back on the grid and reselects the card that was selected last; nothing
     * while the grid does not show.
     */
    public final void restoreFocus() {
        HomeContentFragment2 child = this.childThumbHorizontalSeeAll;
        if (child == null || !child.isVisible()) {
            return;
        }
        View view = child.getView();
        if (view != null) {
            view.requestFocus();
        }
        child.scrollToPosition(child.selectedPosition);
    }
}
