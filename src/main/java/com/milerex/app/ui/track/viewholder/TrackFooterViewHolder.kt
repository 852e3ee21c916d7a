/*
 * Inflates viewholder_track_footer through BaseFooterViewHolder and binds it with data binding;
 * construction fails at the !! if bind returns null.
 */
package com.milerex.app.ui.track.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseFooterViewHolder
import com.milerex.databinding.ViewholderTrackFooterBinding

/**
 * Closing row under the track list.
 */
class TrackFooterViewHolder(context: Context, parent: ViewGroup)
    : BaseFooterViewHolder(context, parent, R.layout.viewholder_track_footer) {

    private val binding: ViewholderTrackFooterBinding = DataBindingUtil.bind(itemView)!!
}
