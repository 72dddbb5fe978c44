package extensions

import android.view.View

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
