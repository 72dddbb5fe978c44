/*
 * Pairs a match id with an expiry value as an immutable record.
 */
package com.norsato.onsportstv.data.model.user

import androidx.annotation.Keep

@Keep
data class CanWatchData(
  val match_id: String,
  val exp: Long
)
