/*
 * Tilts and slides a row of child views sideways in response to accelerometer readings, giving a
 * parallax effect. Views added through addBollView are tracked in mBollViewList. SensorListener
 * reads the x-axis value, throttles it and posts moveView for each view with its list index, and
 * moveView limits the slide against the layout edges. When the reading falls below 3, stopView
 * animates every tracked view back to zero translation and rotation, and mIsBack blocks new moves
 * until that return ends.
 */
package com.milerex.widget

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.milerex.util.LkDimens

/**
 * 利用传感器实现的视差效果
 *
 */
class SensorBollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
        LinearLayout(context, attrs, style) {

    companion object {

        const val isOpen = false

        /**
         * The minimum absolute x-axis reading that moves the views. Readings from 3 up to this
         * value neither move nor return them.
         */
        const val SENSOR_LIMIT = 4F
    }

    /**
     * True while the return animation runs. The listener sets it and stopView's end action clears
     * it.
     */
    internal var mIsBack = false

    /**
     * Set by moveView, so the listener starts a return only after something has moved.
     */
    internal var mMoved = false

    private val mSensorManager: SensorManager

    private val mSensor: Sensor?

    internal val mBollViewList: ArrayList<View> = ArrayList()

    private val mSensorListener = SensorListener()

    internal var mLastMoveTime: Long = 0

    init {

        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    fun addBollView(v: View) {
        mBollViewList.add(v)
        addView(v)
    }

    internal fun stopView() {
        for (v in mBollViewList) {
            v.clearAnimation()
            v.post {
                // Each view's end action clears both flags, so the first view to finish its 1000
                // ms return re-enables movement.
                v.animate().translationX(0f).rotation(0f).setInterpolator(AnticipateOvershootInterpolator()).setDuration((1000).toLong()).withEndAction {
                    mIsBack = false
                    mMoved = false
                }.start()
            }
        }
    }

    internal fun moveView(v: View, index: Int, paramX: Float) {
        if (Math.abs(paramX) < SENSOR_LIMIT) return
        // The step scales with the reading: paramX 5 gives 37.5 px, applied leftward for positive
        // readings through translationXBy(-moveWdt).
        val px = 7.5f * paramX
        var moveWdt = px
        v.clearAnimation()
        val curRight = v.x


        val moveRight = v.x - px
        // Slot width of one view including its horizontal margins, used to reserve room for the
        // views before or after this one.
        val w = (v.measuredWidth + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)) + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        if (paramX > 0) {
            val leftW = (w * index + LkDimens.DIMEN_24).toFloat()

            if (curRight < leftW) {
                //超越左边界
                moveWdt = 0f
            } else if (moveRight < leftW) {
                moveWdt = leftW - moveRight
            }
        } else if (paramX < 0) {
            // For index 0 of 3 tracked views, the right limit sits four slot widths in from the
            // measured width, less rightPaddingOffset.
            val rightW = (measuredWidth - rightPaddingOffset - w * (mBollViewList.size + 1 - index)).toFloat()

            if (curRight > rightW) {
                //超越右边界
                moveWdt = 0f
            } else if (moveRight > rightW) {
                moveWdt = rightW - moveRight
            }
        }

        // Rotation follows the reading as well: paramX 5 adds -100 degrees over the 200 ms linear
        // animation.
        v.animate().translationXBy(-moveWdt).rotationBy(-paramX * 20f).setDuration((200).toLong()).setInterpolator(LinearInterpolator()).start()
        mMoved = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        // Keeps the tracked list in step with children removed through this method.
        mBollViewList.remove(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private inner class SensorListener : SensorEventListener {

        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            if (sensorEvent == null) {
                return
            }
            if (mIsBack)return
            var index = 0
            val f = sensorEvent.values[0]
            if (Math.abs(f) < 3f) {
                if (mMoved) {
                    mIsBack = true
                    stopView()
                }
                return
            }

            if (Math.abs(f) < SENSOR_LIMIT) return

            if (System.currentTimeMillis() - mLastMoveTime < 150) {
                return
            }

            mLastMoveTime = System.currentTimeMillis()
            for (v in mBollViewList) {
                // The index is copied before posting because the counter keeps changing before the
                // posted block runs.
                val i = index++
                v.post {
                    moveView(v, i, f)
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }
}
