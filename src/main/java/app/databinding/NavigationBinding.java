/*
 * Keeps every view of the side rail as a final field and extends ViewDataBinding directly. The
 * constructor passes only the root and field count upward and stores the twenty-one views one to
 * one under their parameter names. Each of the six destinations has a matching image button, label
 * and indicator. navContainer, ticketView and tvAppVersion stand alone.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_navigation (the side rail; navigation.FragmentNavigationBinding fills
 * it): one image button, label and indicator per destination, the rail container navContainer,
 * the ticket entry ticketView and the version text.
 */
public abstract class NavigationBinding extends ViewDataBinding {
    public final View accountIndicator;
    public final View homeIndicator;
    public final AppCompatImageButton ibNavAccount;
    public final AppCompatImageButton ibNavHome;
    public final AppCompatImageButton ibNavLeague;
    public final AppCompatImageButton ibNavLive;
    public final AppCompatImageButton ibNavSearch;
    public final AppCompatImageButton ibNavTicket;
    public final View leagueIndicator;
    public final View liveIndicator;
    /**
     * This is typed ViewGroup, unlike the View-typed indicators and ticketView, so callers can
     * reach its children without a cast.
     */
    public final ViewGroup navContainer;
    public final View searchIndicator;
    public final View ticketIndicator;
    public final View ticketView;
    public final TextView tvAccount;
    public final TextView tvAppVersion;
    public final TextView tvHome;
    public final TextView tvLeague;
    public final TextView tvLive;
    public final TextView tvSearch;
    public final TextView tvTicket;

    /**
     * Parameters come in alphabetical order. Many share a type (seven TextViews, seven Views, six
     * image buttons), so a caller that shifts one argument still compiles but binds the wrong
     * view.
     */
    public NavigationBinding(Object bindingComponent, View root, int localFieldCount, View accountIndicator,
            View homeIndicator, AppCompatImageButton ibNavAccount, AppCompatImageButton ibNavHome,
            AppCompatImageButton ibNavLeague, AppCompatImageButton ibNavLive, AppCompatImageButton ibNavSearch,
            AppCompatImageButton ibNavTicket, View leagueIndicator, View liveIndicator, ViewGroup navContainer,
            View searchIndicator, View ticketIndicator, View ticketView, TextView tvAccount, TextView tvAppVersion,
            TextView tvHome, TextView tvLeague, TextView tvLive, TextView tvSearch, TextView tvTicket) {
        // ViewDataBinding gets only the root and field count; the rail's views are reachable
        // solely through these fields.
        super(bindingComponent, root, localFieldCount);
        this.accountIndicator = accountIndicator;
        this.homeIndicator = homeIndicator;
        this.ibNavAccount = ibNavAccount;
        this.ibNavHome = ibNavHome;
        this.ibNavLeague = ibNavLeague;
        this.ibNavLive = ibNavLive;
        this.ibNavSearch = ibNavSearch;
        this.ibNavTicket = ibNavTicket;
        this.leagueIndicator = leagueIndicator;
        this.liveIndicator = liveIndicator;
        this.navContainer = navContainer;
        this.searchIndicator = searchIndicator;
        this.ticketIndicator = ticketIndicator;
        this.ticketView = ticketView;
        this.tvAccount = tvAccount;
        this.tvAppVersion = tvAppVersion;
        this.tvHome = tvHome;
        this.tvLeague = tvLeague;
        this.tvLive = tvLive;
        this.tvSearch = tvSearch;
        this.tvTicket = tvTicket;
    }
}
