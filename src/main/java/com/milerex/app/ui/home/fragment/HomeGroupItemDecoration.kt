package com.milerex.app.ui.home.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2

/**
 * Gap above every feed row of the discover list except the first one under the header.
 */
internal class HomeGroupItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val headerCount = (parent.adapter as? ListRecyclerViewAdapterV2<*>)?.getHeaderViewCount() ?: 0
        if (position > headerCount) {
            outRect.set(0, view.resources.getDimensionPixelOffset(R.dimen.margin_medium_12), 0, 0)
        }
    }
}
