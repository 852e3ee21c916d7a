package com.milerex.app.ui.publish.holder

import android.content.Context
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.router.Router

/**
 * Clicking the footer opens the publish-commodity page for this group and album, passing this
 * holder's index and refererId.
 */
class AlbumItemFooterViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_album_item_footer) {
    var albumId = 0
    var groupId = 0
    var groupName = ""

    init {
        itemView.setOnClickListener {
            Router.build("renrirex://publishcommodity")
                    .with("gid", groupId)
                    .with("groupName", groupName)
                    .with("albumID", albumId)
                    .with("index", index)
                    .with("refererId", refererId)
                    .navigation(baseActivity!!, 0)
        }
    }
}
