/*
 * Injection method that ChanelBaseDialogFragment calls on its Hilt component for
 * LeagueContentFragment.
 */
package app.chanel;

public interface FragmentInjector {
  void inject(LeagueContentFragment leagueContentFragment);
}
