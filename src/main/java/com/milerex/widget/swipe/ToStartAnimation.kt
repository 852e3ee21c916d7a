/*
 * Hands each frame's interpolated time to moveToStart on the given AnimationToStart.
 */
package com.milerex.widget.swipe

import android.view.animation.Animation
import android.view.animation.Transformation

class ToStartAnimation(private val start:MySwipeRefreshLayoutV2.AnimationToStart) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        start.moveToStart(interpolatedTime)
    }
}
