/*
 * Holds one event's identity, schedule, league, thumbnail and stream links, and access flags in an
 * immutable value that can be serialized whole.
 */
package com.norsato.onsportstv.data.model.top_banner

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing an instance also writes season, so its runtime value must itself be Serializable.
 */
@Keep
data class TopBannerEvent(
  val created: String = "",
  val duration: Int,
  val id: String,
  val is_live: Boolean = false,
  val is_protected: Boolean,
  val league: String,
  val name: String,
  val over_time: String,
  val season: Any,
  val sport_type: String,
  val start_time: String?,
  val status: String,
  val thumbnail: String,
  val type: Int,
  val url: String,
  val is_premium: Boolean,
  val package_type: Int,
  val is_monopoly: Boolean?
): Serializable
