/*
 * Clips its image to a rectangle whose two top corners are rounded by 8dp and whose bottom corners
 * are square, and loads images into itself through Glide. The clip path is rebuilt from the
 * measured size on every draw, before the superclass paints the drawable.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.milerex.R
import com.milerex.util.LKUtil

class CornerImageView:AppCompatImageView{

    private var mPath:Path
    private var mRectF:RectF

    private val rids:FloatArray

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){

        // Android reads these as x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top two corners are rounded.
        rids = floatArrayOf(
                LKUtil.dip2px(context,8f).toFloat(),LKUtil.dip2px(context,8f).toFloat(),
                LKUtil.dip2px(context,8f).toFloat(),LKUtil.dip2px(context,8f).toFloat(),
                0f,0f,0f,0f
        )
        mPath = Path()

        mRectF = RectF()

    }

    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)

    constructor(context: Context):this(context,null,0)

    override fun onDraw(canvas: Canvas?) {

        var measuredWdith = measuredWidth
        var measuredHeight = measuredHeight

        mRectF.set(0f,0f,measuredWdith.toFloat(),measuredHeight.toFloat())

        mPath.reset()
        mPath.addRoundRect(mRectF,rids,Path.Direction.CW)

        // Clipping must come before super.onDraw so that the drawable itself is cut to the rounded
        // shape.
        canvas?.clipPath(mPath)

        super.onDraw(canvas)
    }

    fun loadImage(url:String?){

        val options = RequestOptions()
                .error(R.drawable.bg_top_corner_8_color_f5f5f5)
                .placeholder(R.drawable.bg_top_corner_8_color_f5f5f5)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()

        var op = RequestOptions()
        // Before the first measure pass, measuredWidth is 0, so no override is set and Glide sizes
        // the image from the target view.
        if(measuredWidth>0){
            op = op.override(measuredWidth,measuredHeight)
        }

        // The same drawable serves as placeholder and error image, and RGB_565 decoding uses 2
        // bytes per pixel instead of 4, with no alpha channel.
        Glide.with( context ).setDefaultRequestOptions(options).load( url ).apply(op.format(DecodeFormat.PREFER_RGB_565))
                .into(this)

    }
}
