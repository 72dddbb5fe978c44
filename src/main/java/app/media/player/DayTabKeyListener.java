package app.media.player;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keys on a day tab of the player's schedule: left and right move to the neighbouring day and
 * load it (the screen waits for the keys to settle), OK loads the day at once, up goes to the top
 * tabs and down into the day's programmes. The row's ends keep the focus.
 */
public final class DayTabKeyListener implements View.OnKeyListener {
    public final StyleTabAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DayTabKeyListener(StyleTabAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int position = holder.getAdapterPosition();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (position <= 0) {
                    return true;
                }
                adapter.listener.onSelectDay(position - 1);
                return false;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (position >= adapter.getItemCount() - 1) {
                    return true;
                }
                adapter.listener.onSelectDay(position + 1);
                return false;
            case KeyEvent.KEYCODE_DPAD_UP:
                adapter.listener.focusChannelTabs();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                adapter.listener.focusContent();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                adapter.listener.onDaySelected(position);
                return true;
            default:
                return false;
        }
    }
}
