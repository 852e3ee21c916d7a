/*
 * Binds the title area of a blog feed item: the feed object, the user row, the blog title and, for
 * forwarded feeds, the forward text plus an author mention. setFeed is the entry point and
 * delegates title and forwarded-title visibility to setupTitle.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderBlogTitleBinding
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.util.toNotNull

class BlogTitleViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_blog_title), FeedHolderInterface {
    private val binding: HolderBlogTitleBinding

    init {
        binding = DataBindingUtil.bind(itemView)!!
    }

    override fun setFeed(feed: Feed?) {
        binding?.let {
            it.feed = feed
            it.userlay?.setFeed(feed)
            setupTitle(feed)
            // A null feed stops here after the binding and user row are updated, and the forward
            // views keep their previous state.
            feed ?: return
            it.forwardText.visibility = if (feed.isForward) View.VISIBLE else View.GONE
            it.forwardText.setRichText(feed.forwardText ?: "")
            it.forwardFrom.visibility = if (feed.isForward) View.VISIBLE else View.GONE
            if (feed.isForward) {
                it.forwardFrom.setRichText(getForwardAuthorString(feed.forwardFeed?.author))
            }
        }

        // Reached only for a non-null feed, because the return above exits setFeed itself from
        // inside the inline let.
        binding.blogTitle.setTextIsSelectable(true)
    }

    private fun setupTitle(feed: Feed?) {
        feed ?: return
        when {
            // Forwarded feeds hide their own title and show the forwarded blog's title further
            // down.
            feed.isForward -> binding.blogTitle.visibility = View.GONE
            else -> {
                // A feed without a blog returns here, which also skips the forwarded-title section
                // below.
                feed.blog ?: return
                var realTitle = (if (TextUtils.isEmpty(feed.blog?.title)) "" else feed.blog?.title)!!
                if (TextUtils.isEmpty(feed.blog?.showTitle)) {
                    binding.blogTitle.setRichText(realTitle)
                } else {
                    // A non-empty showTitle is prefixed in red markup, followed by two spaces and
                    // the title.
                    binding.blogTitle.setRichText("<font color=\"#ef5350\">" + (feed.blog?.showTitle).toNotNull() + "</font>  " + (realTitle).toNotNull())
                }
                // The title view is hidden whenever the real title is empty, even if a showTitle
                // prefix was set.
                binding.blogTitle.visibility = if (TextUtils.isEmpty(realTitle)) View.GONE else View.VISIBLE
            }
        }
        binding.blogForwardTitle.visibility = if (feed.isForward) View.VISIBLE else View.GONE
        if (feed.forwardFeed != null && feed.forwardFeed?.blog != null) {
            // Shown for forwarded feeds, then hidden again when the forwarded blog's title is
            // empty.
            binding.blogForwardTitle.visibility = if (TextUtils


                            .isEmpty(feed.forwardFeed?.blog?.title)) View.GONE else View.VISIBLE
            binding.blogForwardTitle.setRichText(feed.forwardFeed?.blog?.title)
        }
    }

    private fun getForwardAuthorString(author: User?): String {
        // Builds mention markup, e.g. author id 42 gives "@[at=42]" + name + "[/at] :"; a null
        // author yields an empty string.
        return if (author == null) "" else "@[at=" + author.id + "]" + author.name + "[/at] :"
    }

    override fun setOperations(operations: FeedOperations?) {
        // Shows the follow control on the user row before handing it the callbacks; a null row
        // makes the call a no-op.
        binding?.userlay?.setFollowVisible()?.setOperations(operations)
    }
}
