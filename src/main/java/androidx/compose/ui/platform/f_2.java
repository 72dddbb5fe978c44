package androidx.compose.ui.platform;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.league.LeagueCallback;
import callbacks.ActivityNavigator;
import callbacks.NavigationMenuCallback;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import profile.ContactsFragment;
import profile.DeviceManagerFragment;
import profile.GiftCodeFragment;
import profile.PacBuyHistoryFragment;
import profile.UserInfoFragment;

/**
 * The account screen's shared state, kept in static fields under this obfuscated name: the
 * callbacks MainActivity and ProfileFragment leave for the tab fragments, the tab fragments
 * themselves, and the player's preference editor. The getters f(), g(), h() and i() throw while
 * their value is unset, like Kotlin lateinit properties.
 */
public final class f_2 {
    /** Editor of the app's preferences, for the player's advertising id; null until set. */
    public static SharedPreferences.Editor c;

    /** MainActivity, as the navigation menu (h()). */
    public static NavigationMenuCallback e;

    /** The tab fragment shown now. */
    public static Fragment f;

    public static UserInfoFragment g;
    public static PacBuyHistoryFragment h;
    public static DeviceManagerFragment i;
    public static GiftCodeFragment j;
    public static ContactsFragment k;

    /** MainActivity, as the profile navigator (g()). */
    public static ActivityNavigator l;

    /** ProfileFragment, told when a tab's content changes (i()). */
    public static LeagueCallback m;

    /** ProfileFragment's "show toast" action (f()). */
    public static Function0<Unit> n;

    /** Shows the "logged out of the device" message; null until ProfileFragment sets it. */
    public static Function0 o;

    /** Whether the account screen shows the full (five-tab) profile. */
    public static boolean p;

    private f_2() {
    }

    public static Function0<Unit> f() {
        if (n == null) {
            throw new UninitializedPropertyAccessException("showToast");
        }
        return n;
    }

    public static ActivityNavigator g() {
        if (l == null) {
            throw new UninitializedPropertyAccessException("profileNavigator");
        }
        return l;
    }

    public static NavigationMenuCallback h() {
        if (e == null) {
            throw new UninitializedPropertyAccessException("navigationMenuCallback");
        }
        return e;
    }

    public static LeagueCallback i() {
        if (m == null) {
            throw new UninitializedPropertyAccessException("leagueCallback");
        }
        return m;
    }
}
