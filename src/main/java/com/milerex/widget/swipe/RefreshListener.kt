/*
 * Runs after the move-to-line animation. If the layout is refreshing, it invokes the listener only
 * when mNotify is set; otherwise it starts the return-to-start animation.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation

class RefreshListener(private val line:MySwipeRefreshLayoutV2.AnimationToLine) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        //ignore
    }

    override fun onAnimationEnd(animation: Animation) {
        if (line.swipeLayout.mRefreshing) {
            if (line.swipeLayout.mNotify) {
                if (line.swipeLayout.mListener != null) {
                    line.swipeLayout.mListener?.invoke()
                }
            }
        } else {
            line.swipeLayout.mAniToStart.start()
        }
        // This is recorded in both branches so that later offsets are computed from the view's
        // actual top.
        line.swipeLayout.mCurrentOffsetTop = line.swipeLayout.mTarget!!.top
    }

    override fun onAnimationStart(animation: Animation) {
        //ignore
    }
}
