package app.chanel

import app.league.LeagueCallback
import app.util.CommonUtils
import callbacks.RequireLoginListener

// The channel screen's share of the app-wide CommonUtils state, as the channel code names it
// (the league screen has its own, in app.league). MainActivity fills callbackHolder.

/** The content fragment the channel list shows now. */
var CommonUtils.mCurrentFragment: LeagueContentFragment
    get() = currentChannelFragment as LeagueContentFragment?
        ?: throw UninitializedPropertyAccessException("mCurrentFragment")
    set(value) {
        currentChannelFragment = value
    }

/** The channel list, told when its content changes. */
var CommonUtils.onChangeFragment: LeagueCallback
    get() = flowChannel ?: throw UninitializedPropertyAccessException("onChangeFragment")
    set(value) {
        flowChannel = value
    }

val CommonUtils.iRequireLogin: RequireLoginListener
    get() = callbackHolder ?: throw UninitializedPropertyAccessException("iRequireLogin")
