package controls;

import androidx.leanback.widget.Row;

/** An empty first row that keeps the controls row at position 1. */
public class PlaceholderRow extends Row {
}
