/*
 * Draws a tab indicator line that stretches between tabs as pages scroll. Per-tab widths give each
 * tab's left edge. play sets the target and scroll fraction and redraws, stop settles on one
 * position, and setScrollX shifts both ends left by the strip's scroll.
 */
package com.milerex.app.ui.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.milerex.util.LKUtil
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ViewConstructor")
class TabBottomLineView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        style: Int = 0
) : View(context, attributeSet, style) {

    private val paint: Paint

    private val mDefaultDrawWidth = LKUtil.dp2px(20)
    private val mViewWidthList = ArrayList<Int>()

    private var mLineScrollX = 0F

    /**
     * Placeholder widths of 20 dp per tab, used until measured widths arrive through
     * setViewWidthList.
     */
    fun setViewCount(cnt: Int) {
        mViewCount = cnt
        mViewWidthList.clear()
        for (i in 0 until cnt) {
            mViewWidthList.add(LKUtil.dp2px(20))
        }
    }

    fun setViewWidthList(list: ArrayList<Int>) {
        mViewWidthList.clear()
        mViewWidthList.addAll(list)
    }

    fun setScrollX(scrollX: Float) {
        mLineScrollX = scrollX
    }

    /**
     * When swiping back (target below current), the start slides left of the current tab by the
     * target width times the fraction; otherwise it stays at the current tab's line start.
     */
    private fun getDrawXBegin(): Float {
        val bx = if (mTargetPos < mCurPos) { // 将要往前滑
            getLeftWidth(mTargetPos) + mViewWidthList[mTargetPos] * mPlayPercent +
                    (mViewWidthList[mTargetPos] - mDefaultDrawWidth) / 2
        } else { // 将要往后滑
            getLeftWidth(mCurPos) + (mViewWidthList[mCurPos] - mDefaultDrawWidth) / 2.toFloat()
        }
        return bx - mLineScrollX
    }

    /**
     * Example with widths 100,100 and mDefaultDrawWidth 20, both positions 0, fraction 0.5: the
     * start is 40 and the end is 0+50+40+20=110.
     */
    private fun getDrawXEnd(): Float {
        val ax = if (mTargetPos < mCurPos) { // 将要往前滑
            getLeftWidth(mCurPos) +
                    (mViewWidthList[mCurPos] - mDefaultDrawWidth) / 2.toFloat() + mDefaultDrawWidth
        } else { // 将要往后滑
            getLeftWidth(mTargetPos) + mViewWidthList[mTargetPos] * mPlayPercent +
                    (mViewWidthList[mTargetPos] - mDefaultDrawWidth) / 2 + mDefaultDrawWidth
        }
        return ax - mLineScrollX
    }

    /**
     * Sum of the widths before pos; pos must be within the width list.
     */
    private fun getLeftWidth(pos: Int): Int {
        return if (pos == 0) {
            0
        } else {
            var leftWidth = 0
            for (i in 0 until pos) {
                leftWidth += mViewWidthList[i]
            }
            leftWidth
        }
    }

    private var mViewCount = 0
    private var mCurPos = 0
    private var mTargetPos = 0
    private var mPlayPercent = 0F

    init {
        paint = Paint().apply {
            color = Color.parseColor("#3C3C3C")
            strokeCap = Paint.Cap.ROUND
            strokeWidth = LKUtil.dp2px(2).toFloat()
            isAntiAlias = true
        }
    }

    fun setInitPosition(position: Int) {
        mTargetPos = position
        mCurPos = position
    }

    // 移动
    fun play(targetPos: Int, percent: Float) {
        // mCurPos stays at the last stopped tab, and the line is measured from there.
        mTargetPos = targetPos
        mPlayPercent = percent
        invalidate()
    }

    // 停止
    fun stop(position: Int) {
        // No invalidate here; the reset shows at the next draw.
        mCurPos = position
        mTargetPos = position
        mPlayPercent = 0F
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val bx = getDrawXBegin()
        val ax = getDrawXEnd()
        val y = height / 2F
        // min and max let either end be the larger one; y is the vertical centre.
        canvas?.drawLine(min(bx, ax), y, max(bx, ax), y, paint)
    }
}
