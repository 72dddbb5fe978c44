/*
 * Handles clicks on one key of TextKeyboardFragment, chosen by type: type 0 forwards a DELETE key
 * input with empty text, and any other type switches between the letter layout and the symbol
 * layout.
 */
package app.login

import android.view.View
import android.widget.Button
import app.input.ButtonType
import app.input.InputMode

class KeyboardClickListener(private val fragment: TextKeyboardFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        fragment.run {
            when (type) {
                0 -> keyBoardListener.onKeyInput(InputMode.Text, ButtonType.DELETE, "")
                else -> {
                    // focusInitialized holds which layout shows: true means symbolKeys is visible
                    // and the label offers "abc", false means binding.button is visible and the
                    // label offers "!#$". Only visibility changes, so neither layout is rebuilt.
                    if (focusInitialized) {
                        focusInitialized = false
                        (v as Button).text = "!#$"
                        binding.button.visibility = View.VISIBLE
                        binding.symbolKeys.visibility = View.GONE
                    } else {
                        focusInitialized = true
                        (v as Button).text = "abc"
                        binding.button.visibility = View.GONE
                        binding.symbolKeys.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

}
