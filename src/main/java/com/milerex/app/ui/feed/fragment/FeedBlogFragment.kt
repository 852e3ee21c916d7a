/*
 * Shows a blog feed item in a fragment whose list adapter draws header rows above the comments.
 * The header rows are either a single forward-null row, or a title, one row per blog content
 * entry, a tag row, a hot-comment title with the hot comments, and a newest-comment title. The
 * adapter is built lazily from the view model's feed. Image URLs are gathered when the activity is
 * created and after each update, and open a photo pager at the tapped image. getHeaderViewCount
 * fills a per-kind row count that later position-to-kind lookups rely on, so it must run before
 * header rows are typed or bound.
 */
package com.milerex.app.ui.feed.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup

import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.holder.BlogContentViewHolder
import com.milerex.app.ui.feed.holder.BlogTitleViewHolder
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.ForwardNullViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedBlogOperations
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory
import com.milerex.util.runUI

class FeedBlogFragment: DefaultFeedFragment(), FeedBlogOperations {
    private var mAdapter: BlogCommentAdapter? = null
    private var imageUrls: Array<String>? = null
    /**
     * The adapter is created once, the first time a feed is present; until then this returns null,
     * and later accesses try again.
     */
    override val feedCommentAdapter: FeedCommentAdapter?
        get() {
            if (mAdapter == null && viewModel.feed.value != null) {
                mAdapter = BlogCommentAdapter(viewModel.feed.value!!, this, this, refererId)
            }

            return mAdapter
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a feed the title, options menu and image URLs are left unset.
        if (viewModel.feed.value == null) return

        setTitle("路况")
        setHasOptionsMenu(true)

        setupImageUrls()
    }

    private fun setupImageUrls() {
        viewModel.feed.value?.let { feed ->
            if (feed.blog == null || feed.blog?.contentList == null) {
                return
            }

            // Only entries with image info are kept, preferring originUrl over url. For example,
            // three content entries of which two carry images give two URLs, so URL indices need
            // not match content indices.
            imageUrls = feed.blog?.contentList?.filter {
                it.imageInfo != null
            }?.map {
                it.imageInfo?.originUrl ?: it.imageInfo?.url!!
            }?.toTypedArray()
        }
    }

