package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.milerex.model.Blog
import com.milerex.model.Feed

class FeedSelectBlogViewHolder : FeedSelectItemViewHolder {

    private var mBlog: Blog? = null

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    override fun getMarkInfo(): String {
        return "评论" + mFeed?.commentCount
    }

    /**
     * With no blog nothing is shown. The first blog image is the cover; a blog whose imageInfos
     * is null or empty sets no cover, and, as setContent does for a missing image, no texts.
     */
    override fun setFeed(feed: Feed) {
        mBlog = feed.blog
        if (mBlog == null) {
            return
        }
        setContent(mBlog?.imageInfos?.firstOrNull(),
                mBlog?.title,
                mBlog?.text?.replace("/n", " "))
    }
}
