/*
 * Handles the end of the fling animation. It stores the target's resting top, then either cancels
 * or starts a refresh, depending on where that top sits relative to finalOffset.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation

class FlingListener(private val fling: MySwipeRefreshLayoutV2.AnimationFling) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        //ignore
    }

    override fun onAnimationEnd(animation: Animation) {
        fling.isFlinging = false

        // The offset is synced to the view's real position before the comparison below.
        fling.swipeLayout.mCurrentOffsetTop = fling.swipeLayout.mTarget!!.top


        // For example, with finalOffset 200, a top of 150 cancels, a top of 200 or 260 starts
        // refreshing, and a top of -10 triggers neither call.
        if (fling.swipeLayout.mCurrentOffsetTop in 0 until fling.swipeLayout.finalOffset) {
            //未到达刷新位置，直接取消即可
            fling.swipeLayout.setRefreshing(false)
        } else {
            if (fling.swipeLayout.mCurrentOffsetTop >= fling.swipeLayout.finalOffset) {
                //如果超出了结束的位置，那么开始刷新
                fling.swipeLayout.setRefreshing(true, true)
            }
        }
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
