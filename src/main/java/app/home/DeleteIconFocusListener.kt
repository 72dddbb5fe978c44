/*
 * Focus listener that swaps an image button's delete icon between its focused and normal
 * drawables, with a shared instance for type 0 that does nothing.
 */
package app.home

import android.view.View
import android.widget.ImageButton
import com.norsato.onsportstv.R

class DeleteIconFocusListener(val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, focused: Boolean) {
        when (type) {
            // Type 0 changes nothing on focus.
            0 -> {}
            else -> (v as ImageButton).setImageResource(if (focused) R.drawable.ic_delete_focused else R.drawable.ic_delete)
        }
    }

    companion object {
        /**
         * Any type other than 0 acts like DELETE_ICON and requires the view to be an ImageButton.
         */
        val NOOP = DeleteIconFocusListener(0)
        val DELETE_ICON = DeleteIconFocusListener(1)
    }
}
