/*
 * Shows a line of text with one colored, clickable range. setMoreText and setClickSpanParam must
 * run before setLinkText, which builds the spans and puts them in the TextView.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder

class FindMoreViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.findmore_layout) {

    private var mMoreText: String? = null

    private var mStartIndex: Int = 0

    private var mEndIndex: Int = 0

    private var mClickableSpan: ClickableSpan? = null


    fun setMoreText(text: String) {
        mMoreText = text
    }

    fun setClickSpanParam(start: Int, end: Int, clickableSpan: ClickableSpan) {
        mStartIndex = start
        mEndIndex = end
        mClickableSpan = clickableSpan
    }

    fun setLinkText() {
        val span = SpannableString(mMoreText!!)
        // Both spans run from start (included) to end (excluded). For example, start 4 and end 8
        // over "See more here" style the word "more".
        span.setSpan(ForegroundColorSpan(resources.getColor(R.color.primary_color)), mStartIndex,
                mEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(mClickableSpan, mStartIndex,
                mEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textView = findViewById(R.id.textview) as TextView
        textView.text = span
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the span
        // does not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
