/*
 * Casts subscriptionRepository to UserRepositoryImpl, which throws for any other type. It then
 * forwards every getUserInfo(userId) result through UserInfoResultCollector.
 */
package profile

import app.repository.coroutines.UserRepositoryImpl
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew

suspend fun UserInfoViewModelNew.runUserInfoFetchJob(userId: String) {
    (subscriptionRepository as UserRepositoryImpl)
        .getUserInfo(userId)
        .collect(UserInfoResultCollector(this))
}
