package keyboard;

import app.league.LeagueCallback;

/**
 * The keyboard callback of a screen that has no tab header above its keyboard (ActivityRegister):
 * there is no tab to select and no header to move the focus up to, so the keys leave the focus to
 * the default navigation.
 */
public final class KeyboardDefaults {
    private static final LeagueCallback NO_HEADER = new LeagueCallback() {
        @Override
        public void onItemSelected(int position) {
        }

        @Override
        public void onRefresh() {
        }
    };

    private KeyboardDefaults() {
    }

    public static LeagueCallback current() {
        return NO_HEADER;
    }
}
