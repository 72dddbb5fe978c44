/*
 * Immutable record of one product, covering its price, period, store SKUs, SMS syntaxes and gold
 * amounts, with its package nested as a PackagesCustomData value so that equality and copy reach
 * into it.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class ProductsData(
    val sms_register_syntax: String,
    val package_id: Int,
    val contentpack: String,
    val period: Int,
    val period_text: String,
    val created_at: String,
    val price: Int,
    val ios_sku: String,
    val android_sku: String,
    val service_number: String,
    val type: String,
    val is_active: Boolean,
    val gold_bonus_amount: Int,
    val gold_amount: Int,
    val updated_at: String,
    val name: String,
    val mt_renew: String,
    val mt_register: String,
    val id: Int,
    val `package`: PackagesCustomData,
    val description: String,
    val is_bonus: Boolean,
    val sms_cancel_syntax: String,
    val expired_date: String,
    val is_using: Boolean
)
