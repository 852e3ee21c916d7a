/*
 * Shows a tracked feed item as a card row that can switch into an edit mode, where tapping the row
 * toggles its selection. setTrackData binds the feed and applies the requested mode at once
 * through endAni. startEditAble and stopEditAble instead slide the card over 100 ms and call
 * endAni when the slide ends. mIsEditing gates the row click and both animations, and selection is
 * stored on the RoomTrack's clientIsSelected flag, which the checkbox mirrors.
 */
package com.milerex.app.ui.track.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTrackBlogBinding
import com.milerex.model.db.model.RoomTrack
import com.milerex.util.DateUtil
import com.milerex.util.toNotNull

class TrackBlogViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.viewholder_track_blog), IEditAbleViewHolder {

    private val binding: ViewholderTrackBlogBinding = DataBindingUtil.bind(itemView)!!
    private var mRoomTrack: RoomTrack? = null
    private var mListener: ((isSelected: Boolean) -> Unit)? = null
    private var mIsEditing = false

    init {
        binding.root.setOnClickListener {
            if (!mIsEditing) {
                return@setOnClickListener
            }

            mRoomTrack?.let { roomTrack ->
                val selected = !roomTrack.clientIsSelected
                // The flag is written back onto the RoomTrack, so binding this track again
                // restores the same checkbox state.
                roomTrack.clientIsSelected = selected
                binding.checkBox.isSelected = selected
                mListener?.invoke(selected)
            }
        }
        binding.checkBox.isClickable = false
    }

    fun setTrackData(roomTrack: RoomTrack, editing: Boolean) {
        mRoomTrack = roomTrack
        // With a null feed only mRoomTrack changes; the card, checkbox and mode keep their earlier
        // values.
        roomTrack.feed?.let { feed ->
            binding.card.setFeed(feed)
            binding.card.setLastTime(DateUtil.formatTrackDate(roomTrack.trackTime))
            endAni(editing)
        }
    }

    override fun endAni(editing: Boolean) {
        mIsEditing = editing
        binding.card.setTrackClickable(!editing)
        binding.checkBox.isSelected = mRoomTrack?.clientIsSelected.toNotNull()
        // This is the same offset startEditAble animates to, so a bound row and an animated row
        // end at one position.
        binding.card.translationX = if (editing) resources.getDimension(R.dimen.dp_60) else 0F
    }

    override fun startEditAble() {
        if (mIsEditing) return
        binding.card.animate()
                .translationX(resources.getDimension(R.dimen.dp_60))
                .withEndAction {
                    endAni(true)
                }
                .setDuration(100)
                .start()
    }

    override fun stopEditAble() {
        if (!mIsEditing) return
        binding.card.animate()
                .translationX(0f)
                .withEndAction {
                    endAni(false)
                }
                .setDuration(100)
                .start()
    }

    override fun setOnSelectedChangedListener(listener: (isSelected: Boolean) -> Unit) {
        mListener = listener
    }

}
