/*
 * Shows the content items of the view model's album in a RecyclerView, with one header row and one
 * footer row around them and a separate empty-state row. The item list is built from the album's
 * content list through parseResultList. Each item holder gets its item and position at bind time,
 * and the delete and edit callbacks read these later. Delete asks for confirmation first, then
 * runs the view model's delete call between a progress dialog's show and dismiss. Edit opens the
 * commodity publishing screen for a result.
 */
package com.milerex.app.ui.publish.adapter

import android.content.Context
import android.view.ViewGroup

import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.publish.EditAlbumItemViewModel
import com.milerex.app.ui.publish.PublishCommodityActivity
import com.milerex.app.ui.publish.holder.AlbumEmptyItemViewHolder
import com.milerex.app.ui.publish.holder.AlbumItemFooterViewHolder
import com.milerex.app.ui.publish.holder.AlbumItemHeaderViewHolder
import com.milerex.app.ui.publish.holder.AlbumItemViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.dialog.LkNormalDialog
import com.milerex.model.AlbumContent
import com.milerex.model.ResultList
import com.milerex.util.runUI

class EditAlbumItemAdapter(val activity: BaseActivity, val viewModel: EditAlbumItemViewModel) : LocalListRecyclerViewAdapter<AlbumContent>() {

    /**
     * Returns an empty ResultList when the album or its content list is null. Otherwise it wraps
     * the whole list as one finished page starting at 0, so 5 items give total 5, count 5 and end
     * true.
     */
    override fun parseResultList(): ResultList<AlbumContent> {
        val album = viewModel.album.value
        if (album != null) {
            val albumContentList = album.contentList
            if (albumContentList != null) {
                val results = ResultList<AlbumContent>()
                results.list = albumContentList
                results.total = albumContentList.size
                results.end = true
                results.startIndex = 0
                results.count = albumContentList.size
                return results
            }
        }
        return ResultList()
    }

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = AlbumItemViewHolder(context, parent)
        viewHolder.setOnDeleteListener { holder ->
            val dialog = LkNormalDialog(context)
            dialog.setText("确定删除这条商品?")
            dialog.setOnCommitListener {
                dialog.dismiss()
                // The progress dialog is dismissed as soon as deleteAlbumItem returns, so it
                // covers only the part of the delete that runs inside that call.
                runUI {
                    activity.showProgressDialog("删除中")
                    viewModel.deleteAlbumItem(holder.albumContent)
                    activity.dismissProgressDialog()
                }
            }

            dialog.setOnCancelListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        viewHolder.setOnEditListener {
            // The item and index were set in onBindItemViewHolder, so the index is the position
            // within the item list.
            PublishCommodityActivity.startForResult(activity, it.albumContent, it.index, viewModel.albumId, 0)
        }

        return viewHolder
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is AlbumItemViewHolder) {
            // Position indexes list directly, so it is relative to the items and leaves out the
            // header row.
            holder.albumContent = list[position]
            holder.index = position
        }
    }


    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder {
        return AlbumItemHeaderViewHolder(parent.context, parent)
    }

    override fun getHeaderViewCount(): Int = 1

    override fun onCreateFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        val viewHolder = AlbumItemFooterViewHolder(parent.context, parent)
        // These values are read once when the footer holder is created, not on each bind.
        viewHolder.setRefererId(viewModel.refererId)
        viewHolder.albumId = viewModel.albumId
        viewHolder.groupId = viewModel.groupId
        viewHolder.groupName = viewModel.groupName
        return viewHolder
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindFooterViewHolder(holder, position)
        if (holder is AlbumItemFooterViewHolder) {
            // Set on every bind so it follows the current item count; with 3 items it is 4.
            holder.index = list.size + 1
        }
    }

    override fun getFooterViewCount(): Int {
        return 1
    }


    override fun onCreateEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
        return AlbumEmptyItemViewHolder(context, parent)
    }

}
