package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.util.LKUtil
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.RichTextView

/**
 * Shows a long text whole, in a scrolling box; a tap anywhere closes it.
 */
class FullTextDialog(context: Context) : Dialog(context) {

    private val textView = RichTextView(context)

    init {
        val padding = LKUtil.dip2px(context, 16f)
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3c3c3c))
        textView.setOnClickListener { dismiss() }
        val scrollView = ScrollView(context)
        scrollView.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(scrollView)
        setCanceledOnTouchOutside(true)
    }

    fun setText(text: RichSpannableString) {
        textView.setRichText(text)
    }
}
