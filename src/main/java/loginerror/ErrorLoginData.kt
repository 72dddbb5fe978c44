package loginerror

import androidx.annotation.Keep

/**
 * The data of a refused login: the account whose device limit was reached.
 */
@Keep
data class ErrorLoginData(
    val user_id: Int
)
