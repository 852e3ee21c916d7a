/*
 * Header row for a blacklist, bound through data binding; setCount writes the number into the
 * binding's count variable.
 */
package com.milerex.app.ui.user.userlist.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderBlacklistHeaderBinding

/**
 * 黑名单列表header视图
 */
class BlackListHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_blacklist_header, false) {

    /**
     * The non-null assertion makes construction throw if itemView's layout is not a data-binding
     * layout, because DataBindingUtil.bind returns null then.
     */
    private val mBinding: ViewholderBlacklistHeaderBinding = DataBindingUtil.bind<ViewholderBlacklistHeaderBinding>(itemView)!!

    fun setCount(count: Int) {
        mBinding.count = count
    }

}
