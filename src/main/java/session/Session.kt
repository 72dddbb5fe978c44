package session

import config.AppConfig

/**
 * The playback session of the sign-key requests: [code] is sent as the SessionID header and is the
 * session_id of the last sign key (stored by AppConfig.saveSessionId); "" asks for a new session.
 */
object Session {
    var code: String
        get() = AppConfig.appKey
        set(value) {
            AppConfig.appKey = value
        }
}
