/*
 * Describes one subscription product record, with prices as whole numbers, created and expiry
 * dates kept as raw strings, and an unlimited_time flag.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class ProductsPacData(
    val id: Int,
    val product_name: String,
    val code: String,
    val price: Int,
    val original_price: Int,
    val contentpack: String,
    val created_at: String,
    val expired_date: String,
    val package_type: Int,
    val package_name: String,
    val transaction_type: Int,
    val unlimited_time: Boolean,
)
