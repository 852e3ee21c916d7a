/*
 * Shows a feed's title in one text view styled with spans. setFeed derives card content from the
 * feed through SelectedItemViewHolder and stores it on the binding. It then passes that content's
 * title, with the feed's stamp and highlight flag, to setTitle. setTitle hides the view when there
 * is no title, and otherwise picks one of three span layouts: a stamped title, a highlighted
 * title, or a plain bold title.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.renrirex.widget.style.CenterImageSpan
import com.milerex.R
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.databinding.SelectedFeedViewBinding
import com.milerex.model.Feed
import com.milerex.util.LKUtil

class SelectedFeedView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {

    private val binding: SelectedFeedViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.selected_feed_view, this, true)

    private var mFeed: Feed? = null

    fun setFeed(feed: Feed) {
        mFeed = feed
        // The title is read back from the binding's card content, so it is whatever getCardContent
        // produced for this feed.
        binding.cardContent = SelectedItemViewHolder.getCardContent(feed)
        setTitle(feed.stamp, binding.cardContent?.title, feed.isHighlightable)
    }

    fun setTitle(stamp: String?, title: String?, isHighlightable: Boolean?) {
        // A null or empty title hides the view, and the stamp and highlight flag are then ignored.
        if (title.isNullOrEmpty()) {
            binding.selectFeedTvTitle.visibility = View.GONE
        } else {
            binding.selectFeedTvTitle.visibility = View.VISIBLE
            if (TextUtils.isEmpty(stamp)) {
                var spanableString: SpannableString? = null
                // Without a stamp, a highlightable title gets a placeholder prefix for an image
                // span, and a null flag counts as false.
                if (isHighlightable == true) {
                    val text = "[icon] $title"
                    spanableString = SpannableString(text)
                    val d = ContextCompat.getDrawable(context, R.drawable.icon_more_highlight)
                    d?.let {
                        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                        val imageSpan = CenterImageSpan(d, ImageSpan.ALIGN_BASELINE)
                        // The span runs from 0 to one past the first ']', covering the
                        // placeholder: for title "Hi" the text is "[icon] Hi" and the span is
                        // 0..6, leaving the space and title as text.
                        spanableString?.setSpan(imageSpan, 0, text.indexOf(']') + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spanableString.setSpan(styleSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    spanableString = SpannableString(title)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spanableString.setSpan(styleSpan, 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                binding.selectFeedTvTitle.text = spanableString
            } else {
                // For stamp "NEW" and title "Go" the text is "NEW  Go". The range 0..3 gets the
                // 10dip size and the rounded span, and bold covers 3..7 including both spaces.
                val text = "$stamp  $title"
                val spanableString = SpannableString(text)
                val absoluteSizeSpan = AbsoluteSizeSpan(10, true)
                val styleSpan = StyleSpan(Typeface.BOLD)
                val roundSpan = RoundBackgroundColorSpan(Color.parseColor("#1AE63030"), Color.parseColor("#FF4440"), 8, LKUtil.dip2px(context, 16f))
                spanableString.setSpan(absoluteSizeSpan, 0, stamp?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanableString.setSpan(styleSpan, stamp?.length ?: 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanableString.setSpan(roundSpan, 0, stamp?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.selectFeedTvTitle.text = spanableString
            }
        }
    }

}
