/*
 * Records which key of TextKeyboardFragment has focus by writing the focused view into the
 * fragment's lastSelectedKey, and only on gain of focus. Type 0 also swaps the delete icon between
 * its focused and plain drawables, on both gain and loss. Type 2 also stores the view as
 * firstCharKey.
 */
package app.login

import android.view.View
import android.widget.ImageButton
import com.norsato.onsportstv.R

class KeyFocusListener(private val fragment: TextKeyboardFragment, private val type: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        fragment.run {
            when (type) {
                0 -> {
                    if (hasFocus) {
                        lastSelectedKey = v
                        (v as ImageButton).setImageResource(R.drawable.ic_delete_focused)
                    } else {
                        (v as ImageButton).setImageResource(R.drawable.ic_delete)
                    }
                }
                1 -> if (hasFocus) {
                    lastSelectedKey=v
                }
                // Only this type updates firstCharKey, so it holds the last type 2 key that gained
                // focus.
                2 -> if (hasFocus) {
                    firstCharKey=v
                    lastSelectedKey=v
                }
                3 -> if (hasFocus) {
                    lastSelectedKey=v
                }
                else -> if (hasFocus) {
                    lastSelectedKey=v
                }
            }
        }

    }

}
