/*
 * Shows a vertical list of short comment previews, with one rich-text row per comment, and hides
 * itself when there are none. setComment rebuilds the container from scratch on every call, and
 * getCommentView formats each row with the author name colored at the front.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewFeedCommentBinding
import com.milerex.databinding.ViewRichtextBinding
import com.milerex.model.Comment
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.toNotNull
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString

class FeedCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0):FrameLayout(context,attrs,style){

    private val binding: ViewFeedCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_feed_comment,this,true)

    fun setComment(list: ArrayList<Comment>?){
        // A null or empty list sets the view to GONE so it takes no space; the old rows stay until
        // the next non-empty call clears them.
        if (list.isNullOrEmpty()){
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        binding.llContainer.removeAllViews()
        var view: View
        for (comment in list){
            view = getCommentView(comment)
            binding.llContainer.addView(view)
        }
    }

    private fun getCommentView(comment: Comment): View{
        // Builds "name：text", adding the full-width colon only when there is a name. For example,
        // author "Ann" and text "hi" give "Ann：hi" with the color span over indices 0 to 3; with
        // no name the row is just the text and has no span.
        val text = StringBuilder()
        val name = comment.author?.getLimitDisplayName().toNotNull()
        if (name.isNotEmpty()){
            text.append(name)
        }
        if (text.isNotEmpty()){
            text.append("：")
        }
        text.append(comment.text)
        val richTextString = RichSpannableString(text)
        if (name.isNotNullOrEmpty()) {
            richTextString.setSpan(RichSpanWrapper(ForegroundColorSpan(Color.parseColor("#3C3C3C")), 0, name.length))
        }
        // Inflated without attaching so that setComment adds it to the container itself; each row
        // is capped at two lines.
        val itemBinding = DataBindingUtil.inflate<ViewRichtextBinding>(LayoutInflater.from(context), R.layout.view_richtext, binding.llContainer, false)
        itemBinding.richTextView.maxLines = 2
        itemBinding.richTextView.maxEms
        itemBinding.richTextView.setRichText(richTextString)
        itemBinding.richTextView.layout
        return itemBinding.root
    }
}
