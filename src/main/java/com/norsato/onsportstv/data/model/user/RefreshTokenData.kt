/*
 * Immutable pair of an access token and a refresh token.
 */
package com.norsato.onsportstv.data.model.user

import androidx.annotation.Keep

@Keep
data class RefreshTokenData(
  val access_token: String,
  val refresh_token: String
)
