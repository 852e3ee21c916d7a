/*
 * Turns inline mention tags of the form [at=ID]name[/at] into plain names. When clickable, it also
 * colours each name blue and attaches a click span to it. intercept keeps finding the first
 * opening and closing tag, strips both markers from the text, and spans the name that remains. The
 * click handler reports to the optional listener first. It then opens a user profile for a numeric
 * ID, or an in-app link for any other ID after URI-decoding it.
 */
package com.milerex.widget.richtext.interceptor

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.util.LKIntentFactory
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.RichTextView
import com.milerex.widget.richtext.span.LkClickableSpan

class AtSpanInterceptor(private val context: Context, private var isClickAble: Boolean, private var isForward: Boolean) : ISpanInterceptor, IClickListener {

    /**
     * Null until setOnClickListener is called; clicks still navigate without it.
     */
    private var mOnClickListener: ((Int, String) -> Unit?)? = null

    override fun intercept(str: RichSpannableString): RichSpannableString {

        var text = str
        var startAt = text.indexOf("[at=")
        var endAt = text.indexOf("[/at]")

        // Each pass strips one tag pair, so searching again from the start finds the next pair.
        // Parsing ends if there is no closing tag, or if a closing tag comes before the first
        // opening tag.
        while (startAt >= 0 && endAt >= 0 && endAt >= startAt) {
            val atText = text.toString().substring(startAt, endAt)
            if (atText.indexOf("]") < 0) break
            // Example: "hi [at=42]Tom[/at]!" gives startAt 3, endAt 13, atText "[at=42]Tom", id
            // "42" and showText "Tom", then "hi Tom!" with the spans on 3..6.
            val id = atText.substring(4, atText.indexOf("]"))

            val showText = atText.substring(atText.indexOf("]") + 1, atText.length)
            text = text.deleteFirst(atText.substring(0, atText.indexOf("]") + 1)).deleteFirst("[/at]")

            if (isClickAble) {
                val atSpan = ForegroundColorSpan(Color.parseColor("#3174CC"))
                val atClick = object : LkClickableSpan() {
                    override fun onClick(widget: View) {

                        if (widget is RichTextView && widget.ignoreSpannableClick()) {
                            return
                        }
                        (widget as? RichTextView)?.preventNextClick()

                        // An empty id also passes isDigitsOnly, so the later toInt throws and
                        // runCatching swallows the error; the same happens for ids too large for
                        // Int.
                        if (TextUtils.isDigitsOnly(id)) {
                            // isForward is read at click time, so setIsForward also changes spans
                            // created earlier.
                            if (isForward) {
                                mOnClickListener?.invoke(IClickListener.TYPE_CLICK_AT_FORWARD_USER_ID, id)
                            } else {
                                mOnClickListener?.invoke(IClickListener.TYPE_CLICK_AT_USER_ID, id)
                            }
                        } else {
                            mOnClickListener?.invoke(IClickListener.TYPE_CLICK_URL, Uri.decode(id))
                        }
                        kotlin.runCatching {
                            if (TextUtils.isDigitsOnly(id)) {
                                ProfileActivity.start(context, id.toInt(), "")
                            } else {
                                LKIntentFactory.startLkActivity(context, Uri.decode(id))
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                text.setSpan(RichSpanWrapper(atSpan, startAt, startAt + showText.length))
                text.setSpan(RichSpanWrapper(atClick, startAt, startAt + showText.length))
            }

            startAt = text.indexOf("[at=")
            endAt = text.indexOf("[/at]")

        }
        return text
    }

    override fun setOnClickListener(listener: (Int, String) -> Unit?) {
        mOnClickListener = listener
    }


    override fun setIsClickable(isClickable: Boolean) {
        this.isClickAble = isClickable
    }

    fun setIsForward(isForward: Boolean) {
        this.isForward = isForward
    }

}
