/*
 * Copies a Boolean sign-in state into MainActivity.loggedIn and into the navigation fragment's
 * ticket view. true shows the ticket view and false sets it to GONE. The isTicketVisible flag and
 * the view's visibility change together so they stay consistent. A null value matches neither
 * branch and changes nothing.
 */
package app.injection;

import android.view.View;
import app.databinding.NavigationBinding;
import app.navigation.NavigationFragment;
import com.norsato.onsportstv.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationVisibilityObserver implements androidx.lifecycle.Observer {

    public final MainActivity activity;

    public NavigationVisibilityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Intrinsics.areEqual compares without unboxing, so a null Boolean falls through both
        // checks instead of throwing.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            // loggedIn is written before navigationFragment is checked, so the flag changes even
            // when the lookup below then throws.
            mainActivity.loggedIn = true;
            NavigationFragment navigationFragment = mainActivity.navigationFragment;
            if (navigationFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                throw null;
            }
            navigationFragment.isTicketVisible = true;
            NavigationBinding navigationBinding = navigationFragment.binding;
            if (navigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The binding must already be set. If it is not, isTicketVisible has already been
            // updated when the exception is thrown.
            navigationBinding.ticketView.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            mainActivity.loggedIn = false;
            NavigationFragment navigationFragment2 = mainActivity.navigationFragment;
            if (navigationFragment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                throw null;
            }
            navigationFragment2.isTicketVisible = false;
            NavigationBinding navigationBinding2 = navigationFragment2.binding;
            if (navigationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            navigationBinding2.ticketView.setVisibility(View.GONE);
        }
    }
}
