/*
 * Shows the bottom bar of a feed detail screen with collect, comment and join-deal controls. It
 * mirrors the feed held by a FeedDetailViewModel, and its click handlers hand the real work to a
 * FeedOperations. setViewModel must be called before the bar shows data: it registers a permanent
 * observer on the view model's feed. That observer is removed only when the view leaves the
 * window. The login, collectable and commentable checks run here, before any operation is called.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.feed.fragment.JoinDealFragment
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.login.LoginActivity
import com.milerex.databinding.DealBuyBarBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.requireActivity
import com.milerex.util.toNotNull

/**
 * Implements FeedInfoBottomBarInterface, so the host screen sets the view model and operations
 * through that interface rather than through layout attributes.
 */
class FeedInfoDealBuyBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), FeedInfoBottomBarInterface {

    private val binding: DealBuyBarBinding
    val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }

    init {
        // Inflates into this layout with attachToRoot true, so the bar's children live directly
        // inside this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.deal_buy_bar, this, true)
        // The layout binds its reply and buy buttons to the listeners in ClickHandles.
        binding.clickHandlers = ClickHandles()

        binding.dealCollect.isEnabled = true
        // The listener reads operations and viewModel only when tapped, after the property
        // initializers below have set them.
        binding.dealCollect.setOnLikeListener { button: LikeButton, nextSelectState: Boolean ->
            if (operations == null) {
                return@setOnLikeListener
            }
            if (!accountModel.isLogin()) {
                Router.build("renrirex://login").navigation(context)
                return@setOnLikeListener
            }
            // A null view model, feed or flag counts as not collectable, so the toast shows.
            if (viewModel?.feed?.value?.isCollectable != true) {
                Toast.makeText(getContext(), "该条内容不能被收藏了噢～", Toast.LENGTH_LONG).show()
                return@setOnLikeListener
            }
            operations?.collectFeed(button)
        }
    }

    /**
     * Refreshes the bound feed, collect state and counts on every feed change; a comment count of
     * 3 shows "3", while 0 or below leaves the label empty.
     */
    private val feedObserver = Observer<Feed> {
        it?.let {
            binding.feed = it
            binding.dealCollect.isLiked = it.isCollected
            binding.dealCollect.setCntText(it.collectCount)
            if (it.commentCount > 0) {
                binding.tvCommentCnt.text = it.commentCount.toString()
            } else {
                binding.tvCommentCnt.text = ""
            }
        }
    }

    private var viewModel: FeedDetailViewModel? = null
    private var operations: FeedOperations? = null

    override fun setViewModel(viewModel: FeedDetailViewModel) {
        this.viewModel = viewModel
        // Removing first stops the same observer from being added twice to this model's feed when
        // setViewModel is called again.
        this.viewModel?.feed?.removeObserver(feedObserver)
        this.viewModel?.feed?.observeForever(feedObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // observeForever is not tied to a lifecycle, so this is the only place the bar stops
        // getting updates; reattaching needs another setViewModel call.
        viewModel?.feed?.removeObserver(feedObserver)
    }

    override fun setOperations(operations: FeedOperations?) {
        this.operations = operations
    }

    override fun setFeed(refererId: String, position: Int) {
    }

    inner class ClickHandles {
        var replyClickHandler = OnClickListener {
            // A missing feed or a null flag is treated as not commentable.
            if (viewModel?.feed?.value?.isCommentable != true) {
                Toast.makeText(getContext(), "该内容不能被评论了噢～", Toast.LENGTH_LONG).show()
                return@OnClickListener
            }
            operations?.commentFeed(viewModel?.feed?.value!!.containerName)
        }

        /**
         * Unlike the collect button, this sends logged-out users to LoginActivity directly, and it
         * shows the deal notice before joining.
         */
        var buyClickHandler = OnClickListener {
            if (!accountModel.isLogin()) {
                LoginActivity.start(it.context)
                return@OnClickListener
            }
            JoinDealNoticeDialog.apply {
                val dialog = JoinDealNoticeDialog(it.context, viewModel?.feed?.value?.deal?.notice)
                dialog.setOnSubmitListener(OnClickListener {
                    dialog.dismiss()
                    // The feed is read again at submit time, so the event and fragment use the
                    // latest value; if it is now null, nothing happens after the dismiss.
                    val feed = viewModel?.feed?.value ?: return@OnClickListener
                    feed.let {
                        StatisticsHelper.event("click",
                                EventProp.pageName("feed_detail"),
                                EventProp.feedId(it.id),
                                EventProp.ownerId(it.author?.id),
                                EventProp.btnName("我要参团"))
                    }
                    JoinDealFragment.new(feed, refererId = viewModel?.refererId.toNotNull())
                            .also {
                                // commitAllowingStateLoss lets the join fragment be added even
                                // after the activity has saved its state, at the cost of that
                                // addition possibly being lost.
                                requireActivity()?.supportFragmentManager?.beginTransaction()
                                        ?.add(it, "join_dialog")
                                        ?.commitAllowingStateLoss()
                            }
                })
                dialog.show()
            }

        }
    }
}
