/*
 * Verifies a user's gift code through the gift-code repository and emits the outcome to the view
 * model's giftCodes flow as one response type.
 */
package profile

import com.norsato.onsportstv.data.repository.GiftCodeRepositoryImpl
import com.norsato.onsportstv.data.model.api.GiftCodeResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.GiftCodeResponceDetail
import com.norsato.onsportstv.ui.profile.GiftCodeViewModel
import network.ApiCallHelper

internal suspend fun GiftCodeViewModel.giftCodeVerifyJob(userIdNotSecure: String, codeNotSecure: String) { ApiCallHelper.call(
            (giftCodeRepository as GiftCodeRepositoryImpl).giftCodeVerify(
                userIdNotSecure, codeNotSecure
            )
        ).collect {
            when (it.status) {
                ResultWrapper.Status.Success -> {
                    // A success with no body emits nothing, so the screen stays as it is.
                    if (it.data != null) {
                        it.data.let { it1 -> giftCodes.tryEmit(it1) }
                    }
                }
                else -> {
                    // Any other status is wrapped as a failed response that carries the wrapper's
                    // message and code, so collectors can branch on codes such as 400 or 404.
                    val data = GiftCodeResponse<List<GiftCodeResponceDetail>>(
                        false,
                        it.message,
                        null,
                        it.code
                    )
                    data.let { it1 -> giftCodes.tryEmit(it1) }
                }
            }
        } }
