/*
 * Shows a promotion feed item: the author bar, the product image, a struck-through original price
 * and a button that opens the promoted commodity through FeedUtil. setFeed stores mFeed before it
 * wires the button, so a click always reads the latest feed. setOperations forwards the handlers
 * to the author bar.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderPromotionBinding
import com.milerex.model.Feed

class PromotionViewHolder : BaseViewHolder, FeedHolderInterface, View.OnClickListener {

  private var mFeed: Feed? = null
  private val binding: HolderPromotionBinding? = DataBindingUtil.bind(itemView)

  constructor(context: Context, parent: ViewGroup) : super(context, parent,
      R.layout.holder_promotion)

  override fun setFeed(feed: Feed?) {
    binding?.let {
      it.userlay.setFeed(feed)

      mFeed = feed
      it.feed = feed

      it.commImgView.setImageUrl(feed?.promotion?.imageUrl)

      it.commImgView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_image_background))

      // The strike-through is set again on every bind because views are reused across rows.
      it.commodityOriginalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
      it.commodityViewBtn.setOnClickListener {
        FeedUtil.showPromotionCommodity(context, mFeed?.promotion)
      }

      // Applies the pending binding values now, so the new feed shows in this frame rather than on
      // a later pass.
      it.executePendingBindings()
    }
  }

  override fun setOperations(operations: FeedOperations?) {
    binding!!.userlay.setOperations(operations)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.comm_img_view, R.id.commodity_view_btn -> FeedUtil.showPromotionCommodity(context, mFeed?.promotion)
    }
  }

}
