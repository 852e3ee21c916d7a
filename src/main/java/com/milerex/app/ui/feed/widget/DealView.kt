/*
 * Renders a deal feed as a header notice, a user row, one inflated row per deal item, a styled
 * edit-time title, one row per deal message, and an author view and tag view appended to the
 * container. setFeed rebuilds the item and message rows on every call. It also swaps out the
 * author and tag views it added last time, tracked in dealAuthorView and dealTagView, so rebinding
 * does not stack them. Each item and message row stores its model under the Int.MAX_VALUE tag key,
 * which the shared click listeners read back. Item clicks require login, then confirm through a
 * notice dialog and open a join fragment carrying refererId.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.FeedDealMsgActivity
import com.milerex.app.ui.feed.fragment.JoinDealFragment
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.viewholder.FeedDealAuthorItemView
import com.milerex.app.ui.login.LoginActivity
import com.milerex.databinding.FeedDealHeaderCommodityBinding
import com.milerex.databinding.FeedDealInfoMsgLayoutBinding
import com.milerex.databinding.HolderDealBinding
import com.milerex.manager.AccountModel
import com.milerex.model.DealItem
import com.milerex.model.DealMsg
import com.milerex.model.Feed
import com.milerex.util.requireActivity

class DealView @JvmOverloads  constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr), FeedHolderInterface {
    /**
     * Empty until setRefererId is called; it is read only when the join fragment is created, so a
     * value set any time before the submit tap is used.
     */
    private var refererId = ""
    private var dealAuthorView: View? = null
    private var dealTagView: View? = null
    /**
     * Read by the buy listener at click time, so the click uses the feed bound at that moment.
     */
    internal var mFeed: Feed? = null
    internal val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }
    private val binding: HolderDealBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.holder_deal, this, true)

    fun setRefererId(refererId: String) {
        this.refererId = refererId
    }

    override fun setFeed(feed: Feed?) {
        feed ?: return
        mFeed = feed
        // The root is made visible as soon as a feed arrives; a feed without a deal then returns
        // before any child view is rebuilt.
        binding.root.visibility = View.VISIBLE
        val deal = feed.deal ?: return
        binding.deal = deal
        binding.dealHeader.setFeed(feed)
        binding.userlay.setFeed(feed)
        // Cleared first so rebinding a reused view does not add item rows after the old ones.
        binding.itemsLayout.removeAllViews()
        deal.items?.let { items ->
            for (dealItem in items) {
                val dealProductBinding = DataBindingUtil.inflate<FeedDealHeaderCommodityBinding>(LayoutInflater.from(this.context), R.layout.feed_deal_header_commodity, binding.itemsLayout, false)
                dealProductBinding.dealItem = dealItem
                dealProductBinding.buyClickedListener = gotoCommodityClickedListener
                dealProductBinding.groupItemImg.loadImage(dealItem.imageUrl)
                dealProductBinding.dealItemText.setRichText(dealItem.text)
                // Hidden when the text is null, empty, or only line breaks and spaces, as decided
                // by isTextEmpty.
                dealProductBinding.dealItemText.visibility =
                        if (isTextEmpty(dealItem.text)) View.GONE
                        else View.VISIBLE
                // The item is kept on the views for the click listener
                dealProductBinding.buyView.setTag(Int.MAX_VALUE, dealItem)
                dealProductBinding.root.setTag(Int.MAX_VALUE, dealItem)
                binding.itemsLayout.addView(dealProductBinding.root)
            }
        }

        val newMsgs = deal.msgs


        // The spans below cover indices 0 to 4, the four-character heading before the space. Only
        // the heading is dark, 15dp and bold, while the edit time keeps the TextView's own style.
        val dealMsgTitle = "团购信息 (编辑于 ${deal.updateTime})"
        val dealMsgSp = SpannableString(dealMsgTitle)
        dealMsgSp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3c3c3c)), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        dealMsgSp.setSpan(AbsoluteSizeSpan(15, true), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        dealMsgSp.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.dealMsgTv.setText(dealMsgSp)

        binding.dealMsgLay.removeAllViews()
        newMsgs?.let {
            for (dealMsg in newMsgs) {
                val item = DataBindingUtil.inflate<FeedDealInfoMsgLayoutBinding>(LayoutInflater.from(context), R.layout.feed_deal_info_msg_layout, binding.dealMsgLay, false)
                item.dealMsg = dealMsg
                item.clickHandler = dealMsgItemClickListener
                item.root.setTag(Int.MAX_VALUE, dealMsg)
                binding.dealMsgLay.addView(item.root)
            }
        }
        // Applies binding.deal immediately instead of waiting for the next frame.
        binding.executePendingBindings()

        // Removes the author and tag views from the previous call before adding fresh ones, so
        // each appears once, at the end of the container.
        dealAuthorView?.let { binding.dealContainerLay.removeView(it) }
        dealTagView?.let { binding.dealContainerLay.removeView(it) }
        val dealAuthorItemView = FeedDealAuthorItemView(mContext)
        dealAuthorItemView.setAuthor(mFeed?.author)
        binding.dealContainerLay.addView(dealAuthorItemView)
        dealAuthorView = dealAuthorItemView
        val tagViewHolder = TagViewHolder(mContext,null)
        tagViewHolder.setFeed(mFeed)
        binding.dealContainerLay.addView(tagViewHolder.itemView)
        dealTagView = tagViewHolder.itemView

        binding.tvTitle.setTextIsSelectable(true)

    }

    /**
     * For "  \n\n" the loop strips both line breaks and trim leaves "", so it returns true; "a\n"
     * returns false.
     */
    private fun isTextEmpty(txt: String?): Boolean {
        when {
            txt == null -> return true
            txt.isEmpty() -> return true
            else -> {
                var text: String = txt
                while (text.endsWith("\n")) {
                    text = text.removeSuffix("\n")
                }
                return text.trim().isEmpty()
            }
        }
    }

    private val gotoCommodityClickedListener = View.OnClickListener { v ->
        val tag = v.getTag(Int.MAX_VALUE) ?: return@OnClickListener
        if(tag !is DealItem)return@OnClickListener
        // A logged-out user is sent to login, and the click is not resumed afterwards.
        if(!accountModel.isLogin()){
            LoginActivity.start(v.context)
            return@OnClickListener
        }
        val item = v.getTag(Int.MAX_VALUE) as DealItem
        val feed = this.mFeed ?: return@OnClickListener
        // Only the dialog's submit action opens the join fragment, after dismissing it, and it
        // passes just this one item.
        val dialog = JoinDealNoticeDialog(v.context, feed.deal?.notice)
        dialog.setOnSubmitListener(View.OnClickListener {
            dialog.dismiss()
            val joinDealFragment = JoinDealFragment.new(feed, arrayListOf(item), refererId)
            // Added without a container under the tag "join_dialog". Nothing is shown if no
            // activity is found. commitAllowingStateLoss lets the commit run even after the
            // activity's state was saved.
            requireActivity()?.let {
                it.supportFragmentManager.beginTransaction()
                        .add(joinDealFragment, "join_dialog")
                        .commitAllowingStateLoss()
            }
        })
        dialog.show()



    }

    private val dealMsgItemClickListener = View.OnClickListener { v ->
        val tag = v.getTag(Int.MAX_VALUE) ?: return@OnClickListener
        if(tag !is DealMsg)return@OnClickListener
        val msg = v.getTag(Int.MAX_VALUE) as DealMsg
        FeedDealMsgActivity.start(v.context, msg)
    }

    override fun setOperations(operations: FeedOperations?) {
        // Only the user row receives the callbacks.
        binding.userlay.setOperations(operations)
    }
}
