package app.login

import com.norsato.onsportstv.data.model.user.login.KickOffRes
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest
import com.norsato.onsportstv.ui.login.ActivityLogin
import com.norsato.onsportstv.ui.login.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies that the Java screens hand to launch as its block. Each class is a
 * suspend (CoroutineScope) -> Unit, which Java sees as the Function2 that launch takes; the last
 * constructor parameter is the completion that compiled coroutine lambdas take, always null here.
 */

/** ActivityRegister: checks the typed OTP for the phone number (AuthViewModel.verifyOtpResult). */
class VerifyOtpCoroutine(
    private val viewModel: AuthViewModel,
    private val phoneNumber: String,
    private val otpCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyOtp(viewModel, phoneNumber, otpCode)
}

/** ActivityRegister: sets the new password of user userId with the OTP session's "Bearer" token. */
class ResetPasswordCoroutine(
    private val viewModel: AuthViewModel,
    private val userId: Int,
    private val request: ResetPasswordRequest,
    private val sessionToken: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPassword(viewModel, userId, request, sessionToken)
}

/** LoginByAppFragment: asks for a TV code for this device (AuthViewModel.tvCodeResult). */
class AuthRequestTask(
    private val viewModel: AuthViewModel,
    private val deviceId: String,
    private val deviceName: String,
    private val platform: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = generateTvCode(viewModel, deviceId, deviceName, platform)
}

/**
 * AuthLoginAction: logs the oldest device out of the account and signs this one in
 * (AuthViewModel.refreshTokenResult). userAgent goes out as User-Agent and tokenDevice, the device
 * id, as TokenDevice.
 */
class KickOffLoginJob(
    private val viewModel: AuthViewModel,
    private val userAgent: String,
    private val tokenDevice: String,
    private val deviceName: String,
    private val platform: Int,
    private val kickOff: KickOffRes,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        kickDevice(viewModel, devId = tokenDevice, sessionToken = userAgent, deviceName, platform, kickOff)
}

/** LoginByAppFragment: shows every TV code that arrives, for as long as the view lives. */
class TvCodeCoroutine(private val fragment: LoginByAppFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.tvCodeCoroutine()
}

/** Runs TvCodeExpiryTask: the countdown and the QR code of the current TV code. */
suspend fun LoginByAppFragment.tvCodeExpiryTask() = runBody(TvCodeExpiryTask(this, null))

/** Runs LoginResultCoroutine: closes the login screen with the login-success result. */
suspend fun loginResultCoroutine(activity: ActivityLogin) = runBody(LoginResultCoroutine(activity, null))

/** Runs a compiled coroutine lambda in the calling coroutine; the lambdas ignore their scope argument. */
@Suppress("UNCHECKED_CAST")
private suspend fun runBody(body: Function2<*, *, *>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(null, continuation)
    }
}
