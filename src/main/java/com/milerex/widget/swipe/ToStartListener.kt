/*
 * When the return-to-start animation ends, copies the target view's final top into
 * mCurrentOffsetTop, so later offset math starts from where the view stopped.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation

class ToStartListener(private val start: MySwipeRefreshLayoutV2.AnimationToStart) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        //ignore
    }

    override fun onAnimationEnd(animation: Animation) {
        start.swipeLayout.mCurrentOffsetTop = start.swipeLayout.mTarget!!.top
    }

    override fun onAnimationStart(animation: Animation) {
        //ignore
    }
}
