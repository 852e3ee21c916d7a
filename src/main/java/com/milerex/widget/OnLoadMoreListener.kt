/*
 * Calls onLoading during a drag or fling when a LinearLayoutManager shows the last item
 * completely; each moving scroll state also calls onScroll and sets isAllScreen, which never
 * resets.
 */
package com.milerex.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class OnLoadMoreListener : RecyclerView.OnScrollListener() {

    private var countItem = 0
    private var lastItem = 0

    private var isScrolled = false
    var isAllScreen = false
        private set

    private var layoutManager: RecyclerView.LayoutManager? = null


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            isScrolled = true
            isAllScreen = true
            onScroll()
        } else {
            isScrolled = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            layoutManager = recyclerView.layoutManager
            countItem = layoutManager?.itemCount ?: 0
            lastItem = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        }
        // Example: with 20 items, onLoading(20, 19) runs on every scroll callback while position
        // 19 is fully visible and the list is moving.
        if (isScrolled && countItem != lastItem && lastItem == countItem - 1) {
            onLoading(countItem, lastItem)
        }
    }

    open fun onScroll() {

    }

    protected abstract fun onLoading(countItem: Int, lastItem: Int)
}
