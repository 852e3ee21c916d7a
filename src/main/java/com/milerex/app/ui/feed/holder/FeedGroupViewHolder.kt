/*
 * Shows a feed's group name as a tappable tag that opens that group's screen. The caller may
 * restyle the tag's background with either a color or a drawable.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderGroupBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory
import com.milerex.util.toNotNull

class FeedGroupViewHolder : BaseViewHolder {

  private var mFeed: Feed? = null
  private val binding = DataBindingUtil.bind<ViewholderGroupBinding>(itemView)!!

  constructor(context: Context, parent: ViewGroup) : super(context, parent,
      R.layout.viewholder_group) {

    binding.tvTopic.setOnClickListener {
      // If no feed has been set yet, the source becomes "feed_null", because string concatenation
      // prints a null id as null.
      LKIntentFactory.startGroupActivity(context, mFeed?.group, "feed_" + mFeed?.id)
    }
  }

  fun setFeed(feed: Feed?) {
    if (feed == null) return
    // An equal feed skips rebinding. A null feed returns earlier and leaves the previously shown
    // group in place.
    if (mFeed == feed) return
    mFeed = feed
    binding.tvTopic.text = feed.group?.name.toNotNull()
  }

  fun setTagBgColor(@ColorInt color: Int) {
    binding.tvTopic.setBackgroundColor(color)
  }

  fun setTagBgResource(@DrawableRes resourceId: Int) {
    binding.tvTopic.setBackgroundResource(resourceId)
  }

}
