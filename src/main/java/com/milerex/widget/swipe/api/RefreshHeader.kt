package com.milerex.widget.swipe.api

import android.view.View
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2

/**
 * Contract for a pull-to-refresh header: it supplies its view, reacts to RefreshState changes and
 * follows the drag offset.
 */
interface RefreshHeader {
    /**
     * View形态的header
     */
    val view: View?


    /**
     * 当状态改变
     * @param refreshLayout
     * @param newState
     */
    fun onStateChanged(refreshLayout: MySwipeRefreshLayoutV2, newState: RefreshState)

    /**
     * 当视图开始移动
     * @param offset  偏移量
     * @param maxDragHeight 最大拖动的高度
     */
    fun onMoving(offset: Int, maxDragHeight: Int)


}