    inner class BlogCommentAdapter(mFeed:Feed,
                                   operations: FeedOperations,
                                   private val mBlogOperations: FeedBlogOperations,
                                   refererId: String): FeedCommentAdapter(mBaseActivity, mFeed, operations, refererId) {

        /**
         * Insertion order here is the top-to-bottom order of header kinds, and each value is that
         * kind's number of rows. The counts are passed to whichKindViewHolder and
         * getHeaderKindPosition to turn a position into a kind.
         */
        private val headerCount = linkedMapOf(KIND_FORWARD_NULL to 0, KIND_TITLE to 0, KIND_IMAGE to 0, KIND_TAG to 0, KIND_HOT_TITLE to 0, KIND_HOT to 0, KIND_NEW_TITLE to 0)

        override fun getHeaderViewCount(): Int {
            // A forward-null feed shows just that one header row, and the other counts are not
            // touched.
            if (isForwardNull(mFeed)) {
                headerCount[KIND_FORWARD_NULL] = 1
                return 1
            }

            headerCount[KIND_TITLE] = 1
            if (mFeed.blog != null && mFeed.blog?.contentList != null) {
                // Every content entry gets a row, whether or not it has an image.
                headerCount[KIND_IMAGE] = mFeed.blog?.contentList?.size ?: 0
            }
            val hotComments = mFeed.comments?.hot?.list
            if (!hotComments.isNullOrEmpty()) {
                headerCount[KIND_HOT_TITLE] = 1
                headerCount[KIND_HOT] = hotComments.size
            } else {
                headerCount[KIND_HOT_TITLE] = 0
                headerCount[KIND_HOT] = 0
            }
            val newComments = mFeed.comments?.new?.list
            if (!newComments.isNullOrEmpty()) {
                // Only the title of the newest comments is counted as a header row; the newest
                // comments themselves are not.
                headerCount[KIND_NEW_TITLE] = 1
            }
            headerCount[KIND_TAG] = 1

            // Example: three content entries, two hot comments and some new comments give 1 + 3 +
            // 1 + 1 + 2 + 1 = 9 header rows.
            return headerCount.values.sum()
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            // The tag row is recognised by its holder type before any position lookup.
            if (holder is TagViewHolder) {
                holder.setFeed(mFeed)
            } else {
                when (whichKindViewHolder(headerCount, position)) {
                    KIND_TITLE, KIND_FORWARD_NULL -> { // title or forward-null viewHolder
                        (holder as FeedHolderInterface).apply {
                            setFeed(mFeed)
                            setOperations(mOperations)
                        }
                    }
                    KIND_IMAGE -> { // blog detail viewHolder
                        (holder as BlogContentViewHolder).apply {
                            setFeed(mFeed)
                            val titleCount = headerCount[KIND_TITLE]!!
                            // Content rows follow the title directly. Position 1 with a title
                            // count of 1 therefore binds content entry 0.
                            setDetail(mFeed.blog?.contentList!![position - titleCount])
                            setOperations(mBlogOperations)
                        }
                    }
                    KIND_HOT_TITLE -> {
                        (holder as CommentHeaderViewHolder).apply {
                            setTitle("热门评论")
                            showDivide(false)
                        }
                    }
                    KIND_HOT -> { // hot comment viewHolder
                        (holder as CommentViewHolder).apply {
                            setOperations(this@BlogCommentAdapter.mOperations)
                            // A deleted hot comment is removed from the feed's list and the whole
                            // list is redrawn, which recounts the header rows.
                            setOnDeletedListener {
                                mFeed.comments?.hot?.removeComment(it)
                                notifyDataSetChanged()
                            }
                            val pos = getHeaderKindPosition(headerCount, position, KIND_HOT)
                            setComment(mFeed.comments?.hot?.list?.get(pos), mFeed)

                            // The last hot comment hides its divider.
                            if (pos + 1 == mFeed.comments?.hot?.list?.size) showDivide(false)
                        }
                    }
                    KIND_NEW_TITLE -> { // header of the newest comments
                        (holder as CommentHeaderViewHolder).apply {
                            setTitle("最新评论")
                            // The newest-comment title gets a divider only when a hot-comment
                            // section sits above it.
                            if (headerCount[KIND_HOT_TITLE]!! > 0) showDivide(true)
                        }
                    }
                }
            }
        }

        override fun getHeaderViewType(position: Int): Int {
            return whichKindViewHolder(headerCount, position)
        }

        /**
         * Receives the kind returned by getHeaderViewType; any other value falls back to a content
         * holder.
         */
        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder =
            when (viewTypeOrPosition) {
                KIND_FORWARD_NULL -> { // forward_null_header_view_type
                    ForwardNullViewHolder(context, parent)
                }
                KIND_TITLE -> // header_view_type
                    BlogTitleViewHolder(context, parent)
                KIND_IMAGE -> // content_view_type
                    BlogContentViewHolder(context, parent)
                KIND_TAG -> // tag_view_type
                    TagViewHolder(context, parent)
                KIND_HOT_TITLE, KIND_NEW_TITLE -> { // comment header view type
                    CommentHeaderViewHolder(requireContext(), parent)
                }
                KIND_HOT -> {
                    CommentViewHolder(requireContext(), parent)
                }
                else -> BlogContentViewHolder(context,parent)
            }
    }

    companion object {
        private const val KIND_TITLE = 1
        private const val KIND_IMAGE = 2
        private const val KIND_TAG = 3
        private const val KIND_HOT_TITLE = 4
        private const val KIND_HOT = 5
        private const val KIND_NEW_TITLE = 6
    }

    override fun update(feed: Feed?) {
        super.update(feed)
        // The image URLs are rebuilt from the current view-model feed.
        setupImageUrls()
    }

    override fun gotoPhotoPagerPage(currentOriginUrl: String, bitmap: Bitmap?, viewX: Int, viewY: Int) {
        // Without collected image URLs, tapping an image does nothing.
        val urlArr = imageUrls ?: return
        val list = urlArr.toList()

        runUI {
            // The fragment may have been detached before this block runs, so it stops if there is
            // no activity.
            if (!isAdded || activity == null) return@runUI
            // The time suffix gives each saved preview bitmap its own cache name.
            val picName = "read_img_cache" + System.currentTimeMillis()
            val path = ImageCacheManager.instance.saveBitmap(bitmap, picName)
            // The pager opens at the tapped URL's index, which indexOf returns as -1 when the URL
            // is not in the list.
            PhotoViewPagerActivity.start(activity!!, ArrayList(list), list.indexOf(currentOriginUrl), path, viewX, viewY)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its own resources once the fragment is destroyed.
        mAdapter?.onDestroy()
    }

    override fun gotoVideoPage(url: String?) {
        LKIntentFactory.startLkWebActivity(requireContext(), url)
    }
}
