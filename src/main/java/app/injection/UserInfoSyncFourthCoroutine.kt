/*
 * Copies the phone and avatar from every user info result into preferences named by the device-id
 * string, for as long as collection runs.
 */
package app.injection

import android.content.Context
import com.norsato.onsportstv.R
import com.norsato.onsportstv.ui.main.MainActivity

suspend fun userInfoSyncFourth(activity: MainActivity) {
    activity.viewModel.userInfoResult.collect {
        val sharedPref = activity.getSharedPreferences(
            activity.getString(R.string.device_id),
            Context.MODE_PRIVATE
        )
        // If the phone is null, a non-null avatar is not stored, and the previous avatar value
        // remains.
        if (it.data?.data?.phone != null) {
            sharedPref?.edit()?.putString("PHONE", it.data.data.phone)?.commit()
            sharedPref?.edit()?.putString("avatar", it.data.data.avatar_thumb)?.commit()
        }
        // A missing avatar is stored as the text "null"
        if (it.data?.data?.avatar_thumb == null) {
            sharedPref?.edit()?.putString("avatar", "null")?.commit()
        }
    }
}
