/*
 * Supplies a fixed log message lazily, as a function returning String.
 */
package com.norsato.onsportstv.ui.media_player

object NotNeededLog : () -> String {
    override fun invoke() = "Ko cần đếm"
}
