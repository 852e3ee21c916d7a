/*
 * Row view for one stamp. It binds the stamp, and itself as click handler, to the data-binding
 * layout. On click it logs a tab_click event with the stamp name, then opens the stamp screen.
 */
package com.milerex.app.ui.home.stamp

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.StampListItemBinding
import com.milerex.model.Stamp
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory

class StampViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.stamp_list_item),
        View.OnClickListener {

    private var mBinding: StampListItemBinding? = DataBindingUtil.bind(itemView)

    fun setStamp(stamp: Stamp) {
        mBinding?.stamp = stamp
        mBinding?.clickHandlers = this
    }

    override fun onClick(view: View) {
        val stampName = mBinding?.stamp?.name
        StatisticsHelper.event("tab_click", EventProp.pageName("column"), EventProp.title(stampName))
        // The stamp is set only after setStamp has run; the !! throws if a click arrives before
        // binding.
        LKIntentFactory.startStampActivity(view.context, mBinding?.stamp!!, "column")
    }

}
