package extensions

import android.view.View
import android.view.ViewGroup
import com.norsato.onsportstv.R

// Kotlin forms of the ViewVisibility helpers: show/visible make a view VISIBLE, hide/gone make it GONE.

fun View.show() {
    ViewVisibility.show(this)
}

fun View.visible() {
    ViewVisibility.show(this)
}

fun View.hide() {
    ViewVisibility.hide(this)
}

fun View.gone() {
    ViewVisibility.hide(this)
}

/** Gives a card back its layout's margin (card_margin) on every side, as a holder that showed the last card needs. */
fun View.restoreCardMargins() {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        val margin = resources.getDimensionPixelSize(R.dimen.card_margin)
        params.setMargins(margin, margin, margin, margin)
        requestLayout()
    }
}
