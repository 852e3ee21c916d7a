/*
 * Builds the blog row of a profile screen. create inflates the binding, stores it on the holder
 * and wires an item handler and a more handler, and setBlogData later fills the binding with the
 * blog list and total count. The refererId given to create is captured by the item handler and
 * passed on for every feed opened from this row. userId and layoutPosition are read only when a
 * click happens.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.ProfileMainBlogViewHolderBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory

class ProfileMainBlogViewHolder private constructor(itemView: View) :
        ProfileMainBaseViewHolder(itemView){

    companion object {
        fun create(context: Context, parent: ViewGroup, refererId: String): ProfileMainBlogViewHolder {
            val bd = ProfileMainBlogViewHolderBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainBlogViewHolder(bd.root)
            holder.binding = bd

            bd.itemClickHandler = View.OnClickListener {
                if (it.tag is Feed){
                    // FeedUtil chooses the screen for the feed, and refererId is forwarded
                    // unchanged.
                    FeedUtil.startActivityForFeed(it.context, it.tag as Feed, holder.layoutPosition, refererId)
                }
            }

            bd.moreClickHandler = View.OnClickListener {
                // 1: feed tab of the profile feed list
                LKIntentFactory.startProfileFeedListActivity(it.context, holder.userId, 1)
            }
            return holder
        }
    }

    fun setBlogData(blogList: Array<Feed>?, totalCount: Int){
        // A null list returns early and leaves the earlier list and count bound.
        if (blogList == null) return
        this.binding?.blogList = blogList
        this.binding?.totalCount = totalCount
    }

    /**
     * Casts the base binding to this row's type and declares a non-null return.
     */
    override fun getBinding() = super.getBinding() as ProfileMainBlogViewHolderBinding
}
