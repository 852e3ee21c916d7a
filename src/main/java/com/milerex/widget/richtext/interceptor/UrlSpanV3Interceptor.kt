/*
 * Replaces each bare link in a RichSpannableString with a fixed label and attaches spans over that
 * label. Each loop pass rescans the whole text for the first match, replaces the first occurrence
 * of that URL and styles the label at that position. When clickable, the label is colored and made
 * clickable: a click reports the decoded URL and opens it, and a long press copies it. Otherwise
 * the label only gets a different color.
 */
package com.milerex.widget.richtext.interceptor

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.milerex.app.manager.ToastManager
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.RichTextView
import com.milerex.widget.richtext.span.LkClickableSpan

import java.util.regex.Pattern

class UrlSpanV3Interceptor(
    private val context: Context,
    private var isClickAble: Boolean
) : ISpanInterceptor, IClickListener {

    private var mOnClickListener: ((it: Int, url: String) -> Unit?)? = null

    companion object {
        /**
         * A match needs a renrirex, http or https scheme followed by "://". It ends at the first
         * character outside the class, such as whitespace or Chinese text.
         */
        private val LINK_PATTERN =
            Pattern.compile("((?:renrirex|https?)://[-a-zA-Z0-9@:%_/+.~#|!?&//=;]+)")
    }

    override fun intercept(str: RichSpannableString): RichSpannableString {
        var text = str
        while (true) {
            // A new matcher is needed each pass because text is replaced by a new object.
            val matcher = LINK_PATTERN.matcher(text)
            if (!matcher.find()) {
                break
            }
            val url = matcher.group()
            // The length is 6 UTF-16 units: the emoji takes two surrogate units and the four
            // characters take one each.
            val urlLength = "🔗网络链接".length
            val startIndex = text.indexOf(url)
            // The label contains no "://", so it cannot match again, and the loop ends once no raw
            // link remains.
            text = text.replaceFirst(url, "🔗网络链接")

            if (isClickAble) {
                val urlForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#3174CC"))
                val strippedClickableSpan = object : LkClickableSpan() {
                    override fun onClick(widget: View) {
                        if (widget is RichTextView) {
                            if (widget.ignoreSpannableClick()) {
                                return
                            }
                            widget.preventNextClick()
                        }
                        if (widget is TextView)
                            widget.setHintTextColor(Color.TRANSPARENT)
                        // Each pass's closure captures its own url, which is decoded only when
                        // clicked.
                        mOnClickListener?.invoke(IClickListener.TYPE_CLICK_URL, Uri.decode(url))
                        runCatching {
                            LKIntentFactory.startWebActivityByBCH5(
                                context,
                                Uri.decode(url)
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onLongClick(view: View) {
                        // Copies the matched URL without decoding.
                        LKUtil.copyToClipboardNoToast(view.context, url)
                        ToastManager.showCenterToast("已复制链接")
                    }
                }

                text.setSpan(
                    RichSpanWrapper(
                        urlForegroundColorSpan,
                        startIndex,
                        startIndex + urlLength
                    )
                )
                text.setSpan(
                    RichSpanWrapper(
                        strippedClickableSpan,
                        startIndex,
                        startIndex + urlLength
                    )
                )

            } else {
                val urlForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                text.setSpan(
                    RichSpanWrapper(
                        urlForegroundColorSpan,
                        startIndex,
                        startIndex + urlLength
                    )
                )
            }
        }
        return text
    }

    override fun setOnClickListener(listener: ((it: Int, url: String) -> Unit?)) {
        this.mOnClickListener = listener
    }

    override fun setIsClickable(isClickable: Boolean) {
        isClickAble = isClickable
    }
}
