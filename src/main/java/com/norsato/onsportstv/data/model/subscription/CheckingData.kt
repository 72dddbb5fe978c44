/*
 * Immutable record of one boolean and six non-null strings; @Keep stops code shrinking from
 * removing or renaming its fields.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class CheckingData(
    val upgrade: Boolean,
    val code: String,
    val message: String,
    val phone: String,
    val name: String,
    val sms_cancel_syntax: String,
    val service_number: String
)
