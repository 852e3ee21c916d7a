/*
 * Parses text that looks like HTML into styled text and rebuilds it as a new rich string carrying
 * the parsed character styles.
 */
package com.milerex.widget.richtext.interceptor

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.style.CharacterStyle
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString

class HtmlSpanInterceptor : ISpanInterceptor {
    override fun intercept(str: RichSpannableString): RichSpannableString {
        val text = str.toString()
        // Only a closing tag or <br> triggers parsing; any other text is returned unchanged.
        if ((text.contains("</") && text.contains(">")) || text.contains("<br>")) {
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
            // Only CharacterStyle spans are copied; paragraph-level styles from the parse are not
            // re-wrapped.
            val styleSpans = spanned.getSpans(0, spanned.length, CharacterStyle::class.java)
            val trimmedText = spanned.trimEnd() // spanned 有的时候末尾可能会有过多空行
            val richTextSpan = RichSpannableString(trimmedText)


            if (!styleSpans.isNullOrEmpty()) {
                styleSpans.forEach {
                    val start = spanned.getSpanStart(it)
                    val end = spanned.getSpanEnd(it)
                    val wrapper = RichSpanWrapper(it, start, end)
                    // A span that ends past the trimmed length is dropped whole rather than
                    // clipped.
                    if (end <= richTextSpan.length) richTextSpan.setSpan(wrapper)
                }
            }
            // A new instance is returned, and this code does not copy spans that were already set
            // on str.
            return richTextSpan
        } else {
            return str
        }
    }

}
