package profile

import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel
import com.norsato.onsportstv.ui.profile.GiftCodeViewModel
import com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The coroutine bodies that the account screens hand to launch / runBlocking as their block. Each
 * class is a suspend (CoroutineScope) -> Unit, which Java sees as the Function2 that launch takes;
 * the last constructor parameter is the completion that compiled coroutine lambdas take, always
 * null here. The work itself is done by the job functions beside them (UserInfoFetchJob.kt ...).
 */

/** UserInfoFragment: fetches the user of token into UserInfoViewModelNew.userInfoResult. */
class UserInfoFetchJob(
    private val viewModel: UserInfoViewModelNew,
    private val token: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runUserInfoFetchJob(token)
}

/**
 * UserInfoLoadCollector, once the user info has arrived: loads the packages the user holds (the
 * account of token) into UserInfoViewModelNew.productsResult, which MyListLoadCollector shows.
 */
class UserInfoRefreshCoroutine(private val viewModel: UserInfoViewModelNew, private val token: String) {
    suspend fun refreshUserInfo() = viewModel.mySubscriptionJob(token)
}

/** PacBuyHistoryFragment: loads the purchase history of token into PacBuyHistoryViewModel.purchaseHistory. */
class BuyHistoryFetchJob(
    private val viewModel: PacBuyHistoryViewModel,
    private val token: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pacBuyHistoryJob(token)
}

/** PacBuyHistoryFragment: shows every purchase history list that arrives. */
class BuyHistoryInitJob(private val fragment: PacBuyHistoryFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.runBuyHistoryInitJob()
}

/** DeviceManagerFragment: adds every device list that arrives to the shown list. */
class DeviceManagerInitDataJob(private val fragment: DeviceManagerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deviceManagerInitDataJob()
}

/** DeviceManagerFragment: keeps in isLogoutSuccess whether the latest device logout succeeded. */
class DeviceManagerStatusCodeJob(
    private val fragment: DeviceManagerFragment,
    private val isLogoutSuccess: Ref.BooleanRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.deviceManagerStatusCodeJob(isLogoutSuccess)
}

/** RevokeTokenFunction: signs the session jti out of the account of accessToken. */
class LogoutDeviceJob(
    private val viewModel: DeviceManagerViewModel,
    private val accessToken: String,
    private val jti: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutDeviceJob(accessToken, jti)
}

/** RevokeTokenFunction: waits until the device logout job has finished. */
class AwaitLogoutJob(private val job: Job, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeviceLogoutCoroutine(job).execute()
}

/** GiftCodeFragment: redeems code for the account of token (GiftCodeViewModel.giftCodes). */
class GiftCodeVerifyJob(
    private val viewModel: GiftCodeViewModel,
    private val token: String,
    private val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.giftCodeVerifyJob(token, code)
}

/** GiftCodeFragment: shows the outcome of every redeem, for as long as the view lives. */
class GiftCodeFlowCollector(private val fragment: GiftCodeFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.giftCodeFlowCollector()
}
