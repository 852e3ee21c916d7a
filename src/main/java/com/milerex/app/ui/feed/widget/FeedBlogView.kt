/*
 * Renders one feed entry of the blog or product kind as a vertical layout with an optional title,
 * single-line body text, either one sized image or a multi-image grid, and a list of short
 * comments. Callers first turn a Feed into Data through Data.fromFeed, then pass it to setFeed,
 * which sets each child's visibility and fills the bound views. setClickListener wires clicks
 * separately and can be called before or after binding. setFeed remembers the last Data so an
 * equal one is not bound again.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewFeedBlogBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Blog
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.model.Spu
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.LKUtil
import com.milerex.util.NetworkInfoHelper
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.toNotNull
import com.milerex.widget.RichViewClickListener

class FeedBlogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0): LinearLayout(context, attrs, style) {
    companion object {
        /**
         * Both limits are in dp and are turned into pixels by LKUtil.dip2px before being compared
         * with the image size.
         */
        const val MAX_HEIGHT = 200
        const val MAX_WIDTH = 280
    }

    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this view as soon as it is built.
     */
    private val binding: ViewFeedBlogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_feed_blog, this, true)

    /**
     * The last Data bound by setFeed, kept so that a repeated call with an equal value returns
     * early.
     */
    private var mData: Data? = null
    private var mPosition: Int = 0
    private var mRefererId: String = ""

    fun setClickListener(feedInfoListener: OnClickListener, richViewClickListener: RichViewClickListener) {
        binding.blogLay.setOnClickListener(feedInfoListener)
        // Types 1 and 2 both reach onForwardAtClick, and their link text is parsed with toInt, so
        // it must be numeric. Type 3 passes the link through unchanged, and any other type is
        // ignored.
        binding.tvBlogText.setOnSpanClickListener { type, link ->
            when(type){
                1 -> richViewClickListener.onForwardAtClick(link.toInt())
                2 -> richViewClickListener.onForwardAtClick(link.toInt())
                3 -> richViewClickListener.onLinkClick(link)
            }
        }
    }

    /**
     * Mutable holder built by the factories below; the lists start as fresh empty ArrayLists so
     * fromFeed can append to them.
     */
    data class Data(var title: String? = null,
                    var showTitle: String? = null,
                    var text: String? = null,
                    var imageInfoList: ArrayList<ImageInfo> = ArrayList(),
                    var highLight: Boolean = false,
                    var photoNum: Int = 0, //产品图片数量
                    var commentList: ArrayList<Comment> = ArrayList()) {

        companion object {
            /**
             * Returns null when the feed is null, its kind matches neither branch, or the matching
             * payload is null. Short comments are attached only when one of the branches produced
             * a Data.
             */
            fun fromFeed(feed: Feed?): Data? {
                var data: Data? = null
                // kind 0: blog
                if (feed != null && feed.blog != null && feed.kind == Feed.KIND_BLOG) {
                    data = fromBlog(feed.blog)
                    data?.highLight = feed.highlight
                }
                // kind 26: spu
                if (feed != null && feed.spu != null && feed.kind == Feed.KIND_SPU) {
                    data = fromSpu(feed.spu)
                    data?.highLight = feed.highlight
                }

                var shortComments = feed?.shortComments?.list

                if (data != null) {
                    if (shortComments != null) {
                        data.commentList.addAll(shortComments)
                    }
                }

                return data
            }

            /**
             * Copies title, showTitle and shortText in constructor order, then appends the blog's
             * images when that list is non-null.
             */
            private fun fromBlog(blog: Blog?): Data? {
                if (blog == null) {
                    return null
                }
                val data = FeedBlogView.Data(
                        blog.title,
                        blog.showTitle,
                        blog.shortText
                )
                blog.imageInfos?.let {
                    data.imageInfoList.addAll(it)
                }
                data.photoNum = blog.photoNum
                return data
            }

            private fun fromSpu(spu: Spu?): Data? {
                if (spu == null) {
                    return null
                }
                // Spu has no showTitle, so null fills that slot; photoNum is fixed at 1 to match
                // the single image added.
                val data = FeedBlogView.Data(spu.title, null, spu.text)

                val imageInfo = ImageInfo(0, 0,0, spu.mediumImageUrl,null,false, spu.imageUrl)
                data.imageInfoList.add(imageInfo)
                data.photoNum = 1
                return data
            }
        }
    }

    /**
     * Returns false only for null data and true otherwise, including when an equal Data is already
     * shown. photoCntLimit is handed unchanged to the multi-image grid.
     */
    fun setFeed(data: Data?, position: Int, refererId: String, photoCntLimit: Int = -1): Boolean {
        // Data is a data class, so == compares contents, and a new instance with identical fields
        // also skips rebinding.
        if (data == mData && mData != null) return true
        if (data == null) return false
        this.mData = data
        this.mPosition = position
        this.mRefererId = refererId

        binding.blogLay.visibility = View.VISIBLE

        binding.showTitle = data.title.isNotNullOrEmpty()

        if (data.title.isNotNullOrEmpty()) {

            var titleStr = data.title

            if(data.showTitle.isNotNullOrEmpty())
                // For example, showTitle "Tip" with title "Run" becomes "<value>Tip</value>  Run",
                // and highlight then prefixes "[highlight] " to that string.
                titleStr = "<value>${data.showTitle}</value>" + "  $titleStr"

            if (data.highLight) {
                titleStr = "[highlight] $titleStr"
                binding.blogTitleTv.setHighLightDrawable(context.resources.getDrawable(R.drawable.icon_more_highlight))
            }
            // The text block below runs later and makes the final decision on tvBlogText, so a
            // blank text still hides it even when a title exists.
            binding.tvBlogText.visibility = View.VISIBLE
            binding.blogTitleTv.setRichText(titleStr)
        }


        if (data.text.isNullOrBlank()) {
            binding.tvBlogText.visibility = View.GONE
        } else {
            // Newlines become spaces so the body reads as one continuous line.
            val showText = data.text?.replace("\n", " ")
            binding.blogTitleTv.visibility = View.VISIBLE
            // The body style depends on whether a title sits above it.
            setContentTextStyle(data.title)

            binding.tvBlogText.visibility = View.VISIBLE
            binding.tvBlogText.setRichText(showText)
        }


        if (data.imageInfoList.isEmpty()) {
            binding.blogImg.visibility = View.GONE
            binding.feedImgListView.visibility = View.GONE
        } else if (data.imageInfoList.size == 1) {
            binding.feedImgListView.visibility = View.GONE
            binding.blogImg.visibility = View.VISIBLE

            binding.blogImg.adjustViewBounds = true
            var lp = binding.blogImg.layoutParams
            //计算宽度和高度
            if (data.imageInfoList[0].width > 0 && data.imageInfoList[0].height > 0) {
                // 图片宽度
                val imgWidth = data.imageInfoList[0].width

                // Worked case: if the caps come to 560 and 400 px, a 1000x800 image gets width
                // 560, then height 560*800/1000 = 448, which is over 400. Height becomes 400 and
                // width becomes 1000*400/800 = 500, giving 500x400 with the ratio kept. Integer
                // division truncates.
                var width = imgWidth
                if (width > LKUtil.dip2px(context, MAX_WIDTH.toFloat())) {
                    width = LKUtil.dip2px(context, MAX_WIDTH.toFloat())
                }
                lp?.width = width

                var height = width * data.imageInfoList[0].height / data.imageInfoList[0].width
                //图片高度超过 MAX_HEIGHT 时限制为 MAX_HEIGHT
                if (height > LKUtil.dip2px(context, MAX_HEIGHT.toFloat())) {
                    height = LKUtil.dip2px(context, MAX_HEIGHT.toFloat())
                    //按照图片的比例，重新计算宽度
                    lp?.width = data.imageInfoList[0].width * height / data.imageInfoList[0].height
                }
                lp?.height = height
                binding.blogImg.layoutParams = lp
            } else {
                // Without a known size, the image falls back to a fixed 200dp square; lp!!
                // requires the view to already have layout params.
                lp = binding.blogImg.layoutParams
                lp!!.width = LKUtil.dp2px(200)
                lp.height = LKUtil.dp2px(200)
                binding.blogImg.layoutParams = lp
            }
            var imageUrl = data.imageInfoList[0].url

            imageUrl?.let {
                // Only URLs on the default photo CDN are rewritten to a compressed variant chosen
                // by network status, with "4g" used when the status is null.
                if (it.startsWith(DefaultConfigService.DEFAULT_PHOTOCDN)) {
                    val configService = LibApplication.instance().configService()
                    val networkStatus = NetworkInfoHelper.getNetworkStatus() ?: "4g"
                    imageUrl = configService!!.getCompressUrl(it, networkStatus,
                            DefaultConfigService.COMPRESS_TYPE_LIST)
                }
            }

            binding.blogImg.setErrorDrawable()
            // The size passed to the loader matches the layout params just set, and toNotNull
            // stands in for a null width or height.
            binding.blogImg.setImageUrl(imageUrl, lp?.width.toNotNull(), lp?.height.toNotNull())
        } else if (data.imageInfoList.size > 1) {
            binding.blogImg.visibility = View.GONE
            binding.feedImgListView.visibility = View.VISIBLE
            // The grid receives photoNum, which may differ from the list size, together with the
            // caller's limit.
            binding.feedImgListView.setImage(data.imageInfoList, data.photoNum, photoCntLimit)
        }

        // Comments stay hidden when the list is empty, which is the case for every Data created
        // without shortComments.
        if (data.commentList.isEmpty()) {
            binding.feedCommentView.visibility = View.GONE
        } else {
            binding.feedCommentView.visibility = View.VISIBLE
            binding.feedCommentView.setComment(data.commentList)
        }
        return true
    }

    /**
     * With no title, the body is styled as the main content: larger 16dp dark text with no top
     * margin. Under a title it becomes 14dp text in the blog colour with an 8dp gap. Only the
     * first branch casts the layout params as non-null.
     */
    private fun setContentTextStyle(title:String?) {
        when {
            TextUtils.isEmpty(title) -> {
                binding.tvBlogText.setTextColor(resources.getColor(R.color.color_3c3c3c))
                binding.tvBlogText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                var layoutParams = binding.tvBlogText.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = LKUtil.dip2px(context, 0f)
                binding.tvBlogText.layoutParams = layoutParams
            }
            else -> {
                binding.tvBlogText.setTextColor(resources.getColor(R.color.color_blog_text))
                binding.tvBlogText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                var layoutParams = binding.tvBlogText.layoutParams as LinearLayout.LayoutParams?
                layoutParams?.topMargin = LKUtil.dip2px(context, 8f)
                binding.tvBlogText.layoutParams = layoutParams
            }
        }

    }

}
