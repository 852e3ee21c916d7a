/*
 * An LKNetworkImageView that skips reloading an unchanged URL and can draw a tag in its
 * bottom-right corner: a bitmap of DIMEN_47 by DIMEN_24 with white 13dp text over it. onMeasure
 * places the tag rectangle from the measured size, and onDraw paints the tag over the image once
 * showTooBigTag has set the flag.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.milerex.R
import com.milerex.util.LkDimens

class LkBigNetworkImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LKNetworkImageView(context, attrs, defStyle) {

    companion object {
        const val SINGLE_IMAGE_HEIGHT = 1200
    }

    private var mUrl: String? = null
    private var mIsShowTooBigTag = false

    private var mTextPaint: Paint
    private var mTagBitmap: Bitmap
    private var mRectF: RectF
    private var mTextBgPath: Path

    init {
        mTextPaint = Paint().apply {
            textSize = LkDimens.dp2px(13).toFloat()
            color = Color.WHITE
        }

        mTagBitmap = context.resources.getDrawable(R.drawable.bg_16_83ace1)
                .toBitmap(LkDimens.DIMEN_47, LkDimens.DIMEN_24)

        mRectF = RectF()

        mTextBgPath = Path()
    }

    override fun setImageUrl(url: String?, width: Int, height: Int) {
        // A repeat call with the same URL, null included, returns before the parent loads
        // anything; mUrl starts as null, so setImageUrl(null) on a fresh view does nothing.
        if (url == mUrl) {
            return
        }
        mUrl = url
        super.setImageUrl(url, width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mTextBgPath.reset()
        val right = measuredWidth.toFloat()
        val bottom = measuredHeight.toFloat()
        // Anchors the tag to the bottom-right corner: for a 300 by 200 px view with DIMEN_47 at 47
        // px and DIMEN_24 at 24 px, the rectangle runs from 253,176 to 300,200.
        mRectF.set(right - LkDimens.DIMEN_47.toFloat(), bottom - LkDimens.DIMEN_24.toFloat(), right, bottom)
    }

    /**
     * Only sets the flag and requests no redraw, so the tag appears on the next draw.
     */
    fun showTooBigTag() {
        mIsShowTooBigTag = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mIsShowTooBigTag) {
            val right = measuredWidth
            val bottom = measuredHeight
            canvas.drawBitmap(mTagBitmap, null, mRectF, null)
            canvas.drawText("长图", (right - LkDimens.DIMEN_35).toFloat(), (bottom
                    - LkDimens.dp2px(7)).toFloat(), mTextPaint)
        }
    }
}
