package extensions

import io.reactivex.Observable
import mainthread.MainSchedulers
import schedulers.BackgroundSchedulers

/**
 * Runs the stream's work on the background (io) scheduler and delivers its items on the main
 * thread, as app.playerui.AppUtils.applySchedulers does for the Java code.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(MainSchedulers.MAIN)
