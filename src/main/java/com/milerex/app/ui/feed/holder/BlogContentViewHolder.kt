/*
 * Renders the body of a blog feed item inside a list, choosing by content type between rich text,
 * a sized compressed image, a vote widget and a video cover. setDetail lays out the views, while
 * setFeed and setOperations store the feed and the navigation callbacks that onClick later reads.
 * The inner Strategy computes frame sizes and compressed image URLs from screen metrics. Votes
 * cast in the vote widget flow through submitVote, which calls the API, refreshes the widget with
 * the returned vote and reports the outcome by toast.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedBlogOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderBlogContentBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Content
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.BitmapUtils
import com.milerex.util.LKUtil
import com.milerex.util.NetworkInfoHelper
import com.milerex.widget.VoteLayout

class BlogContentViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_blog_content), View.OnClickListener {
    private var voteLayout: VoteLayout? = null
    private var mFeed: Feed? = null
    private var detail: Content? = null
    private val binding: HolderBlogContentBinding
    private var operations: FeedBlogOperations? = null

    /**
     * Captures the display density and screen width when constructed; setDetail creates a fresh
     * instance for each use, so metrics are read at bind time.
     */
    private inner class Strategy {
        internal var parentWidth: Int = 0
        internal var density: Float = 0.toFloat()

        init {
            this.density = resources.displayMetrics.density
            this.parentWidth = resources.displayMetrics.widthPixels
        }

        /**
         * Defaults to a 150dp square; with valid dimensions the width is the image width in
         * dp-scaled pixels capped at parentWidth minus padding, and the height keeps the aspect
         * ratio. E.g. screen 1080, padding 60, density 3, image 1200x900: width min(1020,
         * 400)=400, height 900*400/1200=300.
         */
        internal fun getLayoutParam(imgInfo: ImageInfo?, padding: Int): FrameLayout.LayoutParams {
            var width = LKUtil.dip2px(LibApplication.instance(), 150f)
            var height = LKUtil.dip2px(LibApplication.instance(), 150f)
            if (imgInfo != null && imgInfo.width > 0 && imgInfo.height > 0) {
                width = Math.min(parentWidth - padding, (imgInfo.width / density).toInt())
                height = (imgInfo.height * width / imgInfo.width)
            }
            val params = FrameLayout.LayoutParams(width, height)
            params.gravity = Gravity.CENTER
            return params
        }

        /**
         * The width always fills the parent minus padding; without usable cover dimensions the
         * height is width/2.4 (1020 gives 425), otherwise it follows the cover's aspect ratio.
         */
        internal fun getVideoLayoutparam(imgInfo: ImageInfo?, padding: Int): FrameLayout.LayoutParams {
            val width = parentWidth - padding
            var height = width / 2.4
            if (imgInfo != null && imgInfo.width > 0 && imgInfo.height > 0) {
                height = (imgInfo.height * width / imgInfo.width).toDouble()
            }
            val params = FrameLayout.LayoutParams(width, height.toInt())
            params.gravity = Gravity.CENTER
            return params
        }

        /**
         * Returns an empty string when imgInfo is null or the config service yields null, so
         * callers always get a non-null URL.
         */
        internal fun getCompressUrl(imgInfo: ImageInfo?): String {
            var url: String = ""
            if (imgInfo != null) {
                url = LibApplication.instance().configService().getCompressUrl(imgInfo.url, NetworkInfoHelper.networkStatus, DefaultConfigService.COMPRESS_TYPE_INFO) ?: ""
            }
            return url
        }
    }

    init {
        // The layout must be a data-binding layout, or the non-null assertion throws at
        // construction.
        binding = DataBindingUtil.bind(itemView)!!
        binding.handler = this
        // The vote stub view is used directly as a VoteLayout; the cast throws if the layout
        // declares another view type.
        voteLayout = binding.blogVoteStub as VoteLayout
        binding.blogImage.setErrorDrawable()
    }

    fun setOperations(operations: FeedBlogOperations) {
        this.operations = operations
    }

    fun setDetail(content: Content?) {
        detail = content
        binding.content = content
        // Horizontal padding of the root is subtracted from the available width when sizing images
        // and video covers.
        val padding = binding.root.paddingLeft + binding.root.paddingRight
        content?.also {
            when (content.type) {
                0 -> binding.blogContent.setRichText(content.content)

                1 -> {
                    // Type 1 is an image whose display size, and whether a too-big tag is shown,
                    // come from BitmapUtils rather than from Strategy.
                    val blogImageShowSize = BitmapUtils.getBlogImageShowSize(context, content.imageInfo, padding)
                    val imageLayoutParams = FrameLayout.LayoutParams(blogImageShowSize.width.toInt(), blogImageShowSize.height.toInt())
                    imageLayoutParams.gravity = Gravity.CENTER
                    if (blogImageShowSize.isShowTooBigTag) {
                        binding.blogImage.showTooBigTag()
                    }
                    binding.blogImage.setGlideScaleType(4)
                    binding.blogImage.setLayoutParams(imageLayoutParams)
                    // Zero width and height are passed here, whereas the video branch passes the
                    // computed frame size.
                    binding.blogImage.setImageUrl(Strategy().getCompressUrl(content.imageInfo), 0, 0)

                }
                5 -> {
                    voteLayout?.apply {
                        visibility = View.VISIBLE
                        setVote(content.vote)
                    }
                }
                6 -> {
                    // Type 6 is a video: the cover image sets the frame size and is loaded with
                    // that exact width and height.
                    val params = Strategy().getVideoLayoutparam(content.videoInfo?.cover, padding)
                    binding.blogImage.setLayoutParams(params)
                    binding.blogImage.setGlideScaleType(1)
                    binding.blogImage.setImageUrl(Strategy().getCompressUrl(content.videoInfo?.cover), params.width, params.height)
                }
            }
        }
        // Flushes the content binding now so bound views hold the new values before the item is
        // measured and drawn.
        binding.executePendingBindings()

        // The listener is set again on every bind, so votes always go to this holder's submitVote.
        voteLayout?.setVoteClickListener(object : VoteLayout.OnVoteClickListener {
            override fun onVote(voteId: Int, candidates: String, anonymous: String, share: String) {
                submitVote(voteId, candidates, anonymous, share)
            }
        })

    }

    /**
     * Shows a progress dialog, then subscribes to the vote request; on success the widget is
     * refreshed with the server's vote, on failure the error message is toasted, and both paths
     * dismiss the dialog.
     */
    private fun submitVote(voteId: Int, candidates: String, anonymous: String, share: String) {
        baseActivity?.showProgressDialog("正在投票...")
        baseActivity?.run {
            // When an activity is available the subscription is registered with it through
            // addSubscription.
            addSubscription(ApiFactory.instance().submitVote(voteId, candidates, anonymous, share).subscribe(
                    { vote ->
                        baseActivity?.dismissProgressDialog()
                        voteLayout?.setVote(vote)
                        ToastManager.showToast("投票成功", Toast.LENGTH_LONG)
                    }) { e ->
                baseActivity?.dismissProgressDialog()
                ToastManager.showToast(e.message.toString())
            }
            )
        } ?: ApiFactory.instance().submitVote(voteId, candidates, anonymous, share).subscribe(
                { vote ->
                    baseActivity?.dismissProgressDialog()
                    voteLayout?.setVote(vote)
                    ToastManager.showToast("投票成功", Toast.LENGTH_LONG)
                }) { e ->
            baseActivity?.dismissProgressDialog()
            ToastManager.showToast(e.message.toString())
        }

    }

    fun setFeed(feed: Feed?) {
        mFeed = feed
        binding.feed = feed
    }

    override fun onClick(v: View) {
        // A forwarded feed opens the forwarded feed's page and skips the image and video handling
        // below.
        mFeed?.let {
            if (it.isForward) {
                FeedUtil.startActivityForFeed(context, it.forwardFeed, layoutPosition, refererId)
                return
            }
        }

        if (v.id == R.id.blog_image) {
            try {
                // The currently shown drawable is converted to a bitmap and handed to the photo
                // pager together with the view's window position.
                val bit = binding.blogImage.getDrawable()?.toBitmap()
                detail?.run {
                    var imageurl: String? = null
                    var orgiurl: String? = null
                    if (type == 1) {
                        imageurl = imageInfo?.url
                        orgiurl = imageInfo?.originUrl
                        val location = IntArray(2)
                        v.getLocationInWindow(location)
                        // Opening the photo pager requires the callbacks plus both the display URL
                        // and the original URL.
                        if (operations != null && imageurl != null && orgiurl != null) {
                            operations?.gotoPhotoPagerPage(orgiurl, bit, location[0], location[1])
                        }
                    } else if (type == 6) {
                        // For videos only the player URL is passed on; a null videoInfo yields a
                        // null URL.
                        orgiurl = videoInfo?.player_url
                        operations?.gotoVideoPage(orgiurl)
                    }
                }
            } catch (t: Throwable) {
                // failures while opening the image or video page are ignored
            }

        }

    }
}
