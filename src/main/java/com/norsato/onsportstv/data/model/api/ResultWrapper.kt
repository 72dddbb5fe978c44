/*
 * Pairs a value of type T with a status tag, an optional message, throwable and error body, and a
 * code that defaults to zero.
 */
package com.norsato.onsportstv.data.model.api

import androidx.annotation.Keep

@Keep
data class ResultWrapper<out T>(
  val status: Status,
  val data: T,
  val message: String?,
  val throwable: Throwable? = null,
  val error: ErrorResp? = null,
  val code: Int = 0
) {

  sealed class Status {
    object Success : Status()
    object Error : Status()
    object Loading : Status()
  }

  companion object {
    /**
     * A success result has null message, throwable and error, and code zero.
     */
    fun <T> success(data: T): ResultWrapper<T> {
      return ResultWrapper(Status.Success, data, null)
    }
  }
}
