/*
 * Writes each collected logout result's success flag into the caller's shared boolean holder.
 */
package profile

import kotlin.jvm.internal.Ref

internal suspend fun DeviceManagerFragment.deviceManagerStatusCodeJob(isLogoutSuccess: Ref.BooleanRef) { viewModel.logoutResult.collect { response ->
            isLogoutSuccess.element = response.success
        } }
