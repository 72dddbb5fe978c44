/*
 * Handles remote-control key presses on one home card at a fixed row and item position, moving
 * focus between rows, the side navigation and the first row, or opening the card's content. Each
 * instance keeps the indices it was built with. It reads and writes shared flags in AppConfig and
 * fields on the owning fragment, such as rowCount. Returning true consumes the key. When
 * AppConfig.enabled is false every key is consumed; otherwise keys not consumed return false so
 * default focus handling runs.
 */
package app.home2

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import config.AppConfig
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.CategoryEventData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.DateTimeUtils

class CardKeyListener(private val itemIndex: Int, private val owner: HomeContentFragment, private val rowIndex: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val itemIndex = itemIndex
        val fragment = owner
        val rowIndex = rowIndex
        // This stays true only when AppConfig.enabled is false, so in that state every key is
        // swallowed.
        var contentCanHandle = true
        if (AppConfig.enabled) {
            if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
                if (DateTimeUtils.throttle.isThrottled(100)) return true
                // From any card other than row 0 item 0, back jumps to the first row and is
                // consumed. At row 0 item 0 it falls through unconsumed.
                if (itemIndex > 0 || rowIndex > 0) {
                    fragment.listener?.onReset()
                    fragment.moveToRow(0, true, RowPresenterSelectListener())
                    AppConfig.fromSearch = false
                    return true
                }
            }else {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Row 0 has nothing above it and a single-row adapter has nowhere to
                            // go. The throttle is only checked when both of those tests pass,
                            // because of short-circuit evaluation.
                            if (rowIndex == 0 || fragment.rowsAdapter.size() == 1 || DateTimeUtils.throttle.isThrottled(
                                    200
                                )
                            ) return true
                            else if (rowIndex == 1) {
                                // Leaving row 1 upward stores the column in rowCount before the
                                // default focus move runs.
                                fragment.rowCount = itemIndex
                                fragment.listener?.onReset()
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            if (DateTimeUtils.throttle.isThrottled(100)) return true
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (AppConfig.busy) {
                                return true
                            }
                            if (rowIndex == 1) {
                                fragment.rowCount = itemIndex
                            }
                            // From row 0 the key is consumed and onDown runs first. setRowFocus
                            // runs 200 ms later on the main looper.
                            if (rowIndex == 0) {
                                fragment.listener?.onDown()
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { fragment.setRowFocus() },
                                    200
                                )
                                return true
                            }

                            // The last row cannot move further down. For example, with 4 event
                            // lists a press at rowIndex 3 is consumed.
                            if (rowIndex == fragment.eventLists.size - 1 || DateTimeUtils.throttle.isThrottled(
                                    200
                                )
                            ) return true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            if (DateTimeUtils.throttle.isThrottled(100)) return true
                            // From the first column, left gives focus to the navigation area
                            // instead of moving within the row.
                            if (itemIndex == 0) {
                                fragment.callback.requestNavFocus(true)
                                return true
                            }
                        }

                        // Center or enter opens the focused item
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            // An item whose id equals the see_all string resource opens the row's
                            // full listing with that row's name and id. The position is saved in
                            // AppConfig.lastRow and lastItem.
                            if (fragment.eventLists[rowIndex][itemIndex].id == fragment.getString(R.string.see_all_hot_subject_child)) {
                                fragment.callback.openContent(
                                    fragment.rowNames[rowIndex], fragment.rowIds[rowIndex],
                                    5, "", "")
                                AppConfig.fromSearch = true
                                AppConfig.lastRow = rowIndex
                                AppConfig.lastItem = itemIndex
                            } else {
                                AppConfig.fromSearch = false

                                val playerData: CategoryEventData =
                                    fragment.eventLists[rowIndex][itemIndex] as CategoryEventData
                                try {
                                    // Event details load in a coroutine on the main dispatcher,
                                    // and this handler returns before the load finishes.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        fragment.getEventInfo(playerData.id)
                                    }
                                } catch ( ex: Exception) {
                                    Log.d("playerData Exception", ex.toString())
                                }

                            }
                        }
                    }


                }
            }
            // Keys not consumed above reach this line and return false, so the view hierarchy
            // handles them.
            contentCanHandle = false
        }
        return contentCanHandle
    }
}
