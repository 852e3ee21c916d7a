/*
 * Builds the profile row that lists a user's deals. create inflates the layout, stores the binding
 * on the holder and wires a "more" handler and an item handler. setDealData later fills the
 * binding with the list and its total count. The handlers read holder state only when clicked.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.databinding.ProfileMainDealViewHolderBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory

class ProfileMainDealViewHolder private constructor(itemView: View)
    : ProfileMainBaseViewHolder(itemView) {

    companion object {

        fun create(context: Context, parent: ViewGroup): ProfileMainDealViewHolder {
            val binding = ProfileMainDealViewHolderBinding
                    .inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainDealViewHolder(binding.root)
            holder.binding = binding
            // The lambda captures holder, so userId is read at click time and sees any value set
            // after create returns.
            binding.moreClickHandler = View.OnClickListener {
                // 3 selects the deal list in the profile feed list screen
                LKIntentFactory.startProfileFeedListActivity(it.context,
                        holder.userId, 3)
            }

            binding.itemClickHandler = View.OnClickListener {
                // Views whose tag is not a Feed open nothing. layoutPosition is taken when the
                // click happens.
                if (it.tag is Feed) {
                    LKIntentFactory.startFeedInfoActivity(it.context,
                            it.tag as Feed, holder.layoutPosition, "")
                }
            }

            return holder
        }
    }

    fun setDealData(dealList: Array<Feed>?, totalCount: Int) {
        // A null list returns early, so the binding keeps its previous list and count.
        if (dealList == null) return
        binding?.dealList = dealList
        binding?.totalCount = totalCount
    }

    override fun getBinding(): ProfileMainDealViewHolderBinding? {
        return super.getBinding() as ProfileMainDealViewHolderBinding?
    }
}
