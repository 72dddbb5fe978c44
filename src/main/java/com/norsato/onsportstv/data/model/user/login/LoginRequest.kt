/*
 * Login request of a name and a password; @Keep stops shrinkers from renaming these fields.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    val name: String,
    val password: String
)
