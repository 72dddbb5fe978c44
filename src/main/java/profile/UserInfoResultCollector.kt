/*
 * Collector used by runUserInfoFetchJob. It casts each emitted value, unchecked, to a
 * ResultWrapper of the user-info response and emits it into the view model's userInfoResult.
 */
package profile

import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoResultCollector(
    private val viewModel: UserInfoViewModelNew,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as ResultWrapper<DefaultResponse<UserInfoData>>
        viewModel.userInfoResult.emit(result)
    }
}
