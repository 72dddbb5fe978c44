package controls;

import androidx.leanback.widget.a_2;

/** The player's row list: its adapter and the controls row it shows. */
public final class PlayerControls {
    public final a_2 rowAdapter;
    public final ControlsRow controlsRow;

    public PlayerControls(a_2 rowAdapter, ControlsRow controlsRow) {
        this.rowAdapter = rowAdapter;
        this.controlsRow = controlsRow;
    }
}
