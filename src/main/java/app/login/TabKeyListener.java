package app.login;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.league.HeaderDirection;

/**
 * Key listener of a login tab title. Down hands focus to the page below through the adapter's
 * keyListener (when it has items); up and sideways moves past the first or last tab are consumed,
 * so focus stays in the header. Other sideways moves go to the neighbouring tab, whose focus
 * listener shows its page.
 */
public final class TabKeyListener implements View.OnKeyListener {
    public final TabProfileAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public TabKeyListener(TabProfileAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int position = this.holder.getBindingAdapterPosition();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (this.adapter.keyListener.getItemCount() > 0) {
                    this.adapter.keyListener.moveFocus(HeaderDirection.HEADER_DOWN);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return position == 0;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return position == this.adapter.getItemCount() - 1;
            default:
                return false;
        }
    }
}
