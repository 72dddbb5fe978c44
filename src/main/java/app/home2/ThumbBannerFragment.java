/*
 * A screen with a banner image above a child HomeContentFragment for the same block. onCreateView
 * inflates the layout and loads imageUrl into bannerImage. It then creates the child and places it
 * in banner_FL, giving it the login callback and a BannerAnimationCallback. Finally it installs
 * the banner key listener and subscribes to Event2. navigationMenuCallback must be set before
 * onCreateView, which throws otherwise. animationIdle is shared with BannerAnimationCallback and
 * BannerAnimationListener.
 */
package app.home2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norsato.onsportstv.R;

import events.EventBusKt;
import java.util.LinkedHashMap;
import java.util.Map;

import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;
import app.databinding.BannerFragmentBinding;
import events.Event2;
import events.EventBus;
import inputcontent.CallbackRouter;
import kotlin.jvm.internal.Intrinsics;
import app.playerui.AppUtils;
import rx.functions.RxFunctions;

public final class ThumbBannerFragment extends HiltSupportFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; every read before then throws UninitializedPropertyAccessException.
     */
    public BannerFragmentBinding binding;
    /**
     * Needed by onCreateView and by the left key on the banner.
     */
    public NavigationMenuCallback navigationMenuCallback;
    /**
     * A new child is created each time the view is created.
     */
    public HomeContentFragment childBanner;
    public Map<Integer, View> viewCache;
    public String blockId;
    public String imageUrl;
    public RequireLoginListener requireLoginCallback;
    /**
     * Starts true, is cleared by a collapse and is set again when the expand animation ends.
     */
    public boolean animationIdle;

    public ThumbBannerFragment(String blockId, String imageUrl, RequireLoginListener requireLoginCallback) {
        this.viewCache = new LinkedHashMap<>();
        this.blockId = blockId;
        this.imageUrl = imageUrl;
        this.requireLoginCallback = requireLoginCallback;
        this.animationIdle = true;
    }

    /**
     * If a child exists and bannerView is not shown, the child's root view takes focus, or nothing
     * does when that root is null. Otherwise bannerView takes focus, even while hidden.
     */
    public final void focusBannerOrChild() {
        if (this.childBanner != null) {
            BannerFragmentBinding bannerBinding = this.binding;
            if (bannerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // isShown is false if the view or any ancestor is not visible.
            if (!bannerBinding.bannerView.isShown()) {
                androidx.fragment.app.Fragment child = this.childBanner;
                if (child == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childThumbHorizontalAddBanner");
                    throw null;
                }
                View fragmentView = child.getView();
                if (fragmentView != null)
                    fragmentView.requestFocus();
                return;
            }
        }
        BannerFragmentBinding bannerBinding = this.binding;
        if (bannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bannerBinding.bannerView.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding f = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.banner_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(f, "inflate(inflater, R.layo…fragment,container,false)");
        this.binding = (BannerFragmentBinding) f;
        // The placeholder shows until the image loads.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(requireContext()).load(this.imageUrl)
                .placeholder(R.drawable.ic_placeholder_horizontal);
        BannerFragmentBinding bannerBinding = this.binding;
        if (bannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(bannerBinding.bannerImage);
        String blockIdLocal = this.blockId;
        NavigationMenuCallback navigationMenuCallback = this.navigationMenuCallback;
        if (navigationMenuCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
            throw null;
        }
        this.childBanner = new HomeContentFragment(blockIdLocal, navigationMenuCallback);
        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        HomeContentFragment child = this.childBanner;
        if (child == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childThumbHorizontalAddBanner");
            throw null;
        }
        // replace removes any earlier child in banner_FL, so re-creating the view leaves only one
        // child.
        transaction.replace(R.id.banner_FL, child);
        // commit only schedules the transaction, so the callbacks assigned below are in place
        // before the child is attached.
        transaction.commit();
        HomeContentFragment child2 = this.childBanner;
        if (child2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childThumbHorizontalAddBanner");
            throw null;
        }
        RequireLoginListener cb = this.requireLoginCallback;
        // A null requireLoginCallback throws NullPointerException with the name context.
        Intrinsics.checkNotNullParameter(cb, "context");
        child2.requireLoginListener = cb;
        BannerFragmentBinding bannerBinding2 = this.binding;
        if (bannerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 selects the banner rules in KeyNavigationListener.
        bannerBinding2.bannerView.setOnKeyListener(new KeyNavigationListener(this, 0));
        BannerAnimationCallback animationCallback = new BannerAnimationCallback(this);
        HomeContentFragment child3 = this.childBanner;
        if (child3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childThumbHorizontalAddBanner");
            throw null;
        }
        child3.animationCallback = animationCallback;

        EventBus eventbus = EventBus.INSTANCE;
        // Each Event2 goes to CallbackRouter mode 8, and errors go to RxFunctions.ERROR_CONSUMER.
        // The subscription is handed to disposeOnDestroy with the view lifecycle owner, tying it
        // to this view.
        EventBusKt.disposeOnDestroy(AppUtils.observeOnMainThread(EventBus.subscribe(Event2.class)).subscribe(new CallbackRouter(this, 8), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION), getViewLifecycleOwner());

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /** Puts the focus back on this screen (MainActivity): the banner, or the grid below it while the banner is collapsed. */
    public final void restoreFocus() {
        focusBannerOrChild();
    }

    @Override
    public void clearFindViewByIdCache() {
        // Clears the same map that onDestroyView clears.
        this.viewCache.clear();
    }
}
