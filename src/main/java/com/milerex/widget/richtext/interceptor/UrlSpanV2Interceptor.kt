/*
 * Turns [url=address]label[/url] markup in a RichSpannableString into plain label text with spans.
 * Each pass of intercept finds the first opening and first closing tag, strips both and attaches
 * spans over the remaining label. When clickable, the label gets a colored span plus an
 * LkClickableSpan that reports the decoded address to the listener, opens it as a web page and
 * copies it on long press. Otherwise it only gets a different color.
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

class UrlSpanV2Interceptor(
    private val context: Context,
    private var isClickAble: Boolean
) : ISpanInterceptor, IClickListener {

    /**
     * Read when a click happens, not when spans are built, so a listener set after intercept still
     * receives clicks. When null, there is no callback but navigation still runs.
     */
    private var mOnClickListener: ((it: Int, url: String) -> Unit?)? = null

    override fun intercept(str: RichSpannableString): RichSpannableString {
        var text = str
        while (true) {
            val startIndex = text.indexOf("[url=")
            val endIndex = text.indexOf("[/url]")
            // Returns the text as it stands once either tag is missing, or once the first closing
            // tag comes before the first opening tag. Markup after that point is left untouched.
            if (endIndex < startIndex || endIndex < 0 || startIndex < 0) {
                return text
            }

            // 获取[url=xxx]asdf
            val rawStr = text.subSequence(startIndex, endIndex).toString()

            val urlIndex = rawStr.indexOf("]")
            if (urlIndex < 0) {
                return text
            }
            // The start offset 5 skips the "[url=" prefix.
            val url = rawStr.substring(5, urlIndex)
            val contentIndex = rawStr.indexOf("]") + 1
            val content = rawStr.substring(contentIndex, rawStr.length)
            // 去掉[url=xxx]
            val replaceStr = rawStr.substring(0, contentIndex)
            // After both tags are deleted, the label begins at startIndex, so the spans cover
            // startIndex to startIndex + content.length (4..8 in the example above). Each pass
            // consumes one tag pair, which moves the loop forward.
            text = text.deleteFirst(replaceStr).deleteFirst("[/url]")

            // The flag is read at intercept time, so setIsClickable only affects later calls and
            // not spans already attached.
            if (isClickAble) {
                val urlForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#3174CC"))
                val strippedClickableSpan = object : LkClickableSpan() {
                    override fun onClick(widget: View) {
                        if (widget is RichTextView) {
                            // When the view asks to ignore span clicks, this returns before the
                            // listener and the navigation.
                            if (widget.ignoreSpannableClick()) {
                                return
                            }
                            widget.preventNextClick()
                        }
                        if (widget is TextView)
                            widget.setHintTextColor(Color.TRANSPARENT)
                        mOnClickListener?.invoke(IClickListener.TYPE_CLICK_URL, Uri.decode(url))
                        // runCatching discards any exception thrown while starting the page, so a
                        // failed navigation is silent.
                        runCatching {
                            LKIntentFactory.startWebActivityByBCH5(
                                context,
                                Uri.decode(url)
                            )
                        }
                    }

                    // super is not called, so ClickableSpan's default link color and underline are
                    // not applied. The text color comes only from the ForegroundColorSpan.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onLongClick(view: View) {
                        // Copies the address as written in the markup, without the Uri.decode used
                        // on click.
                        LKUtil.copyToClipboardNoToast(view.context, url)
                        ToastManager.showCenterToast("已复制链接")
                    }
                }

                text.setSpan(
                    RichSpanWrapper(
                        urlForegroundColorSpan,
                        startIndex,
                        startIndex + content.length
                    )
                )
                text.setSpan(
                    RichSpanWrapper(
                        strippedClickableSpan,
                        startIndex,
                        startIndex + content.length
                    )
                )
            } else {
                val urlForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                text.setSpan(
                    RichSpanWrapper(
                        urlForegroundColorSpan,
                        startIndex,
                        startIndex + content.length
                    )
                )
            }
        }
    }

    override fun setOnClickListener(listener: ((it: Int, url: String) -> Unit?)) {
        this.mOnClickListener = listener
    }

    override fun setIsClickable(isClickable: Boolean) {
        isClickAble = isClickable
    }
}
