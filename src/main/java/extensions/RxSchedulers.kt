package extensions

import app.playerui.AppUtils
import io.reactivex.Observable

/** Runs the stream's work on the background scheduler and delivers its items on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = AppUtils.applySchedulers(this)
