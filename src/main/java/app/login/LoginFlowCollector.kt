/*
 * Collects the view model's loginResult into this collector, which suspends in collect until that
 * flow ends. On a successful response, emit stores the tokens and user id, returns result -1 and
 * finishes the activity. About 300 ms later, an event says whether this was a password reset or a
 * registration. The progress dialog is dismissed after every emission.
 */
package app.login

import events.Event2
import events.EventBus
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.user.login.LoginResponse
import com.norsato.onsportstv.ui.login.ActivityRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginFlowCollector(a: ActivityRegister) : FlowCollector<LoginResponse> {
  private val a = a

  suspend fun collect() {
    val collector = this

    collector.a.viewModel.loginResult.collect(collector)
  }

  override suspend fun emit(value: LoginResponse) {
    val collector = this

    if (value.success) {
      // Both tokens get the "Bearer " prefix (a null field is stored as "Bearer null"); USER_ID is
      // the plain id, as the phone and QR logins store it.
      val editor = collector.a.sharedPref.edit()
      editor.putString("TOKEN", "Bearer ${value.data?.access_token}")
      editor.putString("REFRESH_TOKEN", "Bearer ${value.data?.refresh_token}")
      editor.putString("USER_ID", "${value.data?.user_id}")
      editor.apply()

      // -1 is the value of Activity.RESULT_OK.
      collector.a.setResult(-1)
      collector.a.finish()

      // GlobalScope is not bound to the activity's lifecycle, so the delayed post still runs after
      // finish().
      GlobalScope.launch(Dispatchers.Main) {
        delay(300)

        val bus = EventBus

        // A header equal to the reset_password string text marks a reset flow; any other header
        // counts as registration.
        val hE = collector.a.header
        val reg = R.string.reset_password
        val keyAny = collector.a.getString(reg)
        val event = Event2()

        event.type = if (hE == keyAny) {
          "RESET_PASSWORD_SUCCESS"
        } else {
          "REGISTER_SUCCESS"
        }

        bus.post(event)
      }
    }

    // The dismiss runs for failed responses too.
    collector.a.dialogHelper.dismiss()
  }
}
