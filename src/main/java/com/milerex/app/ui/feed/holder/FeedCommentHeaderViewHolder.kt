/*
 * Shows the comment-count title for a feed detail page. When the holder sits in FeedInfoActivity,
 * its button switches that activity to the full comment list. The public setCommentCnt unwraps a
 * CommentNum. The private overload builds the text through Strategy, styles it with spans and
 * binds it to the title view.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.album.model.CommentNum
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderFeedCommentHeaderBinding

class FeedCommentHeaderViewHolder : BaseViewHolder {

  private val binding = DataBindingUtil.bind<ViewholderFeedCommentHeaderBinding>(itemView)!!

  constructor(context: Context, parent: ViewGroup) : super(context, parent,
      R.layout.viewholder_feed_comment_header) {
    binding.btnOnlySeeAuthor.setOnClickListener {
      // The holder can be built with any Context, so outside FeedInfoActivity the click does
      // nothing.
      if (context is FeedInfoActivity) {
        context.showAllCommentListFragment()
      }
    }
  }

  fun setCommentCnt(cnt: CommentNum) {
    setCommentCnt(cnt.cnt)
  }

  private fun setCommentCnt(cnt: Int) {
    val s = Strategy.followedByComment(cnt)
    val string = SpannableString(s)
    // The span covers indices 0 to 2, which are the two-character label only. For a count of 12
    // the text is the label, a space and "(12)", and only the label is colored and bold.
    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3c3c3c)), 0, 2,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    string.setSpan(StyleSpan(Typeface.BOLD), 0, 2,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    binding.commentTitleTv.text = string
  }

  private object Strategy {
    fun followedByComment(count: Int): String {
      return "评论 (" + count + ')'
    }
  }

}
