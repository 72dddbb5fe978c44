/*
 * Injects the fragments of one activity: most inject methods put the singleton component's
 * preferences into a field on the fragment, and the view model factory inputs come from the owning
 * ActivityComponentImpl. Only the singleton and activity components are kept; the fragment passed
 * to the constructor is not stored.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.chanel.LeagueChannelFragment;
import app.chanel.LeagueContentFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.home.FragmentSeeAll;
import app.home.HomeContentFragment;
import app.home2.HomeContentFragment2;
import app.home2.SeeAllFragment;
import app.home2.ThumbBannerFragment;
import app.home2.ThumbHorizontalSeeAllFragment;
import app.league.FragmentLeagueContent;
import app.league.LeagueFragment;
import app.live.LiveFragment;
import app.login.LoginByAppFragment;
import app.login.LoginByPhoneFragment;
import profile.DeviceManagerFragment;
import profile.GiftCodeFragment;
import profile.PacBuyHistoryFragment;
import profile.ProfileFragment;
import profile.UserInfoFragment;
import search.SearchFragment;
import search.SearchResultFragment;
import app.home.seeall.ChildThumbVerticalFragment;

public final class FragmentComponentImpl extends HiltAppComponentBase
{
    public final SingletonComponentImpl singletonComponent;

    /**
     * Source of the view model factory inputs; fragments never build their own.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means fragments and their activity use the same 13 view model names, though
        // each call builds a fresh set.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * No field is set on GiftCodeFragment; the other empty methods below, such as those for
     * LeagueFragment and the search fragments, likewise inject nothing.
     */
    @Override
    public void injectGiftCodeFragment(GiftCodeFragment paymentFragment) {

    }


    @Override
    public void inject2(LeagueFragment liveFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment paymentFragment) {
        // Each call gets the preferences anew from the singleton component; the field is named
        // sharedPreferences here and sharedPref in most other fragments.
        paymentFragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectInto(LoginByPhoneFragment loginFragment) {
        loginFragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void inject(FragmentSeeAll seeAllFragment) {
        seeAllFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void inject(LiveFragment fragmentLiveFragment) {
        fragmentLiveFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }
    @Override
    public void inject(LeagueContentFragment leaugeContentFragment) {
        leaugeContentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void inject(LeagueChannelFragment leaugeContentFragment) {
    }

    @Override
    public void injectSearchResult(SearchResultFragment searchFragment) {
    }


    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void onSelected(FragmentLeagueContent contentFragment) {
        contentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    /**
     * This overload takes the home2 HomeContentFragment by its full name, while
     * inject(HomeContentFragment) further down takes the app.home class imported above.
     */
    @Override
    public void injectHomeContentFragment(app.home2.HomeContentFragment leaugeContentFragment) {
    }

    @Override
    public void injectThumbBannerFragment(ThumbBannerFragment leaugeContentFragment) {

    }

    @Override
    public void injectHomeContentFragment2(HomeContentFragment2 fragment) {
        fragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void inject(HomeContentFragment leaugeContentFragment) {
    }

    @Override
    public void injectThumbHorizontalSeeAllFragment(ThumbHorizontalSeeAllFragment fragment) {

    }

    @Override
    public void bindFragment(PacBuyHistoryFragment paymentFragment) {
        // The preferences are fetched but not assigned, so PacBuyHistoryFragment gets no field
        // from this call; onResult does the same for ProfileFragment.
        singletonComponent.provideSharedPreferences();
    }
    @Override
    public void onFragmentReady(DeviceManagerFragment paymentFragment) {
        paymentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void onResult(ProfileFragment profileFragment) {
        singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectSeeAllFragment(SeeAllFragment seeAllFragment) {
        seeAllFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void inject(ChildThumbVerticalFragment ChildThumbVerticalFragment) {
        ChildThumbVerticalFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }
    @Override
    public void onLoginSuccess(LoginByAppFragment loginByAppFragment) {
        loginByAppFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }


}
