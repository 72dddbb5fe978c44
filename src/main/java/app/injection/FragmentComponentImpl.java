package app.injection;

import androidx.fragment.app.p_2;

import channel.FragmentLeagueChannelFragment;
import channel.LeaugeContentFragment;
import factories.ViewModelFactories;
import app.home.FragmentSeeAll;
import home.HomeContentFragment;
import app.home2.HomeContentFragment2;
import home2.HomeRowFragment;
import app.home2.SeeAllFragment;
import app.home2.ThumbBannerFragment;
import app.home2.ThumbHorizontalSeeAllFragment;
import app.league.FragmentLeagueContent;
import league.FragmentLeagueFragment;
import live.FragmentLiveFragment;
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

/**
 * Per-fragment component. Fragments with a preferences field get the "auth" file, and view model
 * inputs come from the parent activity component.
 */
public final class FragmentComponentImpl extends BaseFragment
{
    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, p_2 fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelFactories.FactoryInputs getViewModelFactory() {
        // Builds new factory inputs on each call, with the same 13 view model names the activity
        // uses.
        return activityComponent.buildViewModelFactory();
    }

    /**
     * Gift code, league, league channel, search, home content, banner and horizontal see-all
     * fragments receive no fields here.
     */
    @Override
    public void injectGiftCodeFragment(GiftCodeFragment paymentFragment) {

    }


    @Override
    public void injectFragmentLeagueFragment(FragmentLeagueFragment liveFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment paymentFragment) {
        // Field names differ between fragments (sharedPreferences, sharedPref), so each assignment
        // must match the field that fragment declares.
        paymentFragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectLoginByPhoneFragment(LoginByPhoneFragment loginFragment) {
        loginFragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectFragmentSeeAll(FragmentSeeAll seeAllFragment) {
        seeAllFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectFragmentLiveFragment(FragmentLiveFragment fragmentLiveFragment) {
        fragmentLiveFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }
    @Override
    public void injectLeaugeContentFragment(LeaugeContentFragment leaugeContentFragment) {
        leaugeContentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectFragmentLeagueChannelFragment(FragmentLeagueChannelFragment leaugeContentFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchFragment) {
    }


    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectFragmentLeagueContent(FragmentLeagueContent contentFragment) {
        contentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectHomeContentFragment(HomeContentFragment leaugeContentFragment) {
    }

    @Override
    public void injectThumbBannerFragment(ThumbBannerFragment leaugeContentFragment) {

    }

    @Override
    public void injectHomeRowFragment(HomeRowFragment fragment) {
        fragment.sharedPreferences = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectHomeContentFragment2(HomeContentFragment2 leaugeContentFragment) {
    }

    @Override
    public void injectThumbHorizontalSeeAllFragment(ThumbHorizontalSeeAllFragment fragment) {

    }

    @Override
    public void injectPacBuyHistoryFragment(PacBuyHistoryFragment paymentFragment) {
        singletonComponent.provideSharedPreferences();
    }
    @Override
    public void injectDeviceManagerFragment(DeviceManagerFragment paymentFragment) {
        paymentFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
        singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectSeeAllFragment(SeeAllFragment seeAllFragment) {
        seeAllFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectChildThumbVerticalFragment(ChildThumbVerticalFragment ChildThumbVerticalFragment) {
        ChildThumbVerticalFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }
    @Override
    public void injectLoginByAppFragment(LoginByAppFragment loginByAppFragment) {
        loginByAppFragment.sharedPref = singletonComponent.provideSharedPreferences();
    }


}
