/*
 * Binds a group header row and opens the group screen when it is tapped. The screen is opened with
 * the source "feed_" plus the feed id.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderGroupHeaderBinding
import com.milerex.model.Group
import com.milerex.util.LKIntentFactory

class FeedGroupHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_group_header) {

  private val mBinding: HolderGroupHeaderBinding? = DataBindingUtil.bind(itemView)
  private var mGroup: Group? = null
  private var feedId: Int = 0

  fun setGroup(group: Group?, feedId: Int) {
    this.mGroup = group
    mBinding?.group = group
    this.feedId = feedId
  }

  /**
   * The listener reads mGroup and feedId when it is clicked, not when it is created, so it always
   * uses the latest setGroup call. Before any call it passes a null group and "feed_0".
   */
  init {
    mBinding?.clickHandler = View.OnClickListener {
      LKIntentFactory.startGroupActivity(context, mGroup, "feed_$feedId")
    }
  }

}
