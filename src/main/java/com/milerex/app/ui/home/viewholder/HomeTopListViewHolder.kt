/*
 * Renders a home-page ranking row from a list of SimpleFeed items. setData hides the title, tvAll
 * and container when given null or an empty list. It returns early when the list matches the
 * cached mData, and otherwise copies it in and rebuilds the row through initView. Each feed is
 * bound to its own inflated view, and a tap on that view opens the feed's url with an index-based
 * referrer. Unlike the card variant, no trailing "more" view is appended.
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
import com.milerex.databinding.ViewHomeRankBinding
import com.milerex.databinding.ViewholderHomeTopListBinding
import com.milerex.model.SimpleFeed
import com.milerex.router.Router
import com.milerex.util.LKUtil
import com.milerex.util.lkEquals

/**
 *  首页Top榜
 */
class HomeTopListViewHolder(context: Context, parent: ViewGroup)
    :BaseHeaderViewHolder(context, parent, R.layout.viewholder_home_top_list){

    private val binding: ViewholderHomeTopListBinding
    /**
     * Cached copy of the last rendered feeds. Clearing it when the section hides makes the next
     * non-empty list always rebuild.
     */
    private var mData:ArrayList<SimpleFeed>

    init {
        binding = DataBindingUtil.bind(itemView)!!
        mData = ArrayList()

        binding.tvAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                StatisticsHelper.forClick("排行榜查看全部")
                Router.build("renrirex://toplist").navigation(context)
            }
        })
    }

    fun setData(list: ArrayList<SimpleFeed>?){
        if (list.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
            binding.tvAll.visibility = View.GONE
            binding.llContainer.visibility = View.GONE
            mData.clear()
            return
        }
        // This runs before mData changes, so a match means the existing child views are still
        // current.
        if (mData.lkEquals(list)){
            return
        }
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvAll.visibility = View.VISIBLE
        binding.llContainer.visibility = View.VISIBLE
        mData.clear()
        mData.addAll(list)
        initView()

    }

    private fun initView() {
        // Old children are removed so a rebuild replaces the row instead of appending to it.
        binding.llContainer.removeAllViews()
        var index = 0
        for (feed in mData) {
            // index++ passes the value before incrementing, so positions run 0, 1, 2 in list
            // order.
            binding.llContainer.addView(getImageView(feed, index++))
        }
    }

    private fun getImageView(info: SimpleFeed, index: Int): View {
        val binding: ViewHomeRankBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_rank, this.binding.llContainer, false)
        // The whole feed goes to the layout's content variable, so what each view displays is
        // decided by the layout bindings.
        binding.content = info
        binding.root.setOnClickListener {
            // For the first feed this is refererId followed by "_ranking_0".
            val referrer = refererId +"_ranking_" + index
            StatisticsHelper.forTabClick(referrer, info.url)
            LKUtil.startUrl(context, info.url, referrer)
        }
        return binding.root
    }
}
