package app.league

import app.util.CommonUtils
import callbacks.RequireLoginListener

// The league screen's share of the app-wide CommonUtils state, as the league code names it
// (the channel screen has its own, in app.chanel). MainActivity fills pendingCallback.

/** The highlights fragment the league list shows now. */
var CommonUtils.mCurrentFragment: FragmentLeagueContent
    get() = currentLeagueFragment as FragmentLeagueContent?
        ?: throw UninitializedPropertyAccessException("mCurrentFragment")
    set(value) {
        currentLeagueFragment = value
    }

/** The league list, told when its content changes. */
var CommonUtils.onChangeFragment: LeagueCallback
    get() = pendingChannel ?: throw UninitializedPropertyAccessException("onChangeFragment")
    set(value) {
        pendingChannel = value
    }

val CommonUtils.iRequireLogin: RequireLoginListener
    get() = pendingCallback ?: throw UninitializedPropertyAccessException("iRequireLogin")
