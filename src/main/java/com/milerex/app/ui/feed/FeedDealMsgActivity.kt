/*
 * Shows the content entries of one DealMsg as a list and opens their images in a photo pager or
 * their videos in a web page. onActivityCreate takes the DealMsg from the saved state or the
 * launch intent, then builds the image URL array before the base list setup runs. ContentAdapter
 * fills the list from the same dealMsg field, with no request. Row holders call back into this
 * activity through FeedBlogOperations, and gotoPhotoPagerPage pages through the imageUrls array
 * built earlier.
 */
package com.milerex.app.ui.feed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseListActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.feed.holder.BlogContentViewHolder
import com.milerex.app.ui.feed.listener.FeedBlogOperations
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Content
import com.milerex.model.DealMsg
import com.milerex.model.ResultList
import com.milerex.util.LKIntentFactory
import com.milerex.util.runUI
import com.milerex.util.toArrayList

class FeedDealMsgActivity : BaseListActivity(), FeedBlogOperations {
    private var dealMsg: DealMsg? = null
    private var imageUrls: Array<String>? = null

    override fun createItemDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

    }

    override fun createAdapter(): ListRecyclerViewAdapter<*> {
        return ContentAdapter()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // A saved state bundle takes precedence over the launch intent; the intent's DealMsg is
        // read when the bundle holds none.
        dealMsg = savedInstanceState?.getParcelable<DealMsg>(EXTRA_DEAL_MSG) ?: intent.getParcelableExtra<DealMsg>(EXTRA_DEAL_MSG)

        // With no DealMsg, the image URLs, the title and the base list setup are all skipped.
        if (dealMsg == null) return

        setupImageUrls()
        setTitle(dealMsg?.title)
        super.onActivityCreate(savedInstanceState)
    }

    /**
     * Only entries that carry imageInfo are kept, in list order; for example, three contents where
     * only the first and third have images give a two-element array. A null or empty content list
     * leaves imageUrls null.
     */
    private fun setupImageUrls() {
        if (dealMsg == null || dealMsg!!.contentList == null || dealMsg!!.contentList?.isEmpty() == true) return

        val imageUrlList = ArrayList<String>(dealMsg!!.contentList?.size ?: 0)
        if (dealMsg!!.contentList != null) {
            for (content: Content in dealMsg!!.contentList!!) {
                if (content.imageInfo != null) {
                    // The url must be non-null here, or the !! throws.
                    imageUrlList.add(content.imageInfo?.url!!)
                }
            }
        }
        imageUrls = imageUrlList.toTypedArray()
    }

    override fun gotoPhotoPagerPage(currentOriginUrl: String, bitmap: Bitmap?, viewX: Int, viewY: Int) {
        // With no image array there is nothing to page through, so the tap is ignored.
        val imageCacheList = imageUrls?.toArrayList() ?: return

        runUI {
            // The tapped bitmap goes into the image cache, and the pager gets only its key along
            // with the view position.
            val cacheKey = ImageCacheManager.getInstance().saveBitmap(bitmap)
            // The start index is the tapped URL's position in the array; indexOf gives -1 when the
            // URL is not in it.
            PhotoViewPagerActivity.start(this@FeedDealMsgActivity, imageCacheList, imageCacheList.indexOf(currentOriginUrl), cacheKey, viewX, viewY)
        }
    }

    override fun gotoVideoPage(url: String?) {
        LKIntentFactory.startLkWebActivity(this, url)
    }

    private inner class ContentAdapter : LocalListRecyclerViewAdapter<Content>() {
        /**
         * Wraps the DealMsg's own content list as one ready ResultList whose first argument is the
         * list size, or returns null when there is no list.
         */
        override fun parseResultList(): ResultList<Content>? {
            return if (dealMsg == null || dealMsg?.contentList == null) null
            else ResultList<Content>(dealMsg?.contentList?.size ?: 0, 0, 0, 0, true, dealMsg?.contentList)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BlogContentViewHolder(context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as BlogContentViewHolder).setDetail(list[position])
            // Each bound holder gets this activity as its operations handler, which routes image
            // and video taps to the two goto methods.
            holder.setOperations(this@FeedDealMsgActivity)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.recycler_layout_with_toolbar
    }

    override fun needLogin() = false

    companion object {
        private val EXTRA_DEAL_MSG = "dealMsg"

        fun start(context: Context, dealMsg: DealMsg) {
            // A deal with no content shows a centred toast naming its title instead of opening an
            // empty page.
            if (dealMsg.contentList == null || dealMsg.contentList?.isEmpty() == true) {
                ToastManager.showCenterToast("抱歉, 没有找到${dealMsg.title}")
                return
            }
            context.startActivity(Intent(context, FeedDealMsgActivity::class.java).apply {
                putExtra(EXTRA_DEAL_MSG, dealMsg)
            })
        }
    }

}
