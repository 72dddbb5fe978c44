package dialog

import app.interactive.PerformConfig
import app.interactive.StateButton

/*
 * The buttons of the player view's message dialog (SportPlayerTV.showMessageDialog) under the
 * names the player screen uses: a button is a PerformConfig, its look a StateButton.
 */

/** A button's look: isFocused draws its text bold, as the focused button of the dialog. */
fun ButtonStyle(isFocused: Boolean): StateButton = StateButton(null, null, isFocused, 3)

/** A dialog button: its text, look and what choosing it does. */
fun DialogButton(text: String, style: StateButton, onClick: () -> Unit): PerformConfig =
    PerformConfig(text, style, null, onClick, 4)
