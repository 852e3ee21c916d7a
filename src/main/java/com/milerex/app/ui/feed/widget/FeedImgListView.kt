/*
 * Image strip for a feed: it collects the image URLs, can cut them to a limit, and passes them
 * with a photo count into the layout binding. Null or empty input hides the whole view.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewFeedImgListBinding
import com.milerex.model.ImageInfo

class FeedImgListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    private val binding: ViewFeedImgListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_feed_img_list, this, true)

    // photoLimitCnt > 0 keeps only the first photoLimitCnt urls; otherwise all are shown
    fun setImage(imgInfoList : List<ImageInfo>?, photoNum: Int, photoLimitCnt: Int = -1) {
        if (imgInfoList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // Entries with a null url are skipped, so the list can be shorter than the input, or even
        // empty while the view is visible.
        var urlList = ArrayList<String>()
        imgInfoList.forEach {
            it.url?.let { url -> urlList.add(url) }
        }

        // With a limit of 3 and 5 URLs, only the first 3 are kept; a limit of 0 or the default -1
        // keeps all of them.
        if (photoLimitCnt > 0 && urlList.size > photoLimitCnt) {
            // keep the first photoLimitCnt urls
            val subList = ArrayList<String>()
            var i = 0
            while (i < photoLimitCnt) {
                subList.add(urlList[i])
                i++
            }
            urlList = subList
        }

        binding.content = urlList
        // count comes from photoNum, not from the list size, so it can be larger, for example 9
        // while only 3 URLs are shown.
        binding.count = photoNum
    }
}
