/*
 * Supplies a RecyclerView list of RoomTrack records, loads each page from the track repository and
 * shows it with one of six holder types, following the editing and select-all state held in
 * TrackViewModel. getListItemViewType maps a record's kind, and its feed kind or group type, to a
 * TYPE_ code; onCreateListItemViewHolder builds the matching holder; onBindListItemViewHolder
 * passes it the record and the current editing flag. Editable holders report selection changes
 * back to the view model, which keeps a running selected count and drops select-all when a row is
 * deselected. Pages loaded while select-all is on arrive already marked selected, so new rows join
 * the selection.
 */
package com.milerex.app.ui.track

import android.content.Context
import android.view.ViewGroup
import com.milerex.api.HttpResult
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.track.viewholder.IEditAbleViewHolder
import com.milerex.app.ui.track.viewholder.TrackBlogViewHolder
import com.milerex.app.ui.track.viewholder.TrackCommodityViewHolder
import com.milerex.app.ui.track.viewholder.TrackEmptyViewHolder
import com.milerex.app.ui.track.viewholder.TrackFooterViewHolder
import com.milerex.app.ui.track.viewholder.TrackGroupViewHolder
import com.milerex.app.ui.track.viewholder.TrackSelectedViewHolder
import com.milerex.app.ui.track.viewholder.TrackTalkGroupViewHolder
import com.milerex.app.ui.track.viewholder.TrackUserViewHolder
import com.milerex.app.ui.viewholder.BaseFooterViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.model.db.model.RoomTrack
import com.milerex.model.repository.RepositoryFactory
import com.milerex.util.asyncIO
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred

class TrackAdapter(val context: Context, val viewModel: TrackViewModel) : ListRecyclerViewAdapterV2<RoomTrack>() {

    /**
     * View type codes returned by getListItemViewType; a feed record with a null feed yields 0,
     * which onCreateListItemViewHolder handles through its else branch as a
     * TrackSelectedViewHolder.
     */
    companion object {
        const val TYPE_COMMODITY = 1
        const val TYPE_BLOG = 2
        const val TYPE_SELECTED = 3
        const val TYPE_USER = 4
        const val TYPE_GROUP = 5
        const val TYPE_TALK_GROUP = 6
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        return when (type) {
            TYPE_COMMODITY -> TrackCommodityViewHolder(parent.context, parent)
            TYPE_BLOG -> TrackBlogViewHolder(parent.context, parent)
            TYPE_SELECTED -> TrackSelectedViewHolder(parent.context, parent)
            TYPE_USER -> TrackUserViewHolder(parent.context, parent)
            TYPE_GROUP -> TrackGroupViewHolder(parent.context, parent)
            TYPE_TALK_GROUP -> TrackTalkGroupViewHolder(parent.context, parent)

            else -> TrackSelectedViewHolder(parent.context, parent)
        }
    }

    /**
     * The repository page is wrapped in an HttpResult whose code is always set to 200, built
     * inside asyncIO; only nextId is passed to the repository.
     */
    override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<RoomTrack>>> {
        return asyncIO {
            val res = HttpResult<ResultList<RoomTrack>>()
            res.code = 200
            val page = RepositoryFactory.trackRepository.list(nextId)
            if (viewModel.isSelectAll.value == true) {//原来是全选状态
                // A page with a null list has nothing to mark.
                page.list?.forEach {
                    it.clientIsSelected = true
                }
            }
            res.data = page
            res
        }
    }

    override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
        var data = list[position]
        // The editing flag is read once per bind, so each holder shows the mode in force when it
        // was bound.
        var isEdit = viewModel.isEditing.value.toNotNull()
        when (holder) {
            is TrackBlogViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
            is TrackCommodityViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
            is TrackSelectedViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
            is TrackUserViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
            is TrackGroupViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
            is TrackTalkGroupViewHolder -> {
                holder.setTrackData(data, isEdit)
            }
        }

        if (holder is IEditAbleViewHolder) {
            // A listener is set on every bind; selecting adds 1 to curSelectedCnt and deselecting
            // subtracts 1, e.g. count 3 and a deselect posts 2 and, if select-all was true, also
            // posts false.
            holder.setOnSelectedChangedListener { selected ->
                viewModel.curSelectedCnt.postValue(viewModel.curSelectedCnt.value.toNotNull() + if (selected) 1 else -1)
                if (!selected && viewModel.isSelectAll.value == true) {//当前为全选状态,然后取消当前选择
                    viewModel.isSelectAll.postValue(false)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IEditAbleViewHolder) {
            // Rows scrolled back into view are handed the current editing flag, so they match the
            // mode even if it changed while they were off screen.
            holder.endAni(viewModel.isEditing.value.toNotNull())
        }
    }

    override fun getListItemViewType(position: Int): Int {
        var data = list[position]
        var retViewType = 0
        // Example: a feed record whose feed kind is KIND_BLOG gives TYPE_BLOG, any other non-null
        // feed gives TYPE_SELECTED, and a group whose type is TYPE_TALK gives TYPE_TALK_GROUP.
        if (data.kind == RoomTrack.KIND_FEED) {
            retViewType = when {
                data.feed?.kind == Feed.KIND_COMMODITY -> TYPE_COMMODITY
                data.feed?.kind == Feed.KIND_BLOG -> TYPE_BLOG
                data.feed != null -> TYPE_SELECTED
                else -> 0
            }
        } else if (data.kind == RoomTrack.KIND_USER) {
            retViewType = TYPE_USER
        } else if (data.kind == RoomTrack.KIND_GROUP) {
            retViewType = if (data.group?.type == Group.TYPE_TALK) {
                TYPE_TALK_GROUP
            } else {
                TYPE_GROUP
            }
        } else {
            // Any kind other than feed, user or group falls back to the selected-feed layout.
            retViewType = TYPE_SELECTED
        }
        return retViewType
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, type: Int): BaseFooterViewHolder {
        return TrackFooterViewHolder(parent.context, parent)
    }

    /**
     * The footer appears only once data is loaded, so an empty list shows no footer.
     */
    override fun getFooterViewCount() = if (dataList.isNotEmpty()) 1 else 0

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder {
        return TrackEmptyViewHolder(parent.context, parent)
    }

}
