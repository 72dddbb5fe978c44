/*
 * Holds an error body: success flag, untyped message and payload, nullable code.
 */
package com.norsato.onsportstv.data.model.api

import androidx.annotation.Keep

@Keep
data class ErrorResp(
  val success: Boolean,
  val error_message: Any?,
  val error_code : Int?,
  val data: Any?,
)
