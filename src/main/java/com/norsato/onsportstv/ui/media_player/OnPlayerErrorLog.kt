/*
 * Builds an error log line from the captured error code and message.
 */
package com.norsato.onsportstv.ui.media_player

class OnPlayerErrorLog(private val errorCode: Int, private val errorMessage: String) : () -> String {
    override fun invoke() = "onPlayerError errorCode = $errorCode  và $errorMessage"
}
