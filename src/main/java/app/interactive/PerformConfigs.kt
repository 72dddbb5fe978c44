package app.interactive

/*
 * Kotlin forms of the dialog-button constructors, under the names and parameter names the
 * player's Kotlin dialogs use (the Java constructors take the defaults mask of the Kotlin source).
 */

/** A button look; isClickable draws the text bold, as the focused button of a dialog. */
fun StateButton(isClickable: Boolean): StateButton = StateButton(null, null, isClickable, 3)

/** A dialog button: its title, its look when focused and what choosing it does (act). */
fun PerformConfig(title: String, stateFocused: StateButton, act: () -> Unit): PerformConfig =
    PerformConfig(title, stateFocused, null, act, 4)
