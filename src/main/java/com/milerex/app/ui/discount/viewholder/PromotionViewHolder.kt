/*
 * Binds a promotion feed entry into a list row. The row shows the entry's tag-prefixed rich text,
 * cut to its first lines, along with its images, and wires clicks to statistics, a detail route
 * and a photo viewer. MyData.from turns a Feed into row data, and setData renders it. setData lays
 * out one scaled image, or a row of square thumbnails built by getImageView when there are
 * several. An image click first saves the shown bitmap to the image cache, then passes that path
 * and the view's window position to PhotoViewPagerActivity.
 */
package com.milerex.app.ui.discount.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewNetworkImageBinding
import com.milerex.databinding.ViewholderPromotionBinding
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.model.PromotionMessage
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.myGetColor
import com.milerex.util.myGetSize
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.span.TagSpan

class PromotionViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_promotion) {
    /**
     * Set from outside; sent as-is with link-click events, and through toNotNull on the detail
     * route.
     */
    var keyword: String? = null

    /**
     * Pixel bounds, from dimension resources, for a single image whose size is known; computed on
     * first use.
     */
    private val maxWidth by lazy { context.myGetSize(R.dimen.dp_200) }
    private val maxHeight by lazy { context.myGetSize(R.dimen.dp_200) }
    /**
     * Declared before the init block, which uses it, because initializers and init blocks run in
     * textual order.
     */
    private val binding = DataBindingUtil.bind<ViewholderPromotionBinding>(itemView)!!

    /**
     * Reads 0 until setData has been called.
     */
    val feedId: Long get() = mData?.feedId ?: 0L
    private var mData: MyData? = null
    fun setData(data: MyData) {
        // Data class equality compares text, imageList, feedId, tag and time, so rebinding equal
        // content skips every step below.
        if (mData == data) return
        mData = data
        binding.content = data

        // lineCount counts newline characters, so up to 6 newlines (7 lines) shows the whole text.
        // With more, index lands on the sixth newline and substring keeps the first 6 lines; for
        // example, 8 newlines still shows 6 lines.
        val showText: String = if (data.lineCount <= 6) {
            data.text
        } else {
            var index = -1
            repeat(6) {
                index = data.text.indexOf("\n", index + 1)
            }
            data.text.substring(0, index).trim()
        }

        // The tag and one space prefix the text, so the TagSpan range 0 until tag.length covers
        // exactly the tag.
        val text = RichSpannableString("${data.tag} $showText")
        text.setSpan(RichSpanWrapper(TagSpan(
            context.myGetColor(R.color.color_fdefef),
            context.myGetColor(R.color.color_ff4440),
            context.myGetSize(R.dimen.sp_11),
            context.myGetSize(R.dimen.dp_4),
            context.myGetSize(R.dimen.dp_6),
            context.myGetSize(R.dimen.dp_1),
            context.myGetSize(R.dimen.dp_6),
            context.myGetSize(R.dimen.dp_1)
        ), 0, data.tag.length))

        binding.tvText.setRichText(text)

        // feedId, refererId, index and keyword are read when a span is clicked, not when the row
        // is bound.
        binding.tvText.setOnSpanClickListener { spanType, spanClickData ->
            // span type 3 is a link
            if (spanType == 3) {
                StatisticsHelper.event("url_click",
                    EventProp.feedId(feedId),
                    EventProp.refererId(refererId),
                    EventProp.url(spanClickData),
                    EventProp.theIndex(index),
                    EventProp.keyword(keyword)
                )
            }
        }

        // Several images become 90dp square thumbnails; the container is cleared first so a rebind
        // does not stack old thumbnails.
        if (data.imageList.size > 1) {
            binding.llContainer.removeAllViews()
            data.imageList.forEach {
                binding.llContainer.addView(getImageView(it, context.myGetSize(R.dimen.dp_90).toInt()))
            }
        } else if (data.imageList.size == 1) {
            val layoutParam = binding.tvSingleImage.layoutParams
            val image = data.imageList[0]

            // Unknown sizes get a 200dp square, and images already inside the box keep their pixel
            // size. Larger ones are scaled down to fit.
            if (image.width <= 0 || image.height <= 0) {
                layoutParam.width = context.myGetSize(R.dimen.dp_200).toInt()
                layoutParam.height = context.myGetSize(R.dimen.dp_200).toInt()
            } else {
                if (image.width <= maxWidth && image.height <= maxHeight) {
                    layoutParam.width = image.width
                    layoutParam.height = image.height
                } else {
                    // Dividing by the larger ratio keeps the aspect and fits both bounds: with a
                    // 400px box, 800x400 gives ratios 2 and 1, so 400x200.
                    val ratio = maxOf(image.width * 1f / maxWidth, image.height * 1f / maxHeight)
                    layoutParam.width = (image.width / ratio).toInt()
                    layoutParam.height = (image.height / ratio).toInt()
                }
            }

            binding.tvSingleImage.setImageUrl(image.originUrl, layoutParam.width, layoutParam.height)

            binding.tvSingleImage.setOnClickListener {
                runUI {
                    //保存单图之后再启动单个查看界面
                    val url = image.originUrl
                    // The cache file name comes from the URL hash, so the same URL maps to the
                    // same file name.
                    val cacheKey = LKUtil.getMd5(url ?: "")
                    val cachePath = ImageCacheManager.getInstance().saveBitmap(binding.tvSingleImage.drawable?.toBitmap(), "image_cache_$cacheKey")

                    // Window coordinates of the tapped view are given to the viewer as its start
                    // position.
                    val location = intArrayOf(0, 0)
                    binding.tvSingleImage.getLocationInWindow(location)
                    PhotoViewPagerActivity.start(baseActivity, arrayListOf(image.originUrl ?: ""), 0, cachePath, location[0], location[1])
                }
            }
        }
    }

