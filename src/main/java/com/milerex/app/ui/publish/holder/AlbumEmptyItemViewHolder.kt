package com.milerex.app.ui.publish.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.app.ui.viewholder.BaseViewHolder

/**
 * The empty state of lists that keep their header and footer rows: an empty row of no height, so
 * the header and footer stay where they are when there is no item.
 */
class AlbumEmptyItemViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(View(context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
})
