/*
 * Shows a feed's album through the parent's setContent and builds the mark text from the album's
 * item count plus a fixed suffix, using 0 when the feed or album is missing.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.model.Feed
import com.milerex.util.toNotNull

class FeedSelectedAlbumViewHolder : FeedSelectItemViewHolder {

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)
    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    override fun getMarkInfo(): String {
        return StringBuilder().append(mFeed?.album?.itemCount ?:0).also {
            it.append("件好物")
        }.toString()
    }

    /**
     * reset() runs before the album check, so a feed without an album still goes through it;
     * newlines in the introduction become spaces to keep it on one line.
     */
    override fun setFeed(feed: Feed) {
        reset()
        feed.album?.let {
            setContent(it.cover,it.title.toNotNull(),it.introduction?.replace("\n"," "))
        }
    }
}
