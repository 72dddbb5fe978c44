package http

import androidx.annotation.Keep

/**
 * Body of the overlay action report (OverlayService.sendAction, posted to the interactive url by
 * SocketIOManagement.sendAction): which device and media the action happened on (the same ids as
 * the socket room, JoinRoom), the action data the overlay page sent and when it was sent, in epoch
 * milliseconds.
 */
@Keep
data class ActionRequest(
    val deviceId: String,
    val mediaContentId: String,
    val tenantId: String,
    val data: Map<String, Any?>,
    val timeStamp: Long = System.currentTimeMillis(),
)
