/*
 * Collects the userInfoResult flow of the user info view model and shows the result in
 * UserInfoFragment. invoke starts the collection with a UserInfoResultCollector. Each successful
 * emission launches a UserInfoRefreshCoroutine in the view model's scope with the stored token. If
 * data is present, it then fills the name, phone, email and avatar and stores the user id in the
 * fragment's shared preferences. Non-success emissions change nothing.
 */
package profile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UserInfoLoadCollector(private val fragment: UserInfoFragment) : suspend (CoroutineScope) -> Unit {

    /** The form UserInfoFragment launches: the completion argument of a coroutine lambda, always null. */
    constructor(fragment: UserInfoFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collectUserInfo()

    suspend fun collectUserInfo() {
        fragment.getUserInfoViewModel().userInfoResult.collect(UserInfoResultCollector(fragment))
    }
    class UserInfoResultCollector<T>(private val fragment: UserInfoFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ResultWrapper<DefaultResponse<*>>
                if (result.status == ResultWrapper.Status.Success) {
                        val uivm = fragment.getUserInfoViewModel()

                        val token = uivm.preferences.getString("TOKEN", "").toString()

                        // The refresh is launched on every success, even when the data below is
                        // null, and it runs in the view model's scope rather than the fragment's.
                        uivm.viewModelScope.launch {
                            UserInfoRefreshCoroutine(uivm,token).refreshUserInfo()
                        }

                        if (result.data != null) {
                            // The loading bar is hidden here only when showHeader is false.
                            if (!fragment.showHeader){
                                fragment.pbLoadingResult.visibility = View.GONE
                            }

                            fragment.binding.tvFullname.text =
                                (result.data?.data as UserInfoData?)?.fullname ?: ""
                            fragment.binding.tvPhone.text =
                                (result.data?.data as UserInfoData?)?.let {
                                    // The phone is split into the first three characters, the next
                                    // three and the rest, with a backspace character between the
                                    // parts; a null phone or null data gives an empty text.
                                    it.phone?.let { phone ->
                                        val part1 = phone.take(3)
                                        val part2 = phone.drop(3).take(3)
                                        val part3 = phone.drop(6)
                                        "$part1\b$part2\b$part3"
                                    }
                                } ?: ""
                            // Only a non-null, empty email shows the fixed placeholder text; a
                            // null email or null data gives an empty text, and any other email is
                            // shown as it is.
                            val isEmailEmpty = (result.data?.data as UserInfoData?)?.let {
                                it.email?.isEmpty() ?: false
                            } ?: false
                            fragment.binding.tvEmail.text = (if (isEmailEmpty) {
                                "Chưa cập nhật"
                            } else {
                                (result.data?.data as UserInfoData?)?.email
                            })?.toString() ?: ""

                            val activity = fragment.activity!!
                            Glide.with(activity)
                                .load((result.data?.data as UserInfoData?)?.avatar_thumb)
                                .placeholder(fragment.resources.getDrawable(R.drawable.ic_account,fragment.activity?.theme))
                                .circleCrop()
                                .into(fragment.binding.ivAvatar)

                            fragment.binding.ivAvatar.background = fragment.context?.resources?.getDrawable(R.drawable.bg_user_avatar,fragment.context!!.theme)

                            // The id goes through toString, so a null id or null data is saved as
                            // the text null.
                            fragment.sharedPref.edit()?.let { editor ->
                                editor.putString("USER_ID", (result.data?.data as UserInfoData?)?.id.toString())
                                editor.apply()
                            }

                        }
                }

        }
    }
}
