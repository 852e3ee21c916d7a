/*
 * Renders one group feed post as text plus photos. setFeed picks a layout from the blog's image
 * list: one sized image, a grid with an optional total-count label, or no image. It then shows or
 * hides the rich text. Views are looked up once at construction. setFeed stores the feed that
 * clickPhotoEvent later opens, and setClickListener routes row taps and span taps to the caller's
 * listeners.
 */
package com.milerex.app.ui.group.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.adapter.FeedPhotoGridAdapter
import com.milerex.databinding.TalkLayoutBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.LKUtil
import com.milerex.util.NetworkInfoHelper
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.MyGridView
import com.milerex.widget.RichViewClickListener

class GroupTalkView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              style: Int = 0) : LinearLayout(context, attrs, style) {

    /**
     * Caps in dp for a single image, converted to pixels through LKUtil.dip2px each time they are
     * compared.
     */
    companion object {
        val MAX_WIDTH = 280f
        val MAX_HEIGHT = 200f
    }


    protected var mContentLay: View? = null
    protected var mContentImg: LKNetworkImageView? = null
    protected var mPhotoGrid: MyGridView? = null
    protected var mPhotoNumTextView: TextView? = null
    protected var mPhotoLay: View? = null

    /**
     * Inflated and attached to this layout at construction, so the findViewById lookups in init
     * find the talk views.
     */
    private val binding: TalkLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.talk_layout, this, true)

    /**
     * Set before the blog check, so taps open the feed most recently passed to setFeed.
     */
    protected var mFeed: Feed? = null

    init {
        mContentLay = findViewById(R.id.talk_layout)
        mContentImg = findViewById<View>(R.id.talk_img) as LKNetworkImageView
        mPhotoGrid = findViewById<View>(R.id.talk_photo_grid) as MyGridView
        mPhotoNumTextView = findViewById<View>(R.id.talk_photo_num) as TextView
        mPhotoLay = findViewById(R.id.talk_photo_lay)
    }

    fun setClickListener(feedInfoListener: OnClickListener, richViewClickListener: RichViewClickListener) {
        mContentLay?.setOnClickListener(feedInfoListener)
        // Span names for user and forwarded-user tags are parsed as Int ids. Link spans pass the
        // name through unchanged, and other types are ignored.
        binding.talkTextTv.setOnSpanClickListener { contentType, name ->
            // 1: user tag, 2: forwarded user tag, 3: link
            when (contentType) {
                1 -> richViewClickListener.onAtClick(name.toInt())
                2 -> richViewClickListener.onForwardAtClick(name.toInt())
                3 -> richViewClickListener.onLinkClick(name)
            }
        }
    }

    /**
     * Shared handler for the single image, grid items and text. Each opens the same feed with the
     * row's position and referer id.
     */
    fun clickPhotoEvent(position: Int, refererId: String) {
        FeedUtil.startActivityForFeed(context, mFeed, position, refererId)
    }

    /**
     * Returns false only when the feed has no blog, before any view is changed. Every other path
     * returns true. A null image list leaves both image areas hidden.
     */
    fun setFeed(feed: Feed, position: Int, refererId: String): Boolean {
        mFeed = feed
        val blog = feed.blog ?: return false
        mContentImg?.visibility = View.GONE
        mPhotoLay?.visibility = View.GONE
        val imageInfoList = blog.imageInfos
        if (imageInfoList != null) {
            if (imageInfoList.size == 1) {
                mPhotoLay?.visibility = View.GONE
                mContentImg?.visibility = View.VISIBLE
                mPhotoNumTextView?.visibility = View.GONE
                mContentImg?.adjustViewBounds = true
                val layoutParams = mContentImg?.layoutParams
                // Scales to fit both caps while keeping the aspect ratio, using integer division.
                // Example, if dip2px gives 840 and 600: a 1000x500 image becomes 840x420. A
                // 1000x2000 image first gets width 840 and height 1680; the height is then capped
                // to 600 and the width recomputed as 1000*600/2000 = 300.
                if (imageInfoList[0].width > 0 && imageInfoList[0].height > 0) {
                    var w = imageInfoList[0].width
                    if (w > LKUtil.dip2px(context, MAX_WIDTH)) {
                        w = LKUtil.dip2px(context, MAX_WIDTH)
                    }
                    layoutParams?.width = w
                    var h = w * imageInfoList[0].height / imageInfoList[0].width
                    if (h > LKUtil.dip2px(context, MAX_HEIGHT)) {
                        h = LKUtil.dip2px(context, MAX_HEIGHT)
                        layoutParams?.width = imageInfoList[0].width * h / imageInfoList[0].height
                    }
                    layoutParams?.height = h
                    mContentImg?.layoutParams = layoutParams
                } else {
                    // Without usable dimensions, the image gets a fixed square from dp_200.
                    layoutParams?.width = resources.getDimension(R.dimen.dp_200).toInt()
                    layoutParams?.height = resources.getDimension(R.dimen.dp_200).toInt()
                    mContentImg?.layoutParams = layoutParams
                }
                // Only URLs on the default photo CDN are swapped for a compressed variant chosen
                // by network status. Other URLs load as given.
                var url = imageInfoList[0].url
                if (url != null && url.startsWith(DefaultConfigService.DEFAULT_PHOTOCDN)) {
                    url = LibApplication.instance().configService().getCompressUrl(url, NetworkInfoHelper.networkStatus,
                            DefaultConfigService.COMPRESS_TYPE_LIST)
                }

                mContentImg?.setErrorDrawable()
                mContentImg?.setImageUrl(url, layoutParams?.width ?: 0, layoutParams?.height ?: 0)
                mContentImg?.setOnClickListener { clickPhotoEvent(position, refererId) }
            } else if (imageInfoList.size > 1) {
                mContentImg?.visibility = View.GONE
                mPhotoNumTextView?.visibility = View.GONE
                mPhotoLay?.visibility = View.VISIBLE

                // The grid width is the screen width minus the margin_huge_80 dimension in pixels.
                // It throws if the display metrics are null.
                val mContentWidth = LibApplication.instance().displayMetrics!!.widthPixels - LibApplication.instance().resources
                        .getDimensionPixelSize(R.dimen.margin_huge_80)

                val photoGridSpacing = context.resources.getDimensionPixelSize(R.dimen.margin_tiny_5)
                val photoAdapter = FeedPhotoGridAdapter(context, imageInfoList, mContentWidth, photoGridSpacing)
                val layoutParams = mPhotoLay?.layoutParams
                layoutParams?.width = mContentWidth
                layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mPhotoLay?.layoutParams = layoutParams

                mPhotoGrid?.adapter = photoAdapter
                mPhotoGrid?.setOnItemClickListener { _, _, _, _ -> clickPhotoEvent(position, refererId) }

                // The count label appears only when the blog reports more photos than were
                // delivered, and it is sized to one grid column.
                if (blog.photoNum > imageInfoList.size) {
                    mPhotoNumTextView?.layoutParams?.width = photoAdapter.columnWidth
                    mPhotoNumTextView?.visibility = View.VISIBLE
                    mPhotoNumTextView?.text = "共${blog.photoNum}张"
                }
            } else {
                mContentImg?.visibility = View.GONE
                mPhotoLay?.visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(blog.text)) {
            // Newlines and spaces are stripped only for this check, so text made of whitespace
            // alone counts as empty and hides the view.
            val blogText = blog.text?.replace("\n".toRegex(), " ")?.replace(" ".toRegex(), "")
            if ("" != blogText) {
                // The displayed text keeps its spaces but has its newlines turned into spaces.
                val spanText = blog.text?.replace("\n".toRegex(), " ")
                binding.talkTextTv.visibility = View.VISIBLE
                binding.talkTextTv.setRichText(spanText)
                binding.talkTextTv.setOnClickListener { clickPhotoEvent(position, refererId) }
                return true
            }
        }
        binding.talkTextTv.visibility = View.GONE
        return true
    }

}
