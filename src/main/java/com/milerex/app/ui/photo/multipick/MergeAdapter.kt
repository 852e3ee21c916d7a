/*
 * Keeps an ordered list of pieces and maps each outer position to a piece and an inner position by
 * subtracting the piece counts in turn. View types are numbered per piece with an offset, so types
 * from different pieces never clash. One shared observer is registered on each added piece and
 * re-announces that piece's changes as this adapter's own.
 */
package com.milerex.app.ui.photo.multipick

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter

/**
 * Shows several list adapters one after another in one grid. A change in any of them refreshes the
 * whole.
 */
class MergeAdapter : BaseAdapter() {
    private val pieces = ArrayList<ListAdapter>()

    private val observer = object : DataSetObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onInvalidated() = notifyDataSetInvalidated()
    }

    fun addAdapter(adapter: ListAdapter) {
        pieces.add(adapter)
        adapter.registerDataSetObserver(observer)
        notifyDataSetChanged()
    }

    /** The piece holding position, and the position inside it. */
    private fun locate(position: Int): Pair<ListAdapter, Int> {
        var pos = position
        for (piece in pieces) {
            // For example, with pieces of 3 and 5 items, position 4 skips the first piece (4 ≥ 3),
            // becomes 1, and lands on item 1 of the second piece.
            if (pos < piece.count) return piece to pos
            pos -= piece.count
        }
        // Positions at or past the total count belong to no piece.
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getCount(): Int = pieces.sumOf { it.count }

    override fun getItem(position: Int): Any? = locate(position).let { it.first.getItem(it.second) }

    override fun getItemId(position: Int): Long = locate(position).let { it.first.getItemId(it.second) }

    /**
     * Never below 1, because a ListView or GridView rejects an adapter that reports fewer than one
     * view type, even when it has no pieces.
     */
    override fun getViewTypeCount(): Int = pieces.sumOf { it.viewTypeCount }.coerceAtLeast(1)

    override fun getItemViewType(position: Int): Int {
        var offset = 0
        var pos = position
        for (piece in pieces) {
            if (pos < piece.count) {
                val type = piece.getItemViewType(pos)
                // Negative types such as IGNORE_ITEM_VIEW_TYPE pass through unshifted. For
                // example, after a first piece with 2 types, the second piece's type 0 becomes 2.
                return if (type < 0) type else offset + type
            }
            pos -= piece.count
            offset += piece.viewTypeCount
        }
        // An out-of-range position returns -1, the value of IGNORE_ITEM_VIEW_TYPE, rather than
        // throwing.
        return -1
    }

    /**
     * Reporting false makes the list ask isEnabled for each position, so each piece can disable
     * its own rows.
     */
    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = locate(position).let { it.first.isEnabled(it.second) }

    /**
     * The recycler hands convertView over by merged view type, and the offset ensures it was built
     * by this same piece.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            locate(position).let { it.first.getView(it.second, convertView, parent) }
}
