package app.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Focus listener of a login tab title: the tab gets its focused look (FocusHandler kind 1) and,
 * once it keeps focus, the adapter's focusListener is told to show that tab's page.
 */
public final class DispatchingItemFocusListener implements View.OnFocusChangeListener {
    public final RecyclerView.ViewHolder holder;
    public final TabProfileAdapter adapter;
    public final FocusHandler style;

    /** kind is FocusHandler's kind for the tab look; the login tabs use 1. */
    public DispatchingItemFocusListener(RecyclerView.ViewHolder holder, TabProfileAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.style = new FocusHandler(holder, adapter, kind);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.style.onFocusChange(view, hasFocus);
        int position = this.holder.getBindingAdapterPosition();
        // The page changes once focus has settled on the tab: a fragment transaction of the page
        // (a keyboard swap) hands focus to the first tab for a moment and then gives it back.
        if (hasFocus && position != RecyclerView.NO_POSITION) {
            view.post(() -> {
                if (view.hasFocus()) {
                    this.adapter.focusListener.onItemSelected(position);
                }
            });
        }
    }
}
