/*
 * Inherits FeedInfoActivity unchanged except that its id key is "statusId".
 */
package com.milerex.app.ui.feed.feedinfo

@Deprecated("请直接使用FeedInfoActivity")
class StatusInfoActivity : FeedInfoActivity() {
    override val idKey: String
        get() = "statusId"
}
