/*
 * Attaches a new CardKeyListener to each reported card, built with that card's current row and
 * column. It then requests focus on the card and sets the top margin of the rows.
 */
package app.home2

import android.util.TypedValue
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.g0_2
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.home.cardpresenter.TypedCardPresenter as CardListRow
import mathutils.PixelUtils

class ItemSelectedListener(private val owner: HomeContentFragment) : g0_2 {
    override fun a(
        vh: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?
    ) {
        val rowP = row as Row?
        val rowIndex = owner.rowsAdapter.indexOf(rowP)
        val itemIndex = ((rowP as CardListRow).adapter as ArrayObjectAdapter).indexOf(item)

        owner.listener?.onSelected("jdoe")
        vh?.view?.requestFocus()
        vh?.view?.setOnKeyListener(app.home2.CardKeyListener(itemIndex, owner, rowIndex))
        // The first row uses 22 dp and the others use 52 dp. For example, at density 2.0, 52 dp
        // becomes 104f before PixelUtils.toPixels. A rowIndex of -1, for a row not found, also
        // gets 22 dp.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (rowIndex > 0) 52f else 22f, owner.requireContext().resources.displayMetrics)
        owner.setRowTopMargin(PixelUtils.toPixels(px))
    }
}
