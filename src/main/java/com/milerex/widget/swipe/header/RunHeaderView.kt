/*
 * A pull-to-refresh header that shows a looping Lottie animation on a light grey strip and slides
 * it down as the layout is dragged. Nothing is built until the first onLazyInit call, and reading
 * the view property tags the header with LazyHeaderInterface.TAG. onMoving places the animation
 * from the drag offset. onStateChanged plays it on rebound to the line, pauses it when a drag
 * begins, and rewinds it on NORMAL.
 */
package com.milerex.widget.swipe.header

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.milerex.R
import com.milerex.util.LkDimens
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2
import com.milerex.widget.swipe.api.LazyHeaderInterface
import com.milerex.widget.swipe.api.RefreshHeader
import com.milerex.widget.swipe.api.RefreshState

class RunHeaderView(context: Context?, var mLayout: MySwipeRefreshLayoutV2) : LinearLayout(context), RefreshHeader, LazyHeaderInterface {
    private val mRefreshAniView = LottieAnimationView(context)
    /**
     * Gap that centres the 46dp animation vertically within the layout's finalOffset. For example,
     * a finalOffset of 200 px and an animation 120 px tall give 40 px.
     */
    private var mTopMargin = 0
    /**
     * Guards onLazyInit, so the animation view is added only once even if the call repeats.
     */
    private var isInit = false

    private fun init() {
        mRefreshAniView.setAnimation(R.raw.refresh_header)
        mRefreshAniView.loop(true)
        mRefreshAniView.progress = 0F
        val aniViewHeight = LkDimens.dp2px(46)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aniViewHeight)
        mTopMargin = (mLayout.finalOffset - aniViewHeight) / 2
        params.topMargin = mTopMargin
        params.gravity = Gravity.CENTER_HORIZONTAL
        mRefreshAniView.layoutParams = params
        mRefreshAniView.scaleType = ImageView.ScaleType.FIT_CENTER

        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(Color.parseColor("#F5F5F5"))
        addView(mRefreshAniView)
    }

    override fun onLazyInit() {
        if (!isInit) {
            init()
            isInit = true
        }
    }

    override val view: View?
        get() {
            tag = LazyHeaderInterface.TAG
            return this
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Parks the animation above the header's top edge, hidden until onMoving pulls it down.
        // This runs again on every layout pass.
        mRefreshAniView.y = (-mRefreshAniView.height - mTopMargin).toFloat()
    }

    override fun onMoving(offset: Int, maxDragHeight: Int) {
        // The animation follows the drag. At offset 0 it sits height plus mTopMargin above the
        // top. With a height of 120 and a margin of 40, an offset of 160 brings its top to y = 0.
        mRefreshAniView.y = (offset - mRefreshAniView.height).toFloat() - mTopMargin
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRefreshAniView.cancelAnimation()
    }

    override fun onStateChanged(refreshLayout: MySwipeRefreshLayoutV2, newState: RefreshState) {
        when (newState) {
            RefreshState.REBOUND_TO_LINE -> {
                mRefreshAniView.playAnimation()
            }
            RefreshState.DRAG_BEGIN -> {
                mRefreshAniView.pauseAnimation()
            }
            RefreshState.NORMAL -> {
                mRefreshAniView.pauseAnimation()
                // Rewinds to the first frame, so the next pull starts the animation from its
                // beginning.
                mRefreshAniView.progress = 0F
            }
            else -> {
            }
        }
    }

}
