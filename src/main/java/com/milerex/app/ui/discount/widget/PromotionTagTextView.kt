/*
 * Shows content text with an optional tag label in front, and hides itself entirely when the
 * content is null or empty. The inflated binding holds tvTag and tvTitle. When a tag is given,
 * tvTag shows it and tvTitle gets the tag prepended as invisible, shrunken text, so the content
 * starts past the label. That spannable is built and applied inside runUI.
 */
package com.milerex.app.ui.discount.widget

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewExposedTagTextBinding
import com.milerex.util.runUI
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString

class PromotionTagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewExposedTagTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_exposed_tag_text, this, true)

    fun setText(tag: String?, content: String?, spanClickAble: Boolean = true) {
        if (content.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The clickable flag is applied before branching, so it holds for both plain and tagged
        // text.
        binding.tvTitle.setSpanClickable(spanClickAble)
        if (tag.isNullOrEmpty()) {
            binding.tvTag.visibility = GONE
            binding.tvTitle.setRichText(content)
        } else {
            binding.tvTag.visibility = VISIBLE
            runUI {
                // 以透明、缩小的标签文字在标题开头占位
                val text = "$tag     $content"
                val spannableString = RichSpannableString(text).apply {
                    // An alpha of 00 makes the tag characters invisible while they still take up
                    // width; both spans cover only indices 0 until tag.length.
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#00ffffff"))
                    setSpan(RichSpanWrapper(colorSpan, 0, tag.length))

                    val relativeSizeSpan = RelativeSizeSpan(0.733f) // 11/15
                    setSpan(RichSpanWrapper(relativeSizeSpan, 0, tag.length))
                }
                binding.tvTitle.setRichText(spannableString)
                binding.tvTag.text = tag
            }
        }
    }

    fun setMaxLines(lines:Int) {
        binding.tvTitle.maxLines = lines
    }

    /**
     * Takes a lambda that receives span clicks from tvTitle, instead of a View click listener for
     * the whole view.
     */
    fun setOnClickListener(listener: ((Int, String) -> Unit)) {
        binding.tvTitle.setOnSpanClickListener(listener)
    }
}
