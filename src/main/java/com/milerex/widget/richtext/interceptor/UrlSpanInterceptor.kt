/*
 * Finds renrirex, http and https links in rich text and covers each one with a link icon span.
 * When clickable, it also adds a click span over the same range. A tap reports the link to the
 * optional listener and opens it as a web page, while a long press copies it and shows a toast.
 * The text is not edited, so match positions are used directly as span ranges.
 */
package com.milerex.widget.richtext.interceptor

import android.content.Context
import android.text.TextPaint
import android.text.style.DynamicDrawableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.widget.emoji.CustomSpan
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.RichTextView
import com.milerex.widget.richtext.span.LkClickableSpan
import java.util.regex.Pattern

class UrlSpanInterceptor(private val context: Context, private var isClickAble: Boolean) : ISpanInterceptor, IClickListener {
    companion object {
        /**
         * Matches renrirex, http or https links, which end at the first character outside the class,
         * e.g. a space or a CJK character.
         */
        private val LINK_PATTERN: Pattern = Pattern.compile("((?:renrirex|https?)://[-a-zA-Z0-9@:%_/+.~#|!?&//=;]+)")
    }

    private var mOnClickListener: ((Int, String) -> Unit?)? = null

    override fun intercept(str: RichSpannableString): RichSpannableString {

        val matcher = LINK_PATTERN.matcher(str)
        var fromIndex = 0
        while (matcher.find()) {
            val link = matcher.group()
            val start = str.indexOf(link, fromIndex)
            val end = start + link.length
            fromIndex = end

            // isClickAble is read here, at intercept time, so setIsClickable affects only later
            // calls.
            val icon = if (isClickAble) {
                ContextCompat.getDrawable(context, R.drawable.icon_link)
            } else {
                ContextCompat.getDrawable(context, R.drawable.icon_link_unclickable)
            } ?: continue

            // Reaching this point means the icon loaded; a null drawable skips the link entirely
            // through continue.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val iconSpan = CustomSpan(icon, DynamicDrawableSpan.ALIGN_CENTER)
            str.setSpan(RichSpanWrapper(iconSpan, start, end))
            if (isClickAble) {
                val clickSpan = object : LkClickableSpan() {
                    override fun onClick(widget: View) {
                        if (widget is RichTextView && widget.ignoreSpannableClick()) {
                            return
                        }
                        (widget as? RichTextView)?.preventNextClick()

                        // The listener is called first, and the page then opens whether or not a
                        // listener is set.
                        mOnClickListener?.invoke(IClickListener.TYPE_CLICK_URL, link)

                        LKIntentFactory.startWebActivityByBCH5(context, link)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onLongClick(view: View) {
                        // Long presses are not reported to the listener.
                        LKUtil.copyToClipboardNoToast(view.context, link)
                        ToastManager.showCenterToast("已复制链接")
                    }
                }
                // The range is read back from the icon span, which holds the same start..end set
                // above.
                str.setSpan(RichSpanWrapper(clickSpan, str.getSpanStart(iconSpan), str.getSpanEnd(iconSpan)))
            }
        }
        return str
    }

    override fun setOnClickListener(listener: (Int, String) -> Unit?) {
        mOnClickListener = listener
    }

    override fun setIsClickable(isClickable: Boolean) {
        this.isClickAble = isClickable
    }

}
