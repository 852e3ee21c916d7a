/*
 * Builds the commodity row of a profile screen. create inflates the binding, attaches it to the
 * holder and wires the more handler and the item handler, and setCommodityData fills the binding
 * with the list and total count. The handlers read holder.userId and holder.layoutPosition at
 * click time. The item handler ignores any view whose tag is not a Feed.
 */
package com.milerex.app.ui.user.profile.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.databinding.ProfileMainCommodityViewHolderBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory

class ProfileMainCommodityViewHolder private constructor(itemView: View) :
        ProfileMainBaseViewHolder(itemView) {

    companion object {
        fun create(context: Context, parent: ViewGroup): ProfileMainCommodityViewHolder {
            val bd = ProfileMainCommodityViewHolderBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ProfileMainCommodityViewHolder(bd.root)
            holder.binding = bd

            bd.moreClickHandler = View.OnClickListener {
                // 2: commodity tab of the profile feed list
                LKIntentFactory.startProfileFeedListActivity(it.context, holder.userId, 2)
            }

            bd.itemClickHandler = View.OnClickListener {
                if (it.tag is Feed){
                    LKIntentFactory.startFeedInfoActivity(it.context, it.tag as Feed, holder.layoutPosition, "")
                }
            }

            return holder
        }
    }

    fun setCommodityData(commodityList: Array<Feed>?, totalCount: Int){
        // There is no null check here, so a null list is stored in the binding as is.
        this.binding?.commodityList = commodityList
        this.binding?.totalCount = totalCount
    }

    /**
     * Narrows the base binding to the commodity binding type, keeping it nullable.
     */
    override fun getBinding() : ProfileMainCommodityViewHolderBinding? = super.getBinding() as ProfileMainCommodityViewHolderBinding?
}
