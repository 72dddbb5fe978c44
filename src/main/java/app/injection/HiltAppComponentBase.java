package app.injection;

import app.banner.BannerInjector;
import app.banner.BannerPageInjector;
import app.home2.ChildBannerCallback;
import app.banner.HomeChildContentCallback;
import app.banner.InternalBannerCallback;
import app.channel.ChannelFragmentInjector;
import app.channel.ChannelViewInjector;
import app.content.ContentHomeFragmentInjector;
import app.home.FragmentInjector;
import app.home.HomeFragmentInjector;
import app.league.ListLeagueInjector;
import app.league.PlayerInjector;
import app.live.PlayerSwitchLiveInjector;
import app.login.AuthDialogInjector;
import app.login.LoginInjector;
import profile.DeviceManagerCallback;
import profile.OnGiftCodeAction;
import profile.OnPacSelectListener;
import profile.PacHistoryCallback;
import profile.ResultCallback;
import search.SearchFragmentComponent;
import search.SearchResultComponent;

/**
 * Abstract base joining every fragment, view and callback injector interface the app uses. One
 * component implementing it can inject all of them, so a new injectable screen needs its interface
 * added to this list. The type declares no members of its own; all its methods come from the
 * listed interfaces.
 */
public abstract class HiltAppComponentBase implements FragmentInjector,
                                                      HomeFragmentInjector,
                                                      ChannelFragmentInjector,
                                                      ChannelViewInjector,
                                                      ChildBannerCallback,
                                                      HomeChildContentCallback,
                                                      InternalBannerCallback,
                                                      BannerInjector,
                                                      BannerPageInjector,
                                                      ContentHomeFragmentInjector,
                                                      PlayerInjector,
                                                      ListLeagueInjector,
                                                      PlayerSwitchLiveInjector,
                                                      LoginInjector,
                                                      AuthDialogInjector,
                                                      DeviceManagerCallback,
                                                      PacHistoryCallback,
                                                      ResultCallback,
                                                      OnPacSelectListener,
                                                      OnGiftCodeAction,
                                                      SearchResultComponent,
                                                      SearchFragmentComponent,
                                                      bd.a_2.b_2,
                                                      dd.a_2 {

}
