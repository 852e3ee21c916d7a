/*
 * Shows a title with an optional leading tag. tvTag displays the tag, and tvTitle repeats the tag
 * invisibly in front of the content, so the title text starts after the space the tag takes.
 */
package com.milerex.app.ui.zdm.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewTagTextBinding

class TagTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewTagTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tag_text, this, true)

    fun setText(tag: String?, content: String) {
        // With no tag, the title shows only the content and reserves no gap.
        if (tag.isNullOrEmpty()) {
            binding.tvTag.visibility = View.GONE
            binding.tvTitle.text = content
            return
        }
        binding.tvTag.visibility = View.VISIBLE
        // The tag is drawn transparent in the title to reserve room for the tag view laid over it
        val string = SpannableString("$tag     $content")
        string.setSpan(ForegroundColorSpan(Color.parseColor("#00ffffff")), 0, tag.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The hidden copy is scaled to 0.785 of the title's text size, so the space it reserves
        // follows that size. The five spaces after it are not scaled and add a fixed extra gap.
        string.setSpan(RelativeSizeSpan(0.785f), 0, tag.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvTitle.text = string
        binding.tvTag.text = tag
    }
}
