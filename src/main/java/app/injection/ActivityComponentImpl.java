/*
 * Serves one activity: it fills each activity type's preferences field from the singleton
 * component's "auth" store, and it hands out the view model factory inputs and the fragment
 * component builders. Fragment builders receive this component, and fragment components delegate
 * to getHiltInternalFactoryFactory, so an activity and its fragments see the same set of view
 * model names. Only the two parent components are kept; the activity passed to the constructor is
 * not stored.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;

import com.norsato.onsportstv.ui.flash.FlashScreen;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;
import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ActivityComponentImpl extends MainActivityComponentBase {
    /**
     * Source of the preferences and the application context module used by every method here.
     */
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        Activity activityParam) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The Application is derived from the context held by the singleton component's
        // ApplicationContextModule.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule));
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Each of these 13 names also keys a provider in ViewModelComponentImpl, so adding a view
        // model means updating both lists.
        ArrayList list = new ArrayList<>(13);
        list.add("com.norsato.onsportstv.ui.login.AuthViewModel");
        list.add("com.norsato.onsportstv.ui.profile.DeviceManagerViewModel");
        list.add("com.norsato.onsportstv.ui.profile.GiftCodeViewModel");
        list.add("com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel");
        list.add("com.norsato.onsportstv.ui.league.LeagueViewModel");
        list.add("com.norsato.onsportstv.ui.live.LiveViewModel");
        list.add("com.norsato.onsportstv.ui.main.MainViewModel");
        list.add("com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel");
        list.add("com.norsato.onsportstv.ui.media_player.PlayerViewModel");
        list.add("com.norsato.onsportstv.ui.profile.ProfileViewModel");
        list.add("com.norsato.onsportstv.ui.search.SearchViewModel");
        list.add("com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel");
        list.add("com.norsato.onsportstv.ui.profile.UserInfoViewModelNew");
        // With 13 names the first two branches are skipped and the list becomes an unmodifiable
        // HashSet; a fresh set is built on every call.
        Set set = list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        // The factory uses this builder to make a ViewModelComponentImpl whenever it creates a
        // view model whose name is in the set.
        ViewWithFragmentComponentBuilderImpl componentBuilder =
            new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, componentBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components are handed this activity component, so their view model inputs come
        // from getHiltInternalFactoryFactory above.
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public void injectActivity(ActivityRegister registerActivity) {
        // Every inject method calls provideSharedPreferences again; Android returns one instance
        // per file name within a process, so all screens share one store.
        registerActivity.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void onLoginAccepted(ActivityLogin activityLogin) {
        activityLogin.sharedPref = singletonComponent.provideSharedPreferences();
    }

    @Override
    public void injectProducts(ActivityProducts activityProducts) {
        activityProducts.sharedPref = singletonComponent.provideSharedPreferences();
    }


    @Override
    public void injectPackages(ActivityPackages activityPackages) {
        // ActivityPackages receives the preferences in a field named prefs rather than sharedPref.
        activityPackages.prefs = singletonComponent.provideSharedPreferences();
    }


    @Override
    public void inject(ActivityMediaPlayer activityPlayerUi) {
        activityPlayerUi.sharedPref = singletonComponent.provideSharedPreferences();
    }

    /**
     * ActivityProductDetail and FlashScreen get nothing from this component.
     */
    @Override
    public void injectProductDetail(ActivityProductDetail activityProductDetail) {
    }
    @Override
    public void injectFlashScreen(FlashScreen flashScreen) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.sharedPref = singletonComponent.provideSharedPreferences();
    }

}
