package com.norsato.onsportstv.account

import com.norsato.onsportstv.StandIn
import java.net.HttpURLConnection
import java.net.URL

/** The account and buy tests' check of a session on the stand-in. The test users 09000000 81..86 share the password "account8". */
object AccountSession {
    /** The stand-in's answer to this token on api/my: 200 while its session lives, 401 once revoked. */
    @JvmStatic
    fun statusOf(token: String): Int = (URL(StandIn.server().baseUrl() + "/api/my").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Authorization", token); responseCode }
}
