/*
 * Handles clicks on one key of TextKeyboardFragment, chosen by type: type 0 forwards a BACK key
 * input with empty text, and any other type flips the letter keys between upper and lower case.
 * The fragment's keyboardReady flag holds the current case, with true meaning upper case, and the
 * clicked button's label names the case the next click switches to.
 */
package app.login

import android.view.View
import android.widget.Button
import app.input.ButtonType
import app.input.InputMode
import java.util.Locale

class CaseToggleClickListener(private val fragment: TextKeyboardFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        fragment.run {
            when (type) {
                0 -> keyBoardListener.onKeyInput(InputMode.Text, ButtonType.BACK, "")
                else -> {
                    // The flag is flipped before the keys are relabelled, and each branch rewrites
                    // every key in letterKeyValues with the default locale's case rules.
                    if (keyboardReady) {
                        keyboardReady = false
                        for ((key, _) in letterKeyValues) {
                            (key as Button).text = key.text.toString().lowercase(Locale.getDefault())
                        }
                        (v as Button).text = "ABC"
                    } else {
                        keyboardReady = true
                        for ((key, _) in letterKeyValues) {
                            (key as Button).text = key.text.toString().uppercase(Locale.getDefault())
                            (v as Button).text = "abc"
                        }
                    }
                }
            }
        }

    }

}
