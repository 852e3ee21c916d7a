/*
 * Binds a RoomTrack whose group is shown in a card beside a checkbox, and runs an edit mode in
 * which the card is shifted right by the dp_60 dimension and taps on the row toggle the track's
 * clientIsSelected flag. setTrackData applies the mode at once when a row is bound. startEditAble
 * and stopEditAble instead slide the card over 100 ms and leave endAni to commit the flag, card
 * clickability and offset when the slide ends. mIsEditing gates both the row click and the
 * animations, and the listener receives each new selection value.
 */
package com.milerex.app.ui.track.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTrackTalkGroupBinding
import com.milerex.model.db.model.RoomTrack
import com.milerex.util.DateUtil
import com.milerex.util.toNotNull

class TrackTalkGroupViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_track_talk_group), IEditAbleViewHolder {

    private var mRoomTrack: RoomTrack? = null
    private var mIsEditing = false
    private var mListener: ((Boolean) -> Unit)? = null

    private val binding = DataBindingUtil.bind<ViewholderTrackTalkGroupBinding>(itemView)!!

    init {
        binding.root.setOnClickListener { _ ->
            run {
                // Outside edit mode a tap on the row changes nothing.
                if(!mIsEditing){
                    return@setOnClickListener
                }
                mRoomTrack?.let {
                    val selectedStatus = !it.clientIsSelected
                    it.clientIsSelected = selectedStatus
                    binding.checkBox.isSelected = selectedStatus
                    mListener?.invoke(selectedStatus)
                }
            }
        }

        // The checkbox only mirrors clientIsSelected and is made non-clickable, so it does not
        // take taps meant for the row listener.
        binding.checkBox.isClickable = false
    }

    fun setTrackData(roomTrack: RoomTrack, editing: Boolean) {
        mRoomTrack = roomTrack
        val entity = roomTrack.group
        // With no group only mRoomTrack changes; the edit flag, checkbox and offset keep whatever
        // the previous bind left.
        if (null != entity) {
            binding.card.setGroup(entity)
            binding.card.setLastTime(DateUtil.formatTrackDate(roomTrack.trackTime))
            mIsEditing = editing
            binding.card.setTrackClickable(!editing)
            binding.checkBox.isSelected = roomTrack.clientIsSelected
            binding.card.translationX = if (editing) resources.getDimension(R.dimen.dp_60) else 0f
        }
    }

    override fun endAni(editing: Boolean) {
        mIsEditing = editing
        binding.card.setTrackClickable(!editing)
        binding.checkBox.isSelected = mRoomTrack?.clientIsSelected.toNotNull()
        binding.card.translationX = if (editing) resources.getDimension(R.dimen.dp_60) else 0f
    }

    override fun startEditAble() {
        if(mIsEditing){
            return
        }

        binding.card
                .animate()
                .translationX(resources.getDimension(R.dimen.dp_60))
                .withEndAction { endAni(true) }
                .setDuration(100)
                .start()
    }

    override fun stopEditAble() {
        if(!mIsEditing){
            return
        }

        binding.card
                .animate()
                .translationX(0f)
                .withEndAction { endAni(false) }
                .setDuration(100)
                .start()
    }

    override fun setOnSelectedChangedListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }
}
