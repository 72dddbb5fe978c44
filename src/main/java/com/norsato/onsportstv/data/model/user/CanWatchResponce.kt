/*
 * Immutable record of an expiry value and a jti string.
 */
package com.norsato.onsportstv.data.model.user

import androidx.annotation.Keep

@Keep
data class CanWatchResponce(
  val exp: Long,
  val jti: String
)
