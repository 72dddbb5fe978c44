package color

import android.view.View

/**
 * The channel content card that last took the focus (FocusListener sets it on focus gain and never
 * clears it); LeagueChannelFragment.focusList puts the focus back on it.
 */
object ColorSpaces {
    @JvmField var focusedView: View? = null
}
