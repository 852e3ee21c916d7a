/*
 * setImageBitmap and onSizeChanged both rerun layoutImage, which centres the frame and picks a
 * scale and offsets that make the image cover it, once a bitmap and a measured size both exist.
 * onTouchEvent shifts the offsets within limits that keep the frame covered. onDraw draws through
 * the same scale and offsets, and getCroppedBitmap inverts that mapping.
 */
package com.milerex.app.component.image.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows an image under a fixed square crop frame (drawn round for OVAL and CIRCLE); dragging
 * moves the image, which always covers the frame. getCroppedBitmap cuts out what the frame shows.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var cropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null
    private val frame = RectF()
    /**
     * A bitmap pixel x lands on screen at offsetX + x * scale, and likewise for y; drawing,
     * dragging and cropping all share this mapping.
     */
    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        layoutImage()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    private fun layoutImage() {
        val bitmap = bitmap ?: return
        if (width == 0 || height == 0) return
        // Example: a 1000x800 view gives side 640 and frame (180, 80, 820, 720); a 2000x1000
        // bitmap gets scale max(0.32, 0.64) = 0.64 and shows as 1280x640 at offsets -140 and 80.
        val side = Math.min(width, height) * 0.8f
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        scale = Math.max(side / bitmap.width, side / bitmap.height)
        offsetX = (width - bitmap.width * scale) / 2
        offsetY = (height - bitmap.height * scale) / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Keeps the image's left edge at or left of the frame's, and its right edge at or
                // right of the frame's; in the example offsetX stays within -460..180.
                offsetX = (offsetX + event.x - lastX).coerceIn(frame.right - bitmap.width * scale, frame.left)
                offsetY = (offsetY + event.y - lastY).coerceIn(frame.bottom - bitmap.height * scale, frame.top)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap ?: return
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(offsetX, offsetY)
        canvas.drawBitmap(bitmap, matrix, bitmapPaint)
        val path = Path()
        // Under the even-odd rule the area inside both shapes stays unfilled, so the mask darkens
        // only what lies outside the frame.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (cropShape == CropShape.RECTANGLE) {
            path.addRect(frame, Path.Direction.CW)
            canvas.drawPath(path, maskPaint)
            canvas.drawRect(frame, framePaint)
        } else {
            path.addOval(frame, Path.Direction.CW)
            canvas.drawPath(path, maskPaint)
            canvas.drawOval(frame, framePaint)
        }
    }

    /**
     * The part of the image inside the frame, at the image's own resolution.
     */
    fun getCroppedBitmap(): Bitmap? {
        val bitmap = bitmap ?: return null
        // In the example (180 + 140) / 0.64 = 500, top is 0 and side is 1000, giving a 1000x1000
        // cut. The cut is this square for every crop shape, and the clamps only absorb rounding at
        // the bitmap's edges.
        val left = ((frame.left - offsetX) / scale).toInt().coerceIn(0, bitmap.width - 1)
        val top = ((frame.top - offsetY) / scale).toInt().coerceIn(0, bitmap.height - 1)
        val side = (frame.width() / scale).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(bitmap, left, top,
            Math.min(side, bitmap.width - left), Math.min(side, bitmap.height - top))
    }
}
