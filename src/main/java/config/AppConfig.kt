package config

/**
 * The app's process-wide UI state: flags that screens leave for each other (focus positions,
 * "reload on return", load markers) and a few values kept between screens (the sign-key session
 * id, the gift code being typed). Nothing here is persisted.
 *
 * The code reaches some values under two names; the second name is a Kotlin property that reads
 * and writes the first.
 */
object AppConfig {
    // ---- session ----

    /** The session id of the last sign key (sent back as the SessionID header); "" before the first. */
    @JvmField var appKey: String = ""

    @JvmStatic fun setSessionId(sessionId: String?) {
        appKey = sessionId ?: ""
    }

    @JvmStatic fun saveSessionId(sessionId: String?) = setSessionId(sessionId)

    /** Set when a token refresh succeeded in this process. */
    @JvmField var tokenRefreshed = false
    @JvmField var sessionActive = false

    /** 1 once the purchase screen found a logged-in user. */
    @JvmField var state = 0

    /** Text state cleared when the main screen goes away. */
    @JvmField var stateLabel: String = ""

    @JvmStatic fun setState(value: String) {
        stateLabel = value
    }

    /** Values the splash screen resets on every start. */
    @JvmStatic var primaryValue: String = ""
    @JvmStatic var secondaryValue: String = ""

    /** Title state the profile screen clears when it is destroyed. */
    @JvmStatic var title: String = ""

    /** Last avatar thumbnail the server sent (password reset). */
    @JvmField var avatar: String? = null

    // ---- home ----

    /** False while the home banner animates; key handling waits for it. */
    @JvmField var animationIdle = true

    /** Keys on the home cards are handled only while no banner animation runs. */
    var enabled: Boolean
        get() = animationIdle
        set(value) {
            animationIdle = value
        }

    @JvmField var busy = false

    /** A see-all row was opened from the home rows; lastRow/lastItem say where to come back to. */
    @JvmField var fromSearch = false
    @JvmField var lastRow = 0
    @JvmField var lastItem = 0

    /** The home rows restore the see-all position on return (same values as fromSearch/lastRow/lastItem). */
    var hotBannerEnabled: Boolean
        get() = fromSearch
        set(value) {
            fromSearch = value
        }
    var hotBannerRow: Int
        get() = lastRow
        set(value) {
            lastRow = value
        }
    var hotBannerStyle: Int
        get() = lastItem
        set(value) {
            lastItem = value
        }

    @JvmField var singleRowLoaded = false
    @JvmField var isHomeInBackground = false
    @JvmField var shouldReloadHome = false
    @JvmField var focusOnHeader = false

    // ---- leagues and channels ----

    /** Focus is on the league list rather than on the highlights below it. */
    @JvmField var isLeagueFocused = false
    var skipFocus: Boolean
        get() = isLeagueFocused
        set(value) {
            isLeagueFocused = value
        }

    /** Focus is on the channel list header rather than on the content below it. */
    @JvmField var headerFocused = false
    var keepLeagueFocus: Boolean
        get() = headerFocused
        set(value) {
            headerFocused = value
        }

    @JvmField var lastFocusedIndex = 0
    @JvmField var focusPending = false
    @JvmField var contentLoaded = false
    @JvmField var isContentLoaded = false

    // ---- player ----

    @JvmField var isPlayerOpen = false
    @JvmField var isPlayerOpened = false
    @JvmField var isPlayerShowing = false

    /** Number of channels in the player's channel panel; the group tabs move down only when it is above 0. */
    @JvmField var contentSize = 0
    var channelCount: Int
        get() = contentSize
        set(value) {
            contentSize = value
        }

    @JvmField var playbackBlocked = false

    // ---- login, search, keyboards ----

    @JvmField var loginFromMenu = false
    @JvmField var backFromVerify = false
    @JvmField var flag = false
    @JvmField var keyboardVisible = false
    @JvmField var keyboardActive = false
    @JvmField var keyboardFocus = false
    @JvmField var focusRequested = false
    @JvmField var isTvMode = false

    // ---- navigation ----

    @JvmField var openedFromNavigation = false
    @JvmField var accessCheckPending = false
    @JvmField var selectedIndex = 0
    @JvmField var backPressCount = 0

    // ---- profile ----

    @JvmField var isTabPanelActive = false

    /** Purchase history: loaded, and how many entries it has (the history tab lets focus down only then). */
    @JvmField var isLoggedIn = false
    var isLoaded: Boolean
        get() = isLoggedIn
        set(value) {
            isLoggedIn = value
        }
    @JvmField var tabCount = 0
    var loadedCount: Int
        get() = tabCount
        set(value) {
            tabCount = value
        }

    /** Device list loaded (the device tab lets focus down only then). */
    @JvmField var hasPremiumAccess = false
    var deviceListLoaded: Boolean
        get() = hasPremiumAccess
        set(value) {
            hasPremiumAccess = value
        }

    @JvmField var shouldRefresh = false
    @JvmField var profileNeedsRefresh = false

    /** Gift code typed so far, kept while the gift-code tab is left and reopened. */
    @JvmStatic var giftCodeInput: String = ""
        private set
    @JvmStatic var giftCodeSaved = false
    @JvmStatic var giftCodeVisible = false
    @JvmField var giftCodeApplied = false

    @JvmStatic fun saveGiftCode(code: String?) {
        giftCodeInput = code ?: ""
    }

    // ---- packages ----

    @JvmField var alreadyDetectedToken = false
    @JvmField var shouldReloadPackages = false
}
