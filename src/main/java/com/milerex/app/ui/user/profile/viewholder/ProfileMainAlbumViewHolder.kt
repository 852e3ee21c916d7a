/*
 * Builds the album row of a profile screen. create inflates the binding, stores it on the holder
 * and wires two click handlers, and setAlbumData later pushes the album list and total count into
 * that binding. Both handlers read holder.userId and holder.layoutPosition when the click happens,
 * not when the holder is built, so they use whatever values the holder has at that moment.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.databinding.ProfileMainAlbumViewHolderBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory

class ProfileMainAlbumViewHolder private constructor(itemView: View) :
        ProfileMainBaseViewHolder(itemView){

    companion object {
        fun create(context: Context, parent: ViewGroup): ProfileMainAlbumViewHolder {
            val bd = ProfileMainAlbumViewHolderBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainAlbumViewHolder(bd.root)
            holder.binding = bd

            bd.moreClickHandler = View.OnClickListener {
                // 5: album tab of the profile feed list
                LKIntentFactory.startProfileFeedListActivity(it.context, holder.userId, 5)
            }

            bd.itemClickHandler = View.OnClickListener {
                // Only views whose tag is a Feed open the detail screen, and clicks on any other
                // view do nothing.
                if (it.tag is Feed){
                    LKIntentFactory.startFeedInfoActivity(it.context, it.tag as Feed, holder.layoutPosition, "")
                }
            }
            return holder
        }
    }

    fun setAlbumData(albumList: Array<Feed>?, totalCount: Int){
        // A null list returns early, so whatever list and count were bound before stay in place.
        if (albumList == null) return
        this.binding?.albumList = albumList
        this.binding?.totalCount = totalCount
    }

    /**
     * Narrows the base binding to this row's binding type, keeping it nullable.
     */
    override fun getBinding() : ProfileMainAlbumViewHolderBinding? = super.getBinding() as ProfileMainAlbumViewHolderBinding?
}
