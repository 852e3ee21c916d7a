/*
 * Shows a text with zero, one or several images beneath it and picks the layout by image count.
 * setContent sets the text through the AtTextView. It then either sizes a single
 * LKNetworkImageView to the image's aspect ratio within 280x200 dp, fills a MyGridView through
 * FeedPhotoGridAdapter for several images, or hides every image view. Clicks on the single image
 * or on any grid cell go to the listener stored by setPhotoClickListener. That listener is read
 * only when the click happens, so it can be set before or after setContent.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.milerex.R
import com.milerex.app.ui.feed.adapter.FeedPhotoGridAdapter
import com.milerex.lib.base.LibApplication
import com.milerex.model.ImageInfo
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.LKUtil
import com.milerex.util.NetworkInfoHelper

class LkTextImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val mSingleImageView: LKNetworkImageView
    private val mTextView: AtTextView
    private val mGridView: MyGridView
    private val mPhotoNumTv: TextView
    private var mImageClickListener: OnImageClickListener? = null
    private val mPhotoLay: View

    init {
        LayoutInflater.from(context).inflate(R.layout.text_image_view, this, true)
        mSingleImageView = findViewById(R.id.single_image_view)
        mTextView = findViewById(R.id.text_tv)
        mGridView = findViewById(R.id.photo_grid)
        mPhotoNumTv = findViewById(R.id.photo_num)
        mPhotoLay = findViewById(R.id.photo_lay)

    }

    fun setPhotoClickListener(imageClickListener: OnImageClickListener) {
        mImageClickListener = imageClickListener
    }

    /**
     * Each branch sets the visibility of all three image views, so calling this again on the same
     * view (for example a recycled row) leaves no state from the previous content.
     */
    fun setContent(text: String?, imageInfos: Array<ImageInfo>?, photoNum: Int) {
        mTextView.setAtText(text)
        if (imageInfos != null && imageInfos.size == 1) {
            mSingleImageView.visibility = VISIBLE
            mPhotoNumTv.visibility = GONE
            mPhotoLay.visibility = GONE
            mSingleImageView.setAdjustViewBounds(true)// 设置宽高比例不变，否则图片会拉伸变形
            val lp = mSingleImageView.layoutParams
            // Worked example: take a density where 280dp is 840px and 200dp is 600px. A 1000x500
            // image is clamped to a width of 840, and its height becomes 840*500/1000 = 420, which
            // is under 600. A 300x900 image keeps a width of 300, and its height becomes 900,
            // which is over 600, so it is clamped to 600 with width 600*300/900 = 200.
            if (imageInfos[0].getWidth() > 0 && imageInfos[0].getHeight() > 0) {


                lp.width = imageInfos[0].getWidth()
                if (lp.width > LKUtil.dip2px(context, MAX_WIDTH.toFloat())) {
                    lp.width = LKUtil.dip2px(context, MAX_WIDTH.toFloat())
                }

                lp.height = imageInfos[0].getHeight()
                // The line before stores the raw height only briefly; this line rescales it by the
                // same factor as the clamped width, which keeps the aspect ratio.
                lp.height = lp.width * lp.height / imageInfos[0].getWidth()
                if (lp.height > LKUtil.dip2px(context, MAX_HEIGHT.toFloat())) {
                    lp.height = LKUtil.dip2px(context, MAX_HEIGHT.toFloat())
                    lp.width = lp.height * imageInfos[0].getWidth() / imageInfos[0].getHeight()
                }
                mSingleImageView.layoutParams = lp
            } else {
                val defaultWidth = LKUtil.dip2px(context, 200f)
                val defaultHeight = LKUtil.dip2px(context, 200f)
                mSingleImageView.layoutParams = FrameLayout.LayoutParams(defaultWidth, defaultHeight)
            }
            //set photo url
            var photoUrl = imageInfos[0].getUrl()
            // Only URLs that start with the default photo CDN prefix (case-sensitive) are swapped
            // for a compressed variant chosen by the current network status; other URLs load
            // unchanged.
            if (photoUrl != null && photoUrl.startsWith(DefaultConfigService.DEFAULT_PHOTOCDN, false)) {
                photoUrl = LibApplication.instance().configService().getCompressUrl(photoUrl,
                        NetworkInfoHelper.networkStatus, DefaultConfigService.COMPRESS_TYPE_LIST)
            }

            mSingleImageView.setErrorDrawable()
            mSingleImageView.setImageUrl(photoUrl, lp.width, lp.height)

            mSingleImageView.setOnClickListener {
                if (mImageClickListener != null) {
                    mImageClickListener!!.onClick()
                }
            }
        } else if (imageInfos != null && imageInfos.size > 1) {
            mSingleImageView.visibility = GONE
            mPhotoNumTv.visibility = GONE
            mPhotoLay.visibility = VISIBLE
            val application = LibApplication.instance()
            val displayMetrics = application.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // The grid is as wide as the screen minus margin_huge_48 on both sides, and the
            // adapter receives the same width to size its cells.
            val gridWidthSize = screenWidth - application.resources.getDimensionPixelSize(R.dimen.margin_huge_48) * 2
            val photoGridAdapter = FeedPhotoGridAdapter(context, imageInfos, gridWidthSize)
            mPhotoLay.layoutParams = LinearLayout.LayoutParams(gridWidthSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            mGridView.adapter = photoGridAdapter

            // Every cell reports the same no-argument click, so the listener cannot tell which
            // photo was tapped.
            mGridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view1, position, id ->
                val listener = mImageClickListener
                listener?.onClick()
            }
            // The "共N张" count label appears only when the total photo count is larger than the
            // number of images passed in.
            if (photoNum > imageInfos.size) {
                mPhotoNumTv.visibility = VISIBLE
                mPhotoNumTv.text = "共" + photoNum + "张"
            }

        } else {
            // Reached for a null or empty array; the text stays set.
            mSingleImageView.visibility = GONE
            mPhotoNumTv.visibility = GONE
            mPhotoLay.visibility = GONE
        }
    }

    interface OnImageClickListener {
        fun onClick()
    }


    companion object {
        /**
         * Both limits are in dp and are converted to pixels with LKUtil.dip2px each time they are
         * compared.
         */
        private var MAX_HEIGHT = 200
        private var MAX_WIDTH = 280
    }
}
