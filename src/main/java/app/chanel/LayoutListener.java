/*
 * One-shot global-layout listener for LeagueChannelFragment. On its first callback it posts a kind
 * 0 FocusRunnable for binding.recyclerView to the main looper with a 1000 ms delay, then
 * unregisters itself.
 */
package app.chanel;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LeagueListBaseBinding;

// After the first layout, schedules focus for the list and stops listening.
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LeagueChannelFragment fragment;

    public LayoutListener(LeagueChannelFragment leagueChannelFragment) {
        this.fragment = leagueChannelFragment;
    }

    @Override
    public void onGlobalLayout() {
        LeagueListBaseBinding leagueListBaseBinding = this.fragment.binding;
        RecyclerView recyclerView = leagueListBaseBinding.recyclerView;
        new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(recyclerView, 0), 1000);
        ViewGroup viewGroup = this.fragment.rvLeague;
        // Unregistering goes through rvLeague's tree observer, so the listener must have been
        // added there for later layouts to stop calling it.
        viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
