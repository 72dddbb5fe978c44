package app.home

/** The key listener a home card gets on selection: KeyNavListener (row, column). */
typealias RowItemKeyListener = KeyNavListener

/**
 * RegisterDialogFragment under the argument names FragmentSeeAll passes: the message, the first
 * button's text (cancelText), the second button's text (confirmText) and the callback.
 */
internal fun RegisterDialogFragment(message: String, cancelText: String, confirmText: String, callback: callback.DialogCallback) =
    dialog.RegisterDialogFragment(message, cancelText, confirmText, callback)

/**
 * The main screen under the name the see-all grid's Home key uses: that key shows section
 * [section] of the main screen (its tab with that ordinal) or starts the main screen.
 */
typealias MenuMainActivity3 = com.norsato.onsportstv.ui.main.MainActivity

internal fun com.norsato.onsportstv.ui.main.MainActivity.navigateTo(section: Int) =
    changeFragment(app.navigation.NavDestination.values()[section])

/** What the see-all grid sends to the player for a card: its content type and id (as JSON). */
data class PlayerRequest(val type: Int, val id: String)

/**
 * The see-all grid reports the focused card's name for the menu's title; the side menu of this
 * app shows no item title, so there is nothing to update.
 */
internal fun callbacks.NavigationMenuCallback.naviTitle(title: String) {
}

/**
 * Whether a card without a package badge shows the focus background on the see-all grid: such a
 * card is free content that every user may watch, so it always does.
 */
internal fun com.norsato.onsportstv.data.model.player.PlayerDataWrapper.isHaveSubscribePayperView(position: Int) = true
