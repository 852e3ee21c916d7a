/*
 * Opens the publish screen that matches a publisher's targetKind, forwarding the referer id, group
 * id and group name so the new post is tied to that group.
 */
package com.milerex.app.ui.group

import android.content.Context
import android.widget.Toast
import com.milerex.app.ui.publish.EditAlbumActivity
import com.milerex.app.ui.publish.PublishCommodityUrlActivity
import com.milerex.model.Publisher
import com.milerex.router.Router

object PublishUtil {
    fun publish(context: Context, publisher: Publisher, groupId:Int, refererId:String, groupName:String) {
        // Any targetKind not listed here does nothing. KIND_DEAL only shows a toast and never
        // navigates.
        when(publisher.targetKind) {
            Publisher.KIND_BLOG -> {
                // The blog editor is reached by route, with the group passed under the "gid" and
                // "groupName" keys.
                Router.build("renrirex://editblog").with("refererId", refererId).with("gid", groupId).with("groupName", groupName).with("publisher", publisher).navigation(context)
            }
            Publisher.KIND_COMMODITY -> {
                // The argument orders differ between these starters: the commodity screen takes
                // the publisher second, and the album screen takes it last.
                PublishCommodityUrlActivity.start(context, publisher, refererId, groupId, groupName)
            }
            Publisher.KIND_ALBUM -> {
                EditAlbumActivity.start(context, refererId, groupId, groupName, publisher)
            }
            Publisher.KIND_DEAL ->{
                Toast.makeText(context, "目前只能在pc版发布专辑哦\n去www.publisher.example发布吧~", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
