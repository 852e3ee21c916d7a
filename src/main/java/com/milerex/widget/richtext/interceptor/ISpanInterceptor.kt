/*
 * Transforms rich text, returning either the same instance or a new one.
 */
package com.milerex.widget.richtext.interceptor

import com.milerex.widget.richtext.RichSpannableString

interface ISpanInterceptor {
    fun intercept(str: RichSpannableString): RichSpannableString
}
