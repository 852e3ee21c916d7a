/*
 * Binds an album entry's header (cover image, collect button with its count, comment button) from
 * an AlbumContent and routes taps on it. Subclasses must assign headerLayoutBinding before
 * setAlbumContent runs, because that method reads it at once. Collect and comment taps first check
 * AccountModel's login state and open the login route if it is false. A collect tap passes the
 * feed to FeedUtil.collect with this holder as the success listener, and the updateView callback
 * forwards the result to the OnUpdateFeedListener set from outside. A cover tap goes through
 * startAlbumInfo, which picks a destination by feed kind.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.renrirex.widget.like.LikeButton
import com.renrirex.widget.like.OnLikeListener
import com.milerex.app.manager.IStatisticsPage
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.AlbumTitleHeaderLayoutBinding
import com.milerex.manager.AccountModel
import com.milerex.model.AlbumContent
import com.milerex.model.Feed
import com.milerex.router.Router
import com.milerex.util.AccountUtil
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull

abstract class AlbumFeedViewHolder(context: Context, parent: ViewGroup?, @LayoutRes layoutId: Int) :
    BaseViewHolder(context, parent, layoutId),
    FeedUtil.FeedCollectSuccListener,
    OnExposedListener,
    IStatisticsPage {
    /**
     * The qualified super call picks IStatisticsPage's default implementation, so Kotlin does not
     * need another supertype's version here.
     */
    override fun getStatisticsPageName() = super<IStatisticsPage>.getStatisticsPageName()


    /**
     * Subclasses assign this lateinit binding; reading it earlier, as setAlbumContent does, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var headerLayoutBinding: AlbumTitleHeaderLayoutBinding

    /**
     * This is set only when the content passed to setAlbumContent is non-null, so a null content
     * keeps the previous feed here.
     */
    protected var mFeed: Feed? = null

    protected abstract fun setViews()

    /**
     * This is assigned before any null check, so null content clears it and later comment taps do
     * nothing.
     */
    internal var mAlbumContent: AlbumContent? = null

    //专辑的id
    private var albumFeedId = 0

    /**
     * Overrides must call through, or the header is never bound and its click listeners are never
     * set.
     */
    @CallSuper
    open fun setAlbumContent(albumContent: AlbumContent?, albumFeedId: Int) {
        mAlbumContent = albumContent
        if (albumContent == null) {
            return
        }
        val feed = albumContent.feed
        mFeed = feed
        // A content without a feed leaves the header views, albumFeedId and listeners as they were
        // on the last bind.
        if (feed == null) {
            return
        }
        this.albumFeedId = albumFeedId
        val headerLayoutBinding = headerLayoutBinding
        val images = albumContent.images
        // Only the first image is shown as the cover, and an empty list leaves the previous image
        // in place.
        if (!images.isNullOrEmpty()) {
            headerLayoutBinding.commImgView.loadImage(images[0].url)
        }
        headerLayoutBinding.collectBtn.isLiked = mFeed?.isCollected ?: false
        // The liked argument is ignored: every toggle calls collectFeed, and FeedUtil.collect sets
        // the result.
        headerLayoutBinding.collectBtn.setOnLikeListener(object : OnLikeListener {
            override fun onLikeChanged(likeButton: LikeButton, liked: Boolean) {
                mFeed?.let { collectFeed(it) }
            }
        })
        val collectCount = mFeed?.collectCount ?: 0
        headerLayoutBinding.collectBtn.setCntText(collectCount)
        val paddingLeft = headerLayoutBinding.collectBtn.paddingLeft
        val paddingTop = headerLayoutBinding.collectBtn.paddingTop
        val paddingBottom = headerLayoutBinding.collectBtn.paddingBottom
        // Left, top and bottom padding are kept and only the right side changes. For example, a
        // count of 0 sets right padding to 0, while a count of 7 reserves 24dp on the right.
        if (collectCount == 0) {
            headerLayoutBinding.collectBtn.setPadding(paddingLeft, paddingTop, 0, paddingBottom)
        } else {
            headerLayoutBinding.collectBtn.setPadding(
                paddingLeft,
                paddingTop,
                LKUtil.dp2px(24),
                paddingBottom
            )
        }
        // Tapping the count text does the same as toggling the button.
        headerLayoutBinding.collectCount.setOnClickListener { mFeed?.let { collectFeed(it) } }
        headerLayoutBinding.btnComment.setOnClickListener {
            // mAlbumContent is read at click time, so a rebind sends the comment to the current
            // item.
            mAlbumContent?.run { commentFeed(this) }
        }
        headerLayoutBinding.commImgView.setOnClickListener { startAlbumInfo(mFeed) }
    }

    /**
     * This callback is set from outside; while it is null, comment taps by a logged-in user do
     * nothing.
     */
    private var mOnCommentAlbumItemListener: ((AlbumContent) -> Unit)? = null

    /**
     * Logged-out users are sent to the login route and the listener is not called.
     */
    private fun commentFeed(albumContent: AlbumContent) {
        if (!AccountModel.getInstance().isLogin) {
            Router.build("renrirex://login").navigation(context)
            return
        }
        mOnCommentAlbumItemListener?.invoke(albumContent)
    }

    fun setOnCommentAlbumItemListener(listener: ((AlbumContent) -> Unit)?) {
        mOnCommentAlbumItemListener = listener
    }


    /**
     * This holder is passed as the FeedCollectSuccListener, so a successful collect comes back
     * through updateView.
     */
    private fun collectFeed(feed: Feed) {
        if (!AccountModel.getInstance().isLogin) {
            Router.build("renrirex://login").navigation(context)
            return
        }
        FeedUtil.collect(feed, this)
    }

    /**
     * Does nothing for a null feed or for any kind other than KIND_BLOG, KIND_COMMODITY or
     * PROMOTION_COMMODITY_TYPE.
     */
    internal fun startAlbumInfo(feed: Feed?) {
        if (feed == null) return

        when (feed.kind) {
            Feed.KIND_BLOG -> {
                FeedUtil.startActivityForFeed(
                    context,
                    feed,
                    index,
                    refererId
                )

            }
            // The buy_click event carries albumFeedId, which holds the value from the last bind
            // that had a feed.
            Feed.KIND_COMMODITY -> {

                StatisticsHelper.forAlbumContent(
                    "buy_click",
                    this,
                    mAlbumContent,
                    albumFeedId.toLong()
                )

                // A platform above 0 passes the whole commodity object; otherwise the item ID and
                // URL are passed separately, with a flag from LKUtil.isTbUrl.
                if (feed.commodity?.platform.toNotNull() > 0) {
                    FeedUtil.showCommodity(
                        context,
                        feed.commodity,
                        feed.pid.toNotNull()
                    )
                } else {
                    FeedUtil.showCommodity(
                        context,
                        feed.commodity?.itemID,
                        feed.commodity?.commodityUrl,
                        LKUtil.isTbUrl(feed.commodity?.commodityUrl),
                        feed.pid.toNotNull()
                    )
                }
            }
            Feed.PROMOTION_COMMODITY_TYPE -> {
                // Only this branch is wrapped in AccountUtil.runWhenLogin.
                AccountUtil.runWhenLogin(context, Runnable {
                    FeedUtil.showPromotionCommodity(context, feed.promotion)
                })
            }
        }
    }


    interface OnUpdateFeedListener {
        fun update(feed: Feed?)
    }

    private var onUpdateFeedListener: OnUpdateFeedListener? = null


    fun setOnUpdateFeedListener(onUpdateFeedListener: OnUpdateFeedListener?) {
        this.onUpdateFeedListener = onUpdateFeedListener
    }

    /**
     * This returns Unit whether or not a listener is set.
     */
    override fun updateView(feed: Feed) = onUpdateFeedListener?.update(feed) ?: Unit

    override fun getKeyword() = ""

    override fun onExposed() {
    }

}
