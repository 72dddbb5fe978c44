/*
 * Attaches click listeners to card views when a Leanback row adapter reports an item event, using
 * the type code to pick the owning fragment class and the listener built for it. The owner is kept
 * untyped, so each branch casts it to the fragment it expects.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.f0_2
import app.home.cardpresenter.TypedCardPresenter as CardListRow
import app.home2.HomeContentFragment2
import app.home2.NoOpClickListener as RowClickListener

class CardClickListener(
    owner: Fragment,
    val type: Int
) : f0_2<Row> {
    /**
     * Stored as Any so each branch of a() can cast it to its own fragment class; a type that does
     * not match the fragment passed in fails that cast with a ClassCastException.
     */
    val owner: Any = owner

    override fun a(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        when (type) {
            0 -> {
                val owner = owner as HomeContentFragment
                // indexOf gives -1 when the row is not in the adapter, and that value is passed to
                // the listener unchanged.
                val rowIndex = owner.rowAdapter.indexOf(row)
                val binding = row as CardListRow
                (binding.adapter as ArrayObjectAdapter).indexOf(item)
                itemViewHolder?.view?.setOnClickListener(ClickHandler(rowIndex, 0))
            }
            else -> {
                val owner = owner as HomeContentFragment2
                val rowIndex = owner.adapter.indexOf(row)
                // Every type other than 0 takes this branch.
                itemViewHolder?.view?.setOnClickListener(RowClickListener(rowIndex))
            }
        }
    }
}
