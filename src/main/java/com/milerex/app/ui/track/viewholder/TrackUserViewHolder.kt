/*
 * Shows a RoomTrack's user in a card with a selection checkbox and switches the row between a
 * normal mode and an edit mode. In edit mode the card sits shifted right by the dp_60 dimension,
 * and tapping the row flips clientIsSelected on the track, updates the checkbox and reports the
 * new value to the listener. setTrackData sets the mode instantly when a row is bound, whereas
 * startEditAble and stopEditAble slide the card for 100 ms and leave endAni to record mIsEditing
 * once the slide ends.
 */
package com.milerex.app.ui.track.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTrackUserBinding
import com.milerex.model.db.model.RoomTrack
import com.milerex.util.DateUtil
import com.milerex.util.toNotNull

class TrackUserViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_track_user), IEditAbleViewHolder {

    private var mRoomTrack: RoomTrack? = null
    private var mIsEditing = false
    private var mListener: ((Boolean) -> Unit)? = null

    private val binding = DataBindingUtil.bind<ViewholderTrackUserBinding>(itemView)!!

    init {
        binding.root.setOnClickListener { _ ->
            run {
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


        binding.checkBox.isClickable = false
    }

    fun setTrackData(roomTrack: RoomTrack, editing: Boolean) {
        mRoomTrack = roomTrack
        val entity = roomTrack.user
        if (null != entity) {
            binding.card.setUser(entity)
            binding.card.setLastTime(DateUtil.formatTrackDate(roomTrack.trackTime))
            mIsEditing = editing
            binding.card.setTrackClickable(!editing)
            binding.checkBox.isSelected = roomTrack.clientIsSelected
            binding.card.translationX = if (editing) resources.getDimension(R.dimen.dp_60) else 0f
        }
    }

    /**
     * Runs at the end of each slide: it snaps the offset to its final value and rereads the
     * selection, using toNotNull because mRoomTrack may not be bound yet.
     */
    override fun endAni(editing: Boolean) {
        mIsEditing = editing
        binding.card.setTrackClickable(!editing)
        binding.checkBox.isSelected = mRoomTrack?.clientIsSelected.toNotNull()
        binding.card.translationX = if (editing) resources.getDimension(R.dimen.dp_60) else 0f
    }

    override fun startEditAble() {
        // mIsEditing flips only in endAni, so during the 100 ms slide the row still acts in its
        // old mode, and this guard lets a repeated call start another slide.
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
