/*
 * Holds a header view, added in init, and a target, which is the first other child and is found
 * lazily. onInterceptTouchEvent decides when a pull starts. onTouchEvent moves the target at half
 * the finger's speed, clamped to between 0 and twice finalOffset, and reports drag states to the
 * header. On release, onRelease chooses a fling, a refresh, a rebound to the line or a return to
 * the top. setRefreshing runs the same to-line and to-start animations from code.
 * mCurrentOffsetTop is the shared position that layout, the animations and the state choices all
 * read.
 */
package com.milerex.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import com.milerex.util.LkDimens
import com.milerex.widget.swipe.api.LazyHeaderInterface
import com.milerex.widget.swipe.api.RefreshHeader
import com.milerex.widget.swipe.api.RefreshState
import com.milerex.widget.swipe.header.RunHeaderView

/**
 * Pull-to-refresh container: its first child (the target) is pulled down over a RefreshHeader; let
 * go past finalOffset it rebounds to the line and calls the refresh listener.
 */
class MySwipeRefreshLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Cached on the first ensureTarget call and never looked up again while non-null.
     */
    var mTarget: View? = null
    /**
     * Holds target.top as read after each move.
     */
    var mCurrentOffsetTop = 0
    /**
     * Line to pull past to refresh. Twice this value is both the drag limit and the header's
     * height.
     */
    var finalOffset = LkDimens.dp2px(64)
    var mRefreshing = false
    /**
     * Taken from the notify argument of setRefreshing. It is cleared when refreshing stops, and
     * when a drag is released while a refresh is already running.
     */
    var mNotify = false
    var mListener: (() -> Unit)? = null

    private val mHeader: RefreshHeader = RunHeaderView(context, this)
    private var mState = RefreshState.NORMAL
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mMinFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var mVelocityTracker: VelocityTracker? = null
    private var mInitialDownY = 0f
    private var mLastY = 0f
    private var mIsBeingDragged = false

    /**
     * Each helper's start() clears the layout's running animation before starting its own.
     */
    val mAniToLine = AnimationToLine(this)
    val mAniToStart = AnimationToStart(this)
    val mAniFling = AnimationFling(this)

    init {
        addView(mHeader.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        mListener = listener
    }

    /**
     * The property setter and setRefreshing(Boolean) would both compile to setRefreshing(boolean)
     * on the JVM; renaming the setter avoids that clash.
     */
    @set:JvmName("setRefreshingValue")
    var isRefreshing: Boolean
        get() = mRefreshing
        set(refreshing) = setRefreshing(refreshing, false)

    fun setRefreshing(refreshing: Boolean) {
        setRefreshing(refreshing, false)
    }

    /**
     * Passing true restarts the to-line animation even during a refresh. Passing false returns
     * early only when there is nothing to undo. Without a target, the state still changes but
     * nothing moves.
     */
    fun setRefreshing(refreshing: Boolean, notify: Boolean) {
        if (refreshing) {
            mRefreshing = true
            mNotify = notify
            // Runs before changeState, so a lazy header is initialized before it sees the new
            // state.
            lazyInitHeader()
            changeState(RefreshState.REBOUND_TO_LINE)
            if (ensureTarget() != null) mAniToLine.start()
        } else {
            if (!mRefreshing && mCurrentOffsetTop == 0) return
            mRefreshing = false
            mNotify = false
            changeState(RefreshState.REFRESH_OVER)
            if (ensureTarget() != null) mAniToStart.start()
        }
    }

    /**
     * Moves the target by offset pixels and lets the header follow.
     */
    fun setTargetOffsetTopAndBottom(offset: Int, requiresUpdate: Boolean) {
        // offset is a change in position, not a position, so callers pass the new top minus
        // target.top. The header is visible only while the target sits below 0.
        val target = ensureTarget() ?: return
        target.offsetTopAndBottom(offset)
        mCurrentOffsetTop = target.top
        mHeader.view?.visibility = if (mCurrentOffsetTop > 0) View.VISIBLE else View.INVISIBLE
        mHeader.onMoving(mCurrentOffsetTop, maxDragHeight())
        if (requiresUpdate) invalidate()
    }

    private fun maxDragHeight() = finalOffset * 2

    /**
     * Repeats of the current state are dropped, so the header hears each transition only once.
     */
    private fun changeState(state: RefreshState) {
        if (mState != state) {
            mState = state
            mHeader.onStateChanged(this, state)
        }
    }

    private fun lazyInitHeader() {
        val view = mHeader.view
        // Runs only for a header view that implements LazyHeaderInterface and still carries its
        // TAG.
        if (view is LazyHeaderInterface && view.tag == LazyHeaderInterface.TAG) view.onLazyInit()
    }

    private fun ensureTarget(): View? {
        if (mTarget == null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // The header is skipped, so the target is the first other child.
                if (child != mHeader.view) {
                    mTarget = child
                    break
                }
            }
        }
        return mTarget
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The target gets the full inner size exactly. The header gets the same width but a height
        // of maxDragHeight; with finalOffset F it is 2F tall.
        val width = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        ensureTarget()?.measure(width, height)
        mHeader.view?.measure(width, MeasureSpec.makeMeasureSpec(maxDragHeight(), MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        mHeader.view?.layout(paddingLeft, paddingTop, paddingLeft + width, paddingTop + maxDragHeight())
        val target = ensureTarget() ?: return
        // The current offset is added, so a relayout during a pull keeps the target where it was
        // pulled.
        val top = paddingTop + mCurrentOffsetTop
        target.layout(paddingLeft, top, paddingLeft + width, top + height)
    }

    /**
     * -1 asks whether the content can still scroll toward its top.
     */
    private fun canChildScrollUp(): Boolean = mTarget?.canScrollVertically(-1) ?: false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches pass to the children while a fling runs.
        if (!isEnabled || ensureTarget() == null || mAniFling.isFlinging) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mInitialDownY = ev.y
                mLastY = ev.y
                mIsBeingDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - mInitialDownY
                // && binds tighter than ||. A drag starts on a downward move past the slop when
                // the content is at its top. Once pulled down, a move past the slop in either
                // direction also starts one, so the user can push back up.
                if (!mIsBeingDragged && (dy > mTouchSlop && !canChildScrollUp() || mCurrentOffsetTop > 0 && Math.abs(dy) > mTouchSlop)) {
                    startDrag(ev)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsBeingDragged = false
        }
        return mIsBeingDragged
    }

    private fun startDrag(ev: MotionEvent) {
        mIsBeingDragged = true
        // Resetting mLastY keeps the slop distance out of the pull.
        mLastY = ev.y
        mTarget?.clearAnimation()
        clearAnimation()
        lazyInitHeader()
        // During a refresh the header keeps its refreshing state rather than going back to
        // DRAG_BEGIN.
        if (!mRefreshing) changeState(RefreshState.DRAG_BEGIN)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || ensureTarget() == null) return false
        // The tracker is created on the first event and recycled on up or cancel.
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain()
        mVelocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mInitialDownY = ev.y
                mLastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!mIsBeingDragged) {
                    // Returning true keeps the gesture coming to this view while it stays within
                    // the slop.
                    if (Math.abs(ev.y - mInitialDownY) <= mTouchSlop) return true
                    startDrag(ev)
                }
                // Half of the finger's way moves the target, never above 0 nor past maxDragHeight;
                // the fraction of a pixel left over stays in mLastY for the next move.
                val top = (mCurrentOffsetTop + (ev.y - mLastY) / 2).coerceIn(0f, maxDragHeight().toFloat())
                val newTop = top.toInt()
                // Example: at offset 10, a 5 px finger move gives top 12.5 and newTop 12. mLastY
                // is set 1 px behind the finger, so that half pixel counts in the next move.
                mLastY = ev.y - (top - newTop) * 2
                // mTarget is non-null here because ensureTarget succeeded at the top of this
                // method.
                setTargetOffsetTopAndBottom(newTop - mTarget!!.top, true)
                if (!mRefreshing) {
                    // With finalOffset 64, a move from 63 to 65 reports DRAG_TO_LINE, and the next
                    // move above the line reports DRAG_OVER_LINE. Falling back below 64 returns to
                    // DRAG_BEGIN.
                    changeState(if (mCurrentOffsetTop >= finalOffset) {
                        if (mState == RefreshState.DRAG_TO_LINE || mState == RefreshState.DRAG_OVER_LINE) RefreshState.DRAG_OVER_LINE else RefreshState.DRAG_TO_LINE
                    } else RefreshState.DRAG_BEGIN)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = mVelocityTracker
                // Gives pixels per second; a negative yVelocity means the finger moved up.
                tracker?.computeCurrentVelocity(1000)
                val velocityY = tracker?.yVelocity?.toInt() ?: 0
                tracker?.recycle()
                mVelocityTracker = null
                // Only a gesture that became a drag reaches onRelease; a tap does not.
                if (mIsBeingDragged) {
                    mIsBeingDragged = false
                    onRelease(velocityY)
                }
            }
        }
        return true
    }

    private fun onRelease(velocityY: Int) {
        if (!mRefreshing) changeState(RefreshState.DRAG_RELEASE)
        when {
            // Order matters: a fast upward fling while pulled wins first. Next, a release past the
            // line refreshes. A release above the line during a refresh rebounds to the line, and
            // anything else returns to the top.
            velocityY < -mMinFling && mCurrentOffsetTop > 0 -> mAniFling.start(-velocityY)
            // !mRefreshing is evaluated before setRefreshing sets the flag, so only a newly
            // started refresh asks to notify.
            mCurrentOffsetTop >= finalOffset -> setRefreshing(true, !mRefreshing)
            mRefreshing -> {
                mNotify = false
                mAniToLine.start()
            }
            else -> mAniToStart.start()
        }
    }

    /**
     * Fling of the pulled target back upwards; FlingAnimation reads the Scroller each frame.
     */
    class AnimationFling(val swipeLayout: MySwipeRefreshLayoutV2) {
        val mScroller = Scroller(swipeLayout.context)
        var mFrom = 0
        var isFlinging = false

        fun start(velocity: Int) {
            mFrom = swipeLayout.mCurrentOffsetTop
            // y starts at 0 and is bounded to 0..mFrom, so the fling can cover at most the current
            // pull. The velocity passed in is positive.
            mScroller.fling(0, 0, 0, velocity, 0, 0, 0, mFrom)
            isFlinging = true
            val animation = FlingAnimation(this)
            // Keeps the duration at least 1 ms even when the Scroller reports 0.
            animation.duration = mScroller.duration.toLong().coerceAtLeast(1)
            animation.setAnimationListener(FlingListener(this))
            swipeLayout.clearAnimation()
            swipeLayout.startAnimation(animation)
        }
    }

    /**
     * Moves the target from where it is to finalOffset (the refresh line).
     */
    class AnimationToLine(val swipeLayout: MySwipeRefreshLayoutV2) {
        /**
         * The offset where this animation starts, kept for ToLineAnimation.
         */
        var mFrom = 0

        fun start() {
            mFrom = swipeLayout.mCurrentOffsetTop
            val animation = ToLineAnimation(this)
            animation.duration = 200
            animation.interpolator = DecelerateInterpolator(2f)
            animation.setAnimationListener(RefreshListener(this))
            swipeLayout.clearAnimation()
            swipeLayout.startAnimation(animation)
        }
    }

    /**
     * Moves the target back to the top; the header goes back to NORMAL on arrival.
     */
    class AnimationToStart(val swipeLayout: MySwipeRefreshLayoutV2) {
        private var mFrom = 0

        fun start() {
            mFrom = swipeLayout.mCurrentOffsetTop
            val animation = ToStartAnimation(this)
            animation.duration = 200
            animation.interpolator = DecelerateInterpolator(2f)
            animation.setAnimationListener(ToStartListener(this))
            swipeLayout.clearAnimation()
            swipeLayout.startAnimation(animation)
        }

        fun moveToStart(interpolatedTime: Float) {
            val target = swipeLayout.mTarget ?: return
            // Moves linearly from mFrom to 0 in interpolated time; with mFrom 120 and time 0.5,
            // newTop is 60.
            val newTop = mFrom - (mFrom * interpolatedTime).toInt()
            swipeLayout.setTargetOffsetTopAndBottom(newTop - target.top, false)
            // Goes back to NORMAL only if no refresh started while the target was returning.
            if (interpolatedTime >= 1f && !swipeLayout.mRefreshing) swipeLayout.changeState(RefreshState.NORMAL)
        }
    }
}
