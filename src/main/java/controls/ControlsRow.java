package controls;

import androidx.leanback.widget.Row;

/** The row of the player's controls in its row list. */
public class ControlsRow extends Row {
}
