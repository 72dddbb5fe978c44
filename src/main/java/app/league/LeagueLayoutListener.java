/*
 * Runs once for LeagueFragment: after the first global layout it schedules a FocusRunnable on the
 * fragment's recycler view for one second later, then unregisters itself from rvLeague's view tree
 * observer.
 */
package app.league;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.chanel.FocusRunnable;

public final class LeagueLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LeagueFragment leagueFragment;

    public LeagueLayoutListener(LeagueFragment leagueFragment) {
        this.leagueFragment = leagueFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once after the first layout, then unregisters itself
        final RecyclerView rvColumns = leagueFragment.binding.recyclerView;
        // Posted on the main looper with a 1000 ms delay, so it runs on the UI thread after this
        // layout pass.
        new Handler(Looper.getMainLooper()).postDelayed(
                new FocusRunnable(rvColumns, 1),
                1000
        );

        // Removal goes through rvLeague's observer, so the listener stops firing only if it was
        // added there.
        leagueFragment.rvLeague.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
