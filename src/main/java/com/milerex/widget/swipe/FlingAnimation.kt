/*
 * Runs a scroller-driven fling as an Animation. On each frame it reads the scroller's current Y,
 * turns it into a top position, and moves the swipe layout's target view there.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation
import android.view.animation.Transformation

class FlingAnimation(private val fling: MySwipeRefreshLayoutV2.AnimationFling) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)

        //根据 Scroller 当前位置计算出目标位置
        if (fling.isFlinging && fling.mScroller.computeScrollOffset()) {
            // For example, mFrom 300 with currY 120 gives top 180, while currY 350 gives -50,
            // which is clamped to 0.
            var top: Int = fling.mFrom - fling.mScroller.currY
            if (top < 0) {
                //已越过顶端，结束惯性滑动并停在顶端
                fling.isFlinging = false
                top = 0
            }

            //设置偏移量
            fling.swipeLayout.setTargetOffsetTopAndBottom(top - fling.swipeLayout.mTarget!!.top, false)
        }
    }
}
