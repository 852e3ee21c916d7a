/*
 * Groups album feed holders. AlbumHeaderViewHolder is the only member. Its init finds every header
 * view once and builds one shared click listener. setFeed then copies the feed's cover, title,
 * author and introduction into those views and rebuilds the tag chips. Tapping the avatar or the
 * user name logs a statistics click event and opens the profile of the author from the last
 * setFeed.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.widget.AtTextView
import com.milerex.widget.CircleImageView
import com.milerex.widget.LKNetworkImageView

/**
 * AlbumHeaderViewHolder, 单个专辑 feed 的 header view (着重 album 本身的属性构造)
 */
object AlbumViewHolders {

    /**
     * Aspect ratio applied to the title cover image in init.
     */
    private val IMAGE_RATIO = 2.347826f
    /**
     * Page name reported with the user-info click event.
     */
    private val PAGE_NAME = "album_detail"

    class AlbumHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.album_header_view) {

        private val mTitleImage: LKNetworkImageView
        private val mTitleTv: TextView
        private val mUserImage: CircleImageView
        private val mUserNameTv: TextView
        private val mIntroTv: AtTextView
        private val mTagParentView: ViewGroup
        private var mUser: User? = null
        /**
         * Reads mUser at click time rather than capture time. If no author has been set, the !! on
         * mUser throws.
         */
        internal var listener: View.OnClickListener

        init {
            mTitleImage = findViewById(R.id.album_info_draweeview) as LKNetworkImageView
            listener = View.OnClickListener{ view ->
                statisticsService().event(StatisticsEvent.Builder().page(PAGE_NAME).eventType("click").name("userinfo").userid(mUser!!.id).build())
                LKIntentFactory.startUserInfoActivity(context, mUser!!)
            }
            mTitleImage.setOverlayDrawable(-0x56000000)
            mTitleTv = findViewById(R.id.album_title_tv) as TextView
            mUserImage = findViewById(R.id.album_user_avatar_img) as CircleImageView
            mUserNameTv = findViewById(R.id.album_user_name) as TextView
            mIntroTv = findViewById(R.id.album_header_introduction_tv) as AtTextView
            mTagParentView = findViewById(R.id.album_tag_parent) as ViewGroup
            mTitleImage.setAspectRatio(IMAGE_RATIO)
        }

        private fun dp2px(dp: Float): Int {
            val scale = this.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        fun setFeed(feed: Feed?) {
            // A null feed or a feed without an album returns before any view is touched. A
            // recycled holder therefore keeps its previous content.
            if (feed?.album == null) return
            mUser = feed?.author
            mTitleImage.setImageUrl(feed?.album?.cover?.url ?: "")
            mUserImage.setImageUrl(feed?.author?.avatar)
            mTitleTv.text = feed?.album?.title
            mUserNameTv.text = feed?.author?.remark
            // Newlines become spaces, so a multi-line introduction reads as one continuous run of
            // text.
            mIntroTv.setAtText(feed?.album?.introduction?.replace("\n", " "))
            mUserImage.setOnClickListener(listener)
            mUserNameTv.setOnClickListener(listener)
            val tagArray = feed?.tags

            // A null or empty tag list hides the tag row. Otherwise the row is shown and filled
            // with one chip per tag.
            if (tagArray != null && tagArray.isNotEmpty()) {
                mTagParentView.visibility = View.VISIBLE
                // dp is the pixel size of 4dp. Chips get 3*dp of horizontal padding, dp/2 of
                // vertical padding and a 2*dp left margin. For example, if dp is 6 the values are
                // 18, 3 and 12 pixels. With integer division an odd dp loses half a pixel.
                val dp = LKUtil.dip2px(context, 4f)
                // Clears the chips from the previous bind. Without this, every rebind of the
                // holder would add more chips.
                mTagParentView.removeAllViews()
                for (tag in tagArray) {
                    val t = TextView(context)
                    t.setPadding(dp * 3, dp / 2, dp * 3, dp / 2)
                    t.setBackgroundColor(resources.getColor(R.color.gray_image_background))
                    t.setTextColor(resources.getColor(R.color.text_light_gray))
                    t.textSize = 12f
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(dp * 2, 0, 0, 0)
                    t.layoutParams = layoutParams
                    t.text = tag.name
                    // Each chip's listener captures its own tag, and passes that tag's id and name
                    // as extras to the category screen.
                    t.setOnClickListener { arg0 ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://albumcategory"))
                        intent.putExtra("album_tag", tag.id)
                        intent.putExtra("album_name", tag.name)
                        startActivity(intent)
                    }
                    mTagParentView.addView(t)
                }
            } else {
                mTagParentView.visibility = View.GONE
            }
        }
    }
}
