/*
 * Tracks focus for the keys of a TextKeyboardFragment, with r choosing which kind of key this
 * listener serves. Every kind stores the focused view in lastSelectedKey when it gains focus. The
 * space key and the toggle key also change their look on both gain and loss.
 */
package app.login

import android.view.View
import android.widget.ImageView
import com.norsato.onsportstv.R

class FocusChangeListener2(f: TextKeyboardFragment, r: Int) : View.OnFocusChangeListener {
  val f = f
  
  val r = r

  override fun onFocusChange(v: View, isFocus: Boolean) {
    when(this.r) {
      0 -> {
        this.onKeyFocusChange(this.f, v, isFocus)
      }

      1 -> {
        this.onOtherKeyFocusChange(this.f, v, isFocus)
      }

      2 -> {
        this.onSpaceFocusChange(this.f, v, isFocus)
      }

      else -> {
        this.onToggleFocusChange(this.f, v, isFocus)
      }
    }
  }

  /**
   * Codes 0 and 1 behave the same: they only record the key on focus gain.
   */
  private fun onKeyFocusChange(f: TextKeyboardFragment, v: View, isFocus: Boolean) {
    if (isFocus) {
      f.lastSelectedKey = v
    }
  }

  private fun onOtherKeyFocusChange(f: TextKeyboardFragment, v: View, isFocus: Boolean) {
    if (isFocus) {
      f.lastSelectedKey = v
    }
  }

  /**
   * The view must be an ImageView. Its icon switches between the focused and plain space
   * drawables.
   */
  private fun onSpaceFocusChange(f: TextKeyboardFragment, v: View, isFocus: Boolean) {
    if (isFocus) {
      f.lastSelectedKey = v
      (v as ImageView).setImageResource(R.drawable.ic_space_focused)
    } else {
      (v as ImageView).setImageResource(R.drawable.ic_space)
    }
  }

  /**
   * The colour changes on the binding's toggleButton, not on v, so the toggle looks focused
   * whichever view carries this listener.
   */
  private fun onToggleFocusChange(f: TextKeyboardFragment, v: View, isFocus: Boolean) {
    if (isFocus) {
      f.lastSelectedKey = v
      f.binding.toggleButton.setTextColor(f.resources.getColor(R.color.bkg_dark_900, f.activity?.theme))
    } else {
      f.binding.toggleButton.setTextColor(f.resources.getColor(R.color.text_light_100, f.activity?.theme))
    }
  }
}
