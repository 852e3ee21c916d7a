/*
 * Renders the home page's top-list section, which shows a card for each top list followed by a
 * trailing "more" view. setData hides the section when given null or an empty list. It returns
 * early when the list matches the cached mData. Otherwise it copies the list into mData and calls
 * initView to rebuild the container. Each card fills up to three item slots from its entry's
 * contentList, and a tap on the card opens the entry's url with a referrer that includes the card
 * index. The header's tvAll link and the trailing view both call StatisticsHelper.forClick and
 * open the toplist route.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.ViewHomeTopListCardBinding
import com.milerex.databinding.ViewHomeTopListMoreBinding
import com.milerex.databinding.ViewholderHomeTopListV2Binding
import com.milerex.model.SimpleTopList
import com.milerex.router.Router
import com.milerex.util.LKUtil
import com.milerex.util.lkEquals

/**
 *  首页Top榜
 */
class HomeTopListV2ViewHolder(context: Context, parent: ViewGroup)
    :BaseHeaderViewHolder(context, parent, R.layout.viewholder_home_top_list_v2){

    private val binding: ViewholderHomeTopListV2Binding
    /**
     * Last rendered list. Incoming data is compared against it to skip unchanged updates, and it
     * is cleared when the section hides so the next non-empty list always renders.
     */
    private var mData:ArrayList<SimpleTopList>

    init {
        // The !! turns a failed bind into an immediate exception instead of a null binding.
        binding = DataBindingUtil.bind(itemView)!!
        mData = ArrayList()

        binding.tvAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                StatisticsHelper.forClick("排行榜查看全部")
                Router.build("renrirex://toplist").navigation(context)
            }
        })
    }

    fun setData(list: ArrayList<SimpleTopList>?){
        if (list.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
            binding.tvAll.visibility = View.GONE
            binding.llContainer.visibility = View.GONE
            mData.clear()
            return
        }
        // This check runs before mData is replaced, so a match means the views already show this
        // list.
        if (mData.lkEquals(list)){
            return
        }
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvAll.visibility = View.VISIBLE
        binding.llContainer.visibility = View.VISIBLE
        // The caller's elements go into this holder's own list, so later changes to the caller's
        // list object do not alter the copy used for comparison.
        mData.clear()
        mData.addAll(list)
        initView()

    }

    private fun initView() {
        // Clearing first stops repeated rebuilds from stacking duplicate cards.
        binding.llContainer.removeAllViews()
        val size = mData.size
        for (i in 0 until size) {
            binding.llContainer.addView(getTopListCard(mData[i], i))
        }
        // The more view is added after the loop, so it always sits after every card.
        binding.llContainer.addView(getMoreView())
    }

    private fun getTopListCard(info: SimpleTopList, index: Int): View {
        // attachToParent is false, so llContainer supplies layout params but the view is attached
        // only when initView adds it.
        val binding: ViewHomeTopListCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_top_list_card, this.binding.llContainer, false)
        binding.tvTitle.text = info.title
        // Slots are made visible only for items that exist. For example, a two-item list fills
        // slots 0 and 1 and leaves slot 2 as inflated, and items past the third are never shown.
        info.contentList?.let {
            if (it.isNotEmpty()) {
                binding.commodity0.visibility = View.VISIBLE
                binding.commodity0.setSpu(0, it[0])
            }
            if (it.size > 1) {
                binding.commodity1.visibility = View.VISIBLE
                binding.commodity1.setSpu(1, it[1])
            }
            if (it.size > 2) {
                binding.commodity2.visibility = View.VISIBLE
                binding.commodity2.setSpu(2, it[2])
            }
        }
        binding.root.setOnClickListener {
            // For index 2 this gives refererId followed by "_ranking_2". The same string is passed
            // to the statistics call and to startUrl.
            val referrer = refererId + "_ranking_" + index
            StatisticsHelper.forTabClick(referrer, info.url)
            LKUtil.startUrl(context, info.url, referrer)
        }
        return binding.root
    }

    private fun getMoreView(): View {
        val binding: ViewHomeTopListMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_top_list_more, this.binding.llContainer, false)
        binding.root.setOnClickListener {
            StatisticsHelper.forClick("排行榜查看全部")
            Router.build("renrirex://toplist").navigation(context)
        }
        return binding.root
    }
}
