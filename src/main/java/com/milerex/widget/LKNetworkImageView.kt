/*
 * Extends a network image view with an optional gradient overlay drawn on top of the image. The
 * constructor reads a gravity and a color from the view's XML attributes. A gravity above zero
 * makes it build a gradient drawable through ScrimUtil, render it once into a Bitmap and keep that
 * bitmap. onDraw paints the cached bitmap at the top-left corner after the image itself, and
 * setOverlayDrawable rebuilds it for a new color. With a gravity of zero or below, no bitmap
 * exists and the view draws as its base class does.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bratanor.networkimageview.BaseNetworkImageView
import com.milerex.R
import com.milerex.util.ScrimUtil

open class LKNetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNetworkImageView(context, attrs, defStyleAttr) {

    private val maskGradientScrimGravity: Int
    private var maskGradientScrimColor: Int

    private var mBitmap: Bitmap? = null
    private val mPaint: Paint

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LKNetworkImageView, defStyleAttr, 0)
        // Indices 1 and 0 are positions in the LKNetworkImageView styleable, and the gravity
        // defaults to 0, which leaves the overlay off.
        maskGradientScrimGravity = array.getInt(1, 0)
        maskGradientScrimColor = array.getColor(0, 0xAA000000.toInt())
        array.recycle()
        if (maskGradientScrimGravity > 0) {
            // 1 = top, 2 = center, anything else = bottom
            val gravity = when (maskGradientScrimGravity) {
                1 -> Gravity.TOP
                2 -> Gravity.CENTER
                else -> Gravity.BOTTOM
            }
            // A null result from drawable2Bitmap leaves mBitmap null, so nothing is drawn over the
            // image.
            mBitmap = drawable2Bitmap(
                ScrimUtil.makeCubicGradientScrimDrawable(
                    maskGradientScrimColor, 9, gravity
                )
            )
        }
        mPaint = Paint()
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap keeps the drawable's intrinsic size and is not scaled to the view's bounds.
        mBitmap?.let { canvas.drawBitmap(it, 0f, 0f, mPaint) }
    }

    private fun drawable2Bitmap(dw: Drawable?): Bitmap? {
        if (dw == null) {
            return null
        }
        if (dw is BitmapDrawable) {
            return dw.bitmap
        }
        // Bitmap.createBitmap throws when the intrinsic width or height is zero or negative, as
        // with drawables that have no size, which leads to the catch and a null result; opaque
        // drawables get the smaller RGB_565 format.
        try {
            val bitmap =
                Bitmap.createBitmap(
                    dw.intrinsicWidth, dw.intrinsicHeight,
                    if (dw.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
                    else Bitmap.Config.RGB_565
                )
            val canvas = Canvas(bitmap)
            dw.setBounds(0, 0, dw.intrinsicWidth, dw.intrinsicHeight)
            dw.draw(canvas)
            return bitmap
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun setOverlayDrawable(color: Int) {
        maskGradientScrimColor = color
        // The new color is stored even when the overlay is off, but no bitmap is built in that
        // case.
        if (maskGradientScrimGravity <= 0) return
        val gravity = when (maskGradientScrimGravity) {
            1 -> Gravity.TOP
            2 -> Gravity.CENTER
            else -> Gravity.BOTTOM
        }
        mBitmap = drawable2Bitmap(
            ScrimUtil.makeCubicGradientScrimDrawable(
                maskGradientScrimColor, 9, gravity
            )
        )
        invalidate()
    }

    fun setErrorDrawable() {
        adjustViewBounds = true
        // The CENTER scale type shows the retry icon unscaled and centered on a gray background
        // instead of stretching it.
        scaleType = ImageView.ScaleType.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.gray_image_background))
        setErrorDrawable(R.drawable.icon_retry_loading)
    }
}
