/*
 * Drawable base whose single paint (white, filled, antialiased, then passed to initPaint) goes to
 * the subclass's draw(canvas, paint). The animators are created once, on the first start(), from
 * onCreateAnimators. Listeners registered through addUpdateListener are attached on every start
 * and stripped on stop, so a later start reattaches them. Alpha and the colour filter are applied
 * to that shared paint.
 */
package com.renrirex.widget.indicator.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/**
 * Base of the loading drawables: subclasses draw with the shared paint and supply the animators
 * that drive them.
 */
abstract class Indicator(val context: Context) : Drawable(), Animatable {
    private val mPaint = Paint()
    private var mAnimators: ArrayList<ValueAnimator>? = null
    /**
     * Holds one listener per animator; registering again for the same animator replaces the
     * earlier listener.
     */
    private val mUpdateListeners = HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener>()

    init {
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        // Runs during base-class construction, before a subclass's own properties are initialized,
        // so an override must not read them.
        initPaint(mPaint)
    }

    open fun initPaint(paint: Paint) {}

    abstract fun draw(canvas: Canvas, paint: Paint)

    abstract fun onCreateAnimators(): ArrayList<ValueAnimator>?

    val width: Int
        get() = bounds.width()

    val height: Int
        get() = bounds.height()

    fun addUpdateListener(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) {
        mUpdateListeners[animator] = listener
    }

    fun postInvalidate() {
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        draw(canvas, mPaint)
    }

    override fun start() {
        // When onCreateAnimators returns null, this and every later start draw nothing animated.
        if (mAnimators == null) mAnimators = onCreateAnimators()
        val animators = mAnimators ?: return
        // Skipping an already running set keeps listeners from being attached twice.
        if (isRunning) return
        for (animator in animators) {
            mUpdateListeners[animator]?.let { animator.addUpdateListener(it) }
            animator.start()
        }
        invalidateSelf()
    }

    override fun stop() {
        mAnimators?.forEach {
            // Listeners go first, so the final value that end() sets never reaches them.
            it.removeAllUpdateListeners()
            it.end()
        }
    }

    /**
     * True while at least one animator is started; false before the first start.
     */
    override fun isRunning(): Boolean = mAnimators?.any { it.isStarted } ?: false

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun getAlpha(): Int = mPaint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
