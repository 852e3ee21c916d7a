/*
 * Places one shared drawable over each [highlight...] tag in the text, leaving the characters in
 * place.
 */
package com.milerex.widget.richtext.interceptor

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.renrirex.widget.style.CenterImageSpan
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString

class HighLightInterceptor(private var drawable: Drawable) : ISpanInterceptor {

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun intercept(str: RichSpannableString): RichSpannableString {
        // Bounds are reset on every call, so a drawable passed through setDrawable is sized before
        // it is used.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val text = str.toString()

        // Only an exact "[highlight]" enables the loop, which then spans any tag starting with
        // "[highlight" up to its next "]". For example, "a[highlight]b" gives a span over 1..12.
        if (text.contains("[highlight]")) {
            var highlightIndex = text.indexOf("[highlight")
            var suffixIndex = -1
            while (highlightIndex >= 0) {
                suffixIndex = text.indexOf("]", highlightIndex)
                // an unclosed tag would restart the search from the beginning forever
                if (suffixIndex < 0) break
                str.setSpan(RichSpanWrapper(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), highlightIndex, suffixIndex + 1))

                highlightIndex = text.indexOf("[highlight", suffixIndex)
            }
        }

        return str
    }
}
