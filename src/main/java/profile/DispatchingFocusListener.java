/*
 * Applies focus styling for three unrelated screens from one View.OnFocusChangeListener. kind
 * chooses the branch, and owner and extra are cast to that branch's types. Kind 0 expects a
 * PacHistoryAdapter and its HistoryViewHolder, kind 1 a PackageViewHolder and its PackagesAdapter,
 * and any other kind a TimeBarPresenter and a root View. Callers must pass the pair that matches
 * the kind, because the constructor takes plain Objects and a mismatch shows up only as a
 * ClassCastException when focus changes.
 */
package profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsato.onsportstv.R;

import app.playback.ui.TimeBarPresenter;

import app.subscription.PackagesAdapter;

import kotlin.jvm.internal.Intrinsics;

import vn.pelvirex.playertv.ui.CustomDefaultTimeBar;

public final class DispatchingFocusListener implements View.OnFocusChangeListener {
    /**
     * Any value other than 0 or 1 falls through to the time-bar branch.
     */
    public final int kind;
    /**
     * The order differs by kind: for kind 1, owner is the holder and extra is the adapter, which
     * is the reverse of kind 0.
     */
    public final Object owner;
    public final Object extra;

    public DispatchingFocusListener(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind selects which screen's focus styling is applied
        switch (this.kind) {
            case 0: {
                PacHistoryAdapter adapter = (PacHistoryAdapter) this.owner;
                PacHistoryAdapter.HistoryViewHolder holder = (PacHistoryAdapter.HistoryViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                LinearLayout container;
                int colorRes;
                if (hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // Stores the focused view in adapter.focusedView. Losing focus does not clear
                    // it, so it keeps the last view that had focus.
                    adapter.focusedView = view;
                    container = holder.historyLayout;
                    // Focused rows get bkg_dark_900 and unfocused rows bkg_dark_500. Both are
                    // applied by the shared call after the branch.
                    colorRes = R.color.bkg_dark_900;
                } else {
                    container = holder.historyLayout;
                    colorRes = R.color.bkg_dark_500;
                }
                container.setBackgroundResource(colorRes);
                return;
            }
            case 1: {
                PackagesAdapter.PackageViewHolder holder = (PackagesAdapter.PackageViewHolder) this.owner;
                PackagesAdapter adapter = (PackagesAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ViewGroup parentLayout;
                Resources resources;
                int colorRes;
                if (hasFocus) {
                    holder.focusView.setVisibility(View.VISIBLE);
                    holder.selectButton.setVisibility(View.VISIBLE);
                    // Reports the holder's current binding position to the package listener each
                    // time the row gains focus.
                    adapter.listener.onItemSelected(holder.getBindingAdapterPosition());
                    parentLayout = holder.parentLayout;
                    resources = adapter.context.getResources();
                    colorRes = R.color.dark_color_202;
                } else {
                    holder.focusView.setVisibility(View.GONE);
                    holder.selectButton.setVisibility(View.GONE);
                    // Only losing focus resets the thumbnail background. Gaining focus leaves the
                    // thumbnail as it was.
                    holder.thumbnail.setBackground(adapter.context.getResources().getDrawable(R.color.dark_bg_700, adapter.context.getTheme()));
                    parentLayout = holder.parentLayout;
                    resources = adapter.context.getResources();
                    colorRes = R.color.bkg_dark_800;
                }
                parentLayout.setBackground(resources.getDrawable(colorRes, adapter.context.getTheme()));
                return;
            }
            default: {
                TimeBarPresenter presenter = (TimeBarPresenter) this.owner;
                View root = (View) this.extra;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(root, "$root");
                CustomDefaultTimeBar timeBar;
                Context context;
                int iconRes;
                if (hasFocus) {
                    // Gaining focus sets spareIndex to -1 even when timeBar is null and nothing is
                    // drawn.
                    presenter.spareIndex = -1;
                    timeBar = presenter.timeBar;
                    // With no time bar the listener returns without styling, in both the focused
                    // and unfocused branches.
                    if (timeBar == null) {
                        return;
                    }
                    context = root.getContext();
                    // Focus shows the scrubber drawable, and losing focus swaps in shape_empty.
                    // The drawable is resolved with the root view's context and handed to the time
                    // bar's j.
                    iconRes = R.drawable.ic_scrubber;
                } else {
                    timeBar = presenter.timeBar;
                    if (timeBar == null) {
                        return;
                    }
                    context = root.getContext();
                    iconRes = R.drawable.shape_empty;
                }
                Object lockObject = a1.a_2.a;
                timeBar.j(a1.a_2.c_2.b(context, iconRes));
                return;
            }
        }
    }
}
