/*
 * Injection method that ChanelBaseFragment calls on its Hilt component to inject a
 * LeagueChannelFragment.
 */
package app.chanel;

public interface ActivityInjector {
  void inject(LeagueChannelFragment leagueChannelFragment);
}
