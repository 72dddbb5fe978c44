/*
 * One channel group: its name, active flag, and created and modified times kept as strings.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class ChannelGroup(
    val created: String,
    val id: String,
    val is_active: Boolean,
    val modified: String,
    val name: String
)
