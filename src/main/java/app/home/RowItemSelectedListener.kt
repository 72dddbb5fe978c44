/*
 * Reacts to item selection in a leanback row list, branching on kind: kind 0 casts the target to
 * HomeContentFragment and any other kind to HomeContentFragment2. On each selection it attaches a
 * focus listener to the row view and a key listener to the item view. For kind 0 it also sets the
 * vertical alignment offset from the row's index and whether top banners exist.
 */
package app.home

import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.home2.FocusChangeListener
import app.home2.HomeContentFragment2
import app.home2.ThumbKeyListener
import app.home.cardpresenter.TypedCardPresenter as CardListRow
import kotlin.math.roundToInt

class RowItemSelectedListener(
    private val target: Fragment,
    private val kind: Int,
) : OnItemViewSelectedListener {
    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?,
    ) {
        when (kind) {
            0 -> {
                val fragment = target as HomeContentFragment
                // indexOf gives -1 when the row is absent, and the alignment code below then takes
                // the branch used for the first row.
                val rowIndex = fragment.rowAdapter.indexOf(row)
                val cardRow = row as CardListRow
                val itemIndex = (cardRow.adapter as ArrayObjectAdapter).indexOf(item)
                rowViewHolder?.view?.setOnFocusChangeListener(FocusChangeListener.ROW_FOCUS)
                // The key listener captures these two indexes, so a new one is attached on each
                // selection.
                itemViewHolder?.view?.setOnKeyListener(RowItemKeyListener(fragment, rowIndex, itemIndex))
                if (fragment.homeSections.size != 0) {
                    var offset = 32f
                    // Resulting offsets: a later row stays at 52dp when top banners exist; without
                    // banners the 52dp call is followed by the 32dp call below. Row 0 gets 50dp
                    // without banners and 32dp with them.
                    if (rowIndex > 0) {
                        fragment.setAlignment(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                52f,
                                fragment.resources.displayMetrics,
                            ).roundToInt(),
                        )
                        if (fragment.topBanners.isNotEmpty()) {
                            return
                        }
                    } else if (fragment.topBanners.isEmpty()) {
                        offset = 50f
                    }
                    fragment.setAlignment(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            offset,
                            fragment.resources.displayMetrics,
                        ).roundToInt(),
                    )
                }
            }
            else -> {
                val fragment = target as HomeContentFragment2
                // Set to -1 when the item is not in the fragment's adapter.
                fragment.selectedPosition = fragment.adapter.indexOf(item)
                rowViewHolder?.view?.setOnFocusChangeListener(FocusChangeListener.NO_OP_FOCUS)
                itemViewHolder?.view?.setOnKeyListener(ThumbKeyListener(fragment, item, 0))
            }
        }
    }
}
