/*
 * Provides a tab built from an inflated layout with a text label and a flag icon, and implements
 * ITabView so a tab container can drive it. setText sets the label and gives it equal left and
 * right margins, and the companion holds two margin values for that call. setIconVisibility shows
 * or hides the flag. onSelected switches the label's color and weight between the selected and
 * unselected looks.
 */
package com.milerex.app.ui.search.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.base.widget.ITabView
import com.milerex.databinding.TabViewWithLogoBinding
import com.milerex.util.LKUtil

class TabWithIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) :
    FrameLayout(context, attributeSet, style), ITabView {
    companion object {
        /**
         * Converted from dp once, on first access, and shared by all instances.
         */
        val TEXT_MARGIN_NO_TAG: Int by lazy { LKUtil.dp2px(16) }
        val TEXT_MARGIN_WITH_TAG: Int by lazy { LKUtil.dp2px(24) }
    }

    private val binding =
        DataBindingUtil.inflate<TabViewWithLogoBinding>(
            LayoutInflater.from(context),
            R.layout.tab_view_with_logo,
            this,
            true
        )

    fun setText(text: String, margin: Int) {
        binding.tvText.text = text
        // Reassigning layoutParams after changing the margins makes the view request a new layout;
        // changing the object's fields alone would not.
        val lp = (binding.tvText.layoutParams as ConstraintLayout.LayoutParams)
        lp.leftMargin = margin
        lp.rightMargin = margin
        binding.tvText.layoutParams = lp
    }

    fun setIconVisibility(visibility: Int) {
        binding.ivFlag.visibility = visibility
    }

    /**
     * Both branches set the color and the typeface, so calls in any order leave a consistent look.
     */
    override fun onSelected(selected: Boolean) {
        if (selected) {
            binding.tvText.setTextColor(Color.parseColor("#3C3C3C"))
            binding.tvText.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.tvText.setTextColor(Color.parseColor("#9E9E9E"))
            binding.tvText.typeface = Typeface.DEFAULT
        }
    }

    override fun getLkRootView(): View {
        return this
    }

}
