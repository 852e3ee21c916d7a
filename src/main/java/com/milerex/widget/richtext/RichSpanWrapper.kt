/*
 * Records one span with its range and flags so it can be re-applied.
 */
package com.milerex.widget.richtext

import android.text.Spannable

data class RichSpanWrapper(
    var spanned: Any,
    var start: Int,
    var end: Int,
    val flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
)