    /**
     * Shared by three views in init, so it must be declared above that block for the same
     * textual-order reason as binding.
     */
    private val btnClickListener = View.OnClickListener {
        Router.build("renrirex://promotioninfo")
            .with("feedID", feedId)
            .with("refererId", refererId)
            .with("index", index)
            .with("keyword", keyword.toNotNull())
            .navigation(context)
    }

    /**
     * Inflates against llContainer without attaching it, so the view gets that container's layout
     * params type; the caller adds it to the container.
     */
    private fun getImageView(imageInfo: ImageInfo, size: Int): LKNetworkImageView {
        val imageBinding = DataBindingUtil.inflate<ViewNetworkImageBinding>(
                LayoutInflater.from(context), R.layout.view_network_image, binding.llContainer, false)
        imageBinding.ivImage.setRoundRadius(context.myGetSize(R.dimen.dp_8).toInt())
        imageBinding.ivImage.setImageUrl(imageInfo.originUrl,
                size, size)
        // The cast holds only while llContainer is a LinearLayout, since its params were generated
        // by that parent.
        val layoutParams = imageBinding.ivImage.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = size
        layoutParams.height = size
        layoutParams.setMargins(
                context.myGetSize(R.dimen.dp_4).toInt(),
                0,
                context.myGetSize(R.dimen.dp_4).toInt(),
                0
        )
        imageBinding.ivImage.layoutParams = layoutParams

        imageBinding.ivImage.setOnClickListener { v: View ->
            val photoUrls: ArrayList<String> = arrayListOf()
            mData?.imageList?.forEach {
                photoUrls.add(it.originUrl ?: "")
            }
            runUI {
                val clickImageUrl = imageInfo.originUrl ?: ""
                // indexOf returns the first match, so duplicate URLs open at their first position.
                val imageIndex = photoUrls.indexOf(clickImageUrl)
                //保存点击的图片之后再启动查看界面
                val cacheKey = LKUtil.getMd5(clickImageUrl)
                val cachePath = ImageCacheManager.getInstance().saveBitmap((v as ImageView).drawable?.toBitmap(), "image_cache_$cacheKey")
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                PhotoViewPagerActivity.start(baseActivity, photoUrls, imageIndex, cachePath, location[0], location[1])
            }
        }
        return imageBinding.ivImage
    }

    init {
        binding.btnFeedInfo.setOnClickListener(btnClickListener)
        binding.btnShowAll.setOnClickListener(btnClickListener)
        binding.tvTime.setOnClickListener(btnClickListener)

    }

    /**
     * lineCount is declared in the body, so it is not part of equals, copy or toString.
     */
    data class MyData(val text: String = "", val imageList: ArrayList<ImageInfo> = arrayListOf(),
                 val feedId: Long = 0L, val tag: String = "", var time: String = "") {
        companion object {
            fun from(feed: Feed): MyData {
                return when {
                    // Non-promotion feeds and promotion feeds without a message both yield an
                    // empty MyData with feedId 0.
                    feed.kind != Feed.KIND_PROMOTION -> MyData()
                    feed.promotionMessage != null -> from(feed.id.toLong(), feed.promotionMessage!!).apply {
                        // time is set after construction because the private overload does not
                        // take it.
                        time = feed.time ?: ""
                    }
                    else -> MyData()
                }
            }

            private fun from(feedId: Long, promotionMessage: PromotionMessage): MyData {
                val text = promotionMessage.text ?: ""
                val imageList = promotionMessage.imageInfos ?: arrayListOf()
                val tag = promotionMessage.tag ?: ""

                // Trimming drops leading and trailing newlines so they do not count toward
                // lineCount.
                return MyData(text.trim(), imageList, feedId, tag)
            }
        }

        /**
         * Number of '\n' characters, one less than the number of lines for non-empty text;
         * computed once from the constructor's text.
         */
        val lineCount: Int

        init {
            var count = 0
            for (i in 0 until text.length) {
                if (text[i] == '\n') {
                    count += 1
                }
            }
            lineCount = count
        }
     }
}
