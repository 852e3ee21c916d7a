/*
 * Shows a single tag chip built from layout XML, either as a plain tag name or as the styled "add
 * tag" entry. Both setters also store the name in the view's own tag field, so it can be read back
 * from the view. The TextView is bound in onFinishInflate, so the setters need inflation to be
 * finished.
 */
package com.milerex.app.ui.collect.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.util.LKUtil

class LayoutTagSelectItemUIComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var tagTv:TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        tagTv = findViewById(R.id.tag_select_name_tv)
    }

    fun setTagContent(name: String) {
        tagTv.text = name
        tag = name
    }

    fun setTagBold(){
        // Fake bold thickens the drawn strokes without changing the typeface.
        tagTv.paint.isFakeBoldText = true
    }

    fun setAddTagStyle(name: String) {
        tagTv.text = name
        tagTv.background = ContextCompat.getDrawable(context, R.drawable.bg_corner_4_color_f5f5f5)
        val drawableLeft: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_add_tag)
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to 12dp
        // square in pixels.
        drawableLeft?.setBounds(0, 0, LKUtil.dip2px(context, 12F), LKUtil.dip2px(context, 12F))
        tagTv.setCompoundDrawables(drawableLeft, null, null, null)
        tag = name
    }
}
