/*
 * Behaves as FeedInfoActivity but reads the feed id under "postId".
 */
package com.milerex.app.ui.feed.feedinfo

@Deprecated("废弃掉了. 以后直接用FeedInfoActivity")
class PostInfoActivity : FeedInfoActivity() {
    override val idKey: String
        get() = "postId"
}
