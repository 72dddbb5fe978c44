package controls;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The fragment that holds the player's on-screen controls. While its controls are not active
 * (setControlsActive(false), e.g. right after the controller was shown again for a repeated
 * audio-track pick) none of its views can take the remote's focus, so the keys stay with the
 * player; setControlsActive(true) gives the controls their focus back.
 */
public class PlayerControlsFragment extends Fragment {
    private boolean controlsActive = true;

    public boolean isControlsActive() {
        return this.controlsActive;
    }

    public void setControlsActive(boolean active) {
        this.controlsActive = active;
        applyControlsActive(getView());
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyControlsActive(view);
    }

    private void applyControlsActive(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        if (this.controlsActive) {
            group.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        } else {
            View focused = group.findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            group.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }
}
