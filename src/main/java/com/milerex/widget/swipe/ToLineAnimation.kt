/*
 * Moves the target linearly from line.mFrom toward the layout's finalOffset as the interpolated
 * time runs from 0 to 1.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation
import android.view.animation.Transformation

class ToLineAnimation(private val line:MySwipeRefreshLayoutV2.AnimationToLine) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, mFrom 40, finalOffset 200 and time 0.5 give a newTop of 120.
        val newTop = line.mFrom + ((line.swipeLayout.finalOffset - line.mFrom) * interpolatedTime).toInt()
        val offset: Int = newTop - line.swipeLayout.mTarget!!.top
        line.swipeLayout.setTargetOffsetTopAndBottom(offset, false)
    }
}
