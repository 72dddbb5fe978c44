/*
 * Waits 200 ms, then posts one event whose type says which success message was passed in. The
 * message is matched against three of the activity's string resources.
 */
package app.injection

import events.Event2 as Event
import events.EventBus
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.main.MainActivity
import kotlinx.coroutines.delay

suspend fun loginResultMessage(message: String, activity: MainActivity) {
    delay(200)
    EventBus.post(
        Event().apply {
            // Matching is exact string equality. A message that equals none of the three strings
            // still posts an event, with an empty type.
            type = if (message == activity.getString(R.string.login_success))
                "LOGIN_SUCCESS"
            else {
                if (message == activity.getString(R.string.reset_password_success)) {
                    "RESET_PASSWORD_SUCCESS"
                } else if (message == activity.getString(R.string.register_account_success)) {
                    "REGISTER_SUCCESS"
                } else ""
            }
        }
    )
}
