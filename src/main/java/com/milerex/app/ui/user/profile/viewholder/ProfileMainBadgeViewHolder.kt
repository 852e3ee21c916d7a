/*
 * Binds a profile row that shows a user's badges, fed by an array plus a total count pushed into
 * the data-binding layout. The factory inflates the layout and wires two click handlers: one opens
 * the full badge screen for the holder's user, the other opens a dialog for a single tapped badge.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.app.ui.badge.BadgeActivity
import com.milerex.app.ui.badge.ShowBadgeDialogFragment
import com.milerex.databinding.ProfileMainBadgeViewHolderBinding
import com.milerex.model.Badge
import com.milerex.util.LKIntentFactory

class ProfileMainBadgeViewHolder private constructor(itemView: View?) : ProfileMainBaseViewHolder(itemView) {
    fun setBadgeData(badgeList: Array<Badge>?, totalCount: Int) {
        // A null array leaves the previous list and count on the binding, so a reused holder keeps
        // showing its last badges.
        if (null == badgeList) {
            return
        }
        binding?.badgeList = badgeList
        binding?.totalCount = totalCount
    }

    override fun getBinding(): ProfileMainBadgeViewHolderBinding? {
        return super.getBinding() as ProfileMainBadgeViewHolderBinding?
    }

    companion object {
        fun create(context: Context, parent: ViewGroup): ProfileMainBadgeViewHolder {
            val binding = ProfileMainBadgeViewHolderBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainBadgeViewHolder(binding.root)
            holder.binding = binding
            // userId is read when the tap happens, not when the holder is created, so it uses
            // whatever value the holder has then.
            binding.moreClickHandler = View.OnClickListener { v -> BadgeActivity.start(v.context, holder.userId) }
            binding.itemClickHandler = View.OnClickListener { v ->
                val badge = v.tag
                // Badge items must carry their Badge in the view tag; taps on views tagged with
                // anything else do nothing.
                if (badge is Badge) {
                    ShowBadgeDialogFragment.show(v.context, badge)
                }
            }
            return holder
        }
    }
}
