/*
 * Holds a non-null id, name, active flag and created/modified strings, all required at
 * construction.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class ChanelDetail(
    val id: String,
    val name: String,
    val is_active: Boolean,

    val created: String,
    val modified: String
)
