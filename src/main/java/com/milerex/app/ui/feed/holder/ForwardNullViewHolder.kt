/*
 * Row for a forwarded feed whose original is absent. It binds the feed to the layout and hands the
 * feed and the operations to the author bar.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderForwardNullBinding
import com.milerex.model.Feed

class ForwardNullViewHolder : BaseViewHolder, FeedHolderInterface {

  /**
   * The binding is nullable, and both setters go through safe calls, so they silently do nothing
   * when it is null.
   */
  private val binding: HolderForwardNullBinding? = DataBindingUtil.bind(itemView)

  constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.holder_forward_null)

  override fun setFeed(feed: Feed?) {
    binding?.let {
      it.feed = feed
      it.userlay.setFeed(feed)
    }
  }

  override fun setOperations(operations: FeedOperations?) {
    binding?.userlay?.setOperations(operations)
  }

}
