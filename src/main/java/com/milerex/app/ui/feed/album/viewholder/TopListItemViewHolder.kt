/*
 * Renders one ranked album entry: setContent stores an AlbumContent, binds it to the layout,
 * chooses a rank badge, and rebuilds the feedback rows and shop rows from it. The click listeners
 * are set once in init and read mContent when clicked, so they act on whichever item was bound
 * last. The "more" toggle flips the spu's clientIsExpend flag and redraws only the shop rows. The
 * comment dialog and the update_feed event use mFeedId rather than the feed's own id, so setFeedId
 * must be called before the comment button is used.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.manager.AccountModel
import com.milerex.app.manager.IStatisticsPage
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.toplist.widget.BgOffsetOutLineProvider
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewRankInfoCommentBinding
import com.milerex.databinding.ViewSeqShopBinding
import com.milerex.databinding.ViewholderTopListItemBinding
import com.milerex.eventbus.EventBus
import com.milerex.model.AlbumContent
import com.milerex.model.Feed
import com.milerex.model.SpuItem
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.LayoutUtils
import com.milerex.util.runUI
import com.milerex.util.toNotNull

class TopListItemViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_top_list_item),IStatisticsPage {
    /**
     * Stays 0 until setFeedId is called.
     */
    private var mFeedId: Int = 0
    private var mContent: AlbumContent? = null
    private val binding  = DataBindingUtil.bind<ViewholderTopListItemBinding>(itemView)!!

    init {
        setOutline()
        binding.tvMore.setOnClickListener {
            // The expanded flag is stored on the spu model itself, so the state stays with the
            // data when the holder is rebound. A missing flag counts as false, so the first tap
            // expands the list.
            mContent?.feed?.spu?.apply { clientIsExpend = !clientIsExpend.toNotNull() }
            initShopView()
        }
        binding.btnLike.setOnLikeListener { _, _ ->
            if (AccountModel.instance.isNotLogin()) {
                Router.build("renrirex://login").navigation(context)
                return@setOnLikeListener
            }
            mContent?.feed?.let { feed ->
                runUI {
                    // Once the collect state is toggled, the content is rebound so the like state
                    // shows. A statistic is sent only when the result is collected, not when it is
                    // uncollected.
                    val isCollection = RepositoryFactory.feedRepository.collectOrUnCollectFeed(feed)
                    if (isCollection) StatisticsHelper.forCollectFeed(feed, this@TopListItemViewHolder)
                    binding.content = mContent
                }
            }
        }

        binding.tvComment.setOnClickListener {
            mContent?.feed?.apply {
                StatisticsHelper.event("click", EventProp.btnName("我要评"), EventProp.pageName("ranking_detail"), EventProp.feedId(id), EventProp.goodsTitle(LayoutUtils.getSpuTitle(mContent)), EventProp.theIndex(index))
                val dialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT_COMMODITY,mFeedId, mContent)
                dialog.setOnSendCommentListener {
                    // After a comment is sent, this posts a Feed that carries only mFeedId on
                    // "update_feed", so observers can refresh that feed.
                    EventBus.get<Feed>("update_feed").postValue(Feed(id = mFeedId));
                }
                // baseActivity must not be null here, because the !! throws otherwise.
                dialog.show(baseActivity?.supportFragmentManager!!, "")
            }
        }

        binding.root.setOnClickListener {
            // The feed id falls back to 0 when the content or its feed is missing.
            Router.build("renrirex://feedinfo")
                .with("feedID", mContent?.feed?.id.toNotNull())
                .with("refererId", refererId)
                .navigation()
        }

    }

    fun setFeedId(feedId: Int) {
        mFeedId = feedId
    }

    fun setContent(content: AlbumContent) {
        // Content that is equal to the current one is not rebound. This is why the more toggle,
        // which changes the model in place, calls initShopView directly.
        if (mContent == content) return
        mContent = content
        binding.content = content
        // A seq above 9 hides the badge. For example, seq 10 hides it, while seq 3 shows the image
        // from srcForSeq(3).
        if (content.seq > 9) {
            binding.ivSeq.visibility = View.GONE
        } else {
            binding.ivSeq.visibility = View.VISIBLE
            binding.ivSeq.setImageResource(LayoutUtils.srcForSeq(content.seq))
        }
        // The container is made visible here, but initCommentView hides it again when there are no
        // feedbacks.
        binding.llCommentContainer.visibility = View.VISIBLE;

        binding.tvAuthorComment.visibility = View.GONE


        initCommentView()
        initShopView()
    }

    private fun initShopView() {
        if (mContent == null) return
        val list = mContent?.feed?.spu?.spuItems
        if (list.isNullOrEmpty()) {
            binding.llShop.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
        } else {
            binding.llShop.visibility = View.VISIBLE
            // The toggle appears only when there are at least two items. With 1 item it is hidden;
            // with 3 items it is shown.
            binding.tvMore.visibility = if (list.size > 1) View.VISIBLE else View.GONE

            val clientIsExpend = mContent?.feed?.spu?.clientIsExpend.toNotNull()
            val drawable = context.resources.getDrawable(
                if (clientIsExpend) R.drawable.icon_arrow_up
                else R.drawable.icon_arrow_down
            )
            // setCompoundDrawables draws using the drawable's own bounds, so the 10dp square must
            // be set before the call.
            drawable.setBounds(0, 0, context.resources.getDimension(R.dimen.dp_10).toInt(),context.resources.getDimension(R.dimen.dp_10).toInt())
            binding.tvMore.setCompoundDrawables(null,null,drawable,null)
            // Old rows are cleared first, so repeated calls do not add duplicate shops.
            binding.llShop.removeAllViews()
            // Expanded shows every shop, collapsed only the first one
            if (clientIsExpend) {
                for (i in list.indices) {
                    val view = getShopViewItem(list[i],i)
                    binding.llShop.addView(view)
                }
            } else {
                val view = getShopViewItem(list[0],0)
                binding.llShop.addView(view)
            }
        }
    }

    private fun getShopViewItem(item: SpuItem,index:Int): View {
        // The row is inflated against llShop for its layout params but not attached; the caller
        // adds it.
        val shopBinding = DataBindingUtil.inflate<ViewSeqShopBinding>(LayoutInflater.from(context), R.layout.view_seq_shop, binding.llShop, false)
        if (item.priceTag.isNullOrEmpty()) {
            shopBinding.tvPriceTag.visibility = View.GONE
        } else {
            shopBinding.tvPriceTag.visibility = View.VISIBLE
            shopBinding.tvPriceTag.text = item.priceTag
        }
        shopBinding.tvPriceValue.text = item.priceStr.toNotNull()
        shopBinding.tvName.text = item.shopName
        shopBinding.tvPlatform.setImageDrawable(LayoutUtils.iconForPlatform(item.platform.toNotNull()))
        shopBinding.root.setOnClickListener {
            // index is the row's position within the spu list, and it is reported as theIndex.
            StatisticsHelper.event("commodity_click",
                    EventProp.itemId(item.itemId),
                    EventProp.itemTitle(item.shopName),
                    EventProp.goodsTitle(LayoutUtils.getSpuTitle(mContent)),
                    EventProp.itemType(item.platformName),
                    EventProp.feedId(mContent?.feed?.id),
                    EventProp.theIndex(index),
                    EventProp.pageName("ranking_detail"))
            LKUtil.startUrl(context,item.url)
        }
        return shopBinding.root
    }

    private fun initCommentView() {
        val list = mContent?.feedbacks
        // Without feedbacks, the title is cleared and the container emptied and hidden.
        if (list.isNullOrEmpty()) {
            binding.tvCommentTitle.text = ""
            binding.llCommentContainer.removeAllViews()
            binding.llCommentContainer.visibility = View.GONE
            return
        }
        binding.tvCommentTitle.text = "来自路友的购后反馈"
        // Earlier rows are removed before the feedbacks are added again, one row each.
        binding.llCommentContainer.removeAllViews()
        for (s in list) {
            val commentBind = DataBindingUtil.inflate<ViewRankInfoCommentBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.view_rank_info_comment, binding.llCommentContainer, false
            )
            commentBind.tvText.setRichText(s)
            binding.llCommentContainer.addView(commentBind.tvText)
        }

    }


    private fun setOutline() {
        // The offset outline is applied only on API 28 and later; earlier versions keep the
        // default outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.clRoot.outlineProvider = BgOffsetOutLineProvider()
        }
    }

}
