/*
 * Waits half a second, then shows the expired-session message in the activity's red snackbar view.
 */
package app.injection

import android.view.View
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.main.MainActivity
import kotlinx.coroutines.delay

suspend fun showExpiredSnackbar(activity: MainActivity){
    delay(500)
    activity.showSnackbar(
        activity.findViewById<View>(R.id.snack_mess_red),
        activity.getString(R.string.expired_login_session2)
    )
}
