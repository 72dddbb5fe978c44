/*
 * Handles a click by choosing one of six actions from the integer r and casting the stored target
 * f to the type that action needs. Codes 0 to 4 go to a phone login fragment, a number keyboard
 * fragment, a product detail activity, a sport player and a time bar presenter. Any other code
 * treats f as a PlayerButton. If r and the real type of f disagree, the cast throws
 * ClassCastException only when the click happens, not at construction.
 */
package app.login

import android.content.Intent
import android.view.View
import android.widget.Button
import config.AppConfig
import events.Event2
import events.EventBus
import app.injection.AppTraceHelper
import app.input.ButtonType
import app.input.InputMode
import app.playback.effect.ButtonEffect
import app.playback.ui.TimeBarPresenter
import app.util.CommonUtils
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.main.MainActivity
import com.norsato.onsportstv.ui.subscription.ActivityProductDetail
import utils.DateTimeUtils
import vn.pelvirex.playertv.SportPlayerTV
import vn.pelvirex.playertv.ui.PlayerButton

class ClickListener(f: Any, r: Int) : View.OnClickListener {
  val f = f
  
  val r = r

  override fun onClick(v: View) {
    // r selects which kind of target f is
    when(this.r) {
      0 -> {
        this.togglePasswordVisibility(this.f as LoginByPhoneFragment, v)
      }

      1 -> {
        this.continueNumberInput(this.f as NumberKeyboardFragment)
      }

      2 -> {
        this.openMainScreen(this.f as ActivityProductDetail)
      }

      3 -> {
        this.onSkipAdsClick(this.f as SportPlayerTV)
      }

      4 -> {
        this.notifyListener(this.f as TimeBarPresenter)
      }

      else -> {
        this.performButtonAction(this.f as PlayerButton)
      }
    }
  }

  /**
   * The pendingFlag value after each click matches the visibility just set: a true flag hides the
   * password and clears the flag, and a false flag shows it and sets the flag. Both branches give
   * secondButton the same colour.
   */
  private fun togglePasswordVisibility(f: LoginByPhoneFragment, v: View) {
    if (f.pendingFlag) {
      f.pendingFlag = !f.pendingFlag
      (v as Button).setText("Hiện mật khẩu")
      f.setPasswordVisible(false)
      f.binding.secondButton.setTextColor(f.resources.getColor(R.color.bkg_dark_900, f.activity?.theme))
    } else {
      f.pendingFlag = !f.pendingFlag
      (v as Button).setText("Ẩn mật khẩu")
      f.setPasswordVisible(true)
      f.binding.secondButton.setTextColor(f.resources.getColor(R.color.bkg_dark_900, f.activity?.theme))
    }
  }

  private fun continueNumberInput(f: NumberKeyboardFragment) {
    // Input is forwarded only when isClickAllowed(1000) returns false. It is sent as a CONTINUE
    // key in NUMBER mode with an empty string.
    if (!DateTimeUtils.isClickAllowed(1000)) {
      f.keyBoardAction.onKeyInput(InputMode.NUMBER, ButtonType.CONTINUE, "")
    }
  }

  private fun openMainScreen(a: ActivityProductDetail) {
    val context = a.applicationContext
    val intent = Intent(context, MainActivity::class.java)

    // NEW_TASK together with CLEAR_TASK removes the existing task, so MainActivity starts as the
    // new root.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val bus = EventBus
    val obj = Event2()
    obj.type = "MAIN2"
    bus.post(obj)
    // The MAIN2 event is posted and AppConfig.flag is reset before the new screen starts.
    AppConfig.flag = false

    a.startActivity(intent)
    a.finish()
  }

  private fun onSkipAdsClick(p: SportPlayerTV) {
    println("Nova7: layoutSkipAds is click ${p.isSkipEnabled} ")
    // When skipping is disabled, the click only logs. Otherwise the ad is skipped before the video
    // is shown and the start view appears.
    if (p.isSkipEnabled) {
        p.skipAds()
        p.visibleVideo()
        p.showStartView()
    }
  }

  private fun notifyListener(a: TimeBarPresenter) {
    val simpleObj = a.listener
    // With no listener set, the click is ignored.
    if (simpleObj != null) {
      simpleObj.onButtonClick()
    }
  }

  private fun performButtonAction(p: PlayerButton) {
    val config = p.config

    // This is null when config is null, when onPerform is null, or when onPerform returns null.
    val simpleObj = if (config != null) {
        config.onPerform?.invoke()
      }
    else {
      null
    }

    // The default ButtonEffect fallback runs only when no non-null result came from onPerform.
    if (simpleObj == null) {
      CommonUtils.ignoreWithDefault(p, null, ButtonEffect.DEFAULT, 1)
    }
  }
}
