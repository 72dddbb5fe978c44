/*
 * Combines, in one abstract type with no members, the injector and callback interfaces of the
 * channel, home, league, live, login, profile and search screens. It also adds Hilt's
 * FragmentComponent, the fragment view-model factory entry point and GeneratedComponent. Its
 * interfaces make it a fragment-scoped component, since it extends FragmentComponent and not the
 * singleton component.
 */
package app.injection;

import app.home.seeall.ChildFragmentInjector;
import app.home2.BannerFragmentListener;
import app.home2.ChildBannerCallback;
import app.home2.HomeContentListener;
import app.home2.SeeAllInjector;
import app.home2.ThumbHorizontalInjector;
import app.league.LeagueInjector;
import app.league.LeagueSelectionListener;
import app.login.LoginCallback2;
import profile.DeviceManagerCallback;
import profile.OnGiftCodeAction;
import profile.OnPacSelectListener;
import profile.PacHistoryCallback;
import profile.ResultCallback;
import search.SearchFragmentComponent;
import search.SearchResultComponent;

/**
 * A concrete subclass must provide every abstract method of all twenty-five interfaces listed.
 * Removing an interface here removes that type from the component, so a cast of the component to
 * that type would no longer hold.
 */
public abstract class HiltAppComponentBase implements app.chanel.ActivityInjector,
                                                      app.chanel.FragmentInjector,
                                                      app.home.ActivityInjector,
                                                      app.home.FragmentInjector,
                                                      ChildFragmentInjector,
                                                      HomeContentListener,
                                                      BannerFragmentListener,
                                                      ThumbHorizontalInjector,
                                                      SeeAllInjector,
                                                      ChildBannerCallback,
                                                      LeagueInjector,
                                                      LeagueSelectionListener,
                                                      app.live.FragmentInjector,
                                                      LoginCallback2,
                                                      app.login.FragmentInjector,
                                                      DeviceManagerCallback,
                                                      PacHistoryCallback,
                                                      ResultCallback,
                                                      OnPacSelectListener,
                                                      OnGiftCodeAction,
                                                      SearchResultComponent,
                                                      SearchFragmentComponent,
                                                      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                                                      dagger.hilt.android.components.FragmentComponent,
                                                      dagger.hilt.internal.GeneratedComponent {

}
