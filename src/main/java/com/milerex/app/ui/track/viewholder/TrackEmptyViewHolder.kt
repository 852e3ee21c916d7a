package com.milerex.app.ui.track.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTrackEmptyBinding

/**
 * Shown when there is no track yet; the button opens the discover tab of the home screen.
 */
class TrackEmptyViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.viewholder_track_empty) {

    private val binding: ViewholderTrackEmptyBinding = DataBindingUtil.bind(itemView)!!

    init {
        binding.btnHomeGroup.setOnClickListener {
            // Tab 1 is the discover tab of HomeMainFragment.
            HomeActivity.start(context, 1)
        }
    }
}
