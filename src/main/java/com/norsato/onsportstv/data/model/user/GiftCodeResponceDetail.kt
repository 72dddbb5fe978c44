/*
 * Immutable record of one code's usage and provisioning status, partner, product, subscription and
 * user ids, and export and activation times.
 */
package com.norsato.onsportstv.data.model.user

import androidx.annotation.Keep

/**
 * Only code may be null; every other field is required.
 */
@Keep
data class GiftCodeResponceDetail(
  val active_time: String,
  val code: String?,
  val created_date: String,
  val export_date: String,
  val export_time: Int,
  val id: Int,
  val is_used: Boolean,
  val modified_date: String,
  val name: String,
  val partner_id: Int,
  val partner_name: String,
  val phone: String,
  val product_id: Int,
  val provide_status: Int,
  val subscription_id: Int,
  val time_active: Int,
  val user_id: Int
)
