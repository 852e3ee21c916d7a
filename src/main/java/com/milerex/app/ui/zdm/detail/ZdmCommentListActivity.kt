/*
 * Shows a scrolling list of comments for one commodity, opened through start() with the commodity
 * id as an Intent extra. onBindActivityView stores the data binding, and onActivityCreate then
 * posts the id to MyViewModel. An observer on that id calls adapter.reset(true) whenever a value
 * arrives. The injected MyAdapter builds its rows from a fixed local list that does not read the
 * id. Each row is inflated from view_zdm_commodity_recommend and filled through data binding in
 * CommentViewHolder.
 */
package com.milerex.app.ui.zdm.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmComment
import com.milerex.databinding.ActivityZdmCommentListBinding
import com.milerex.databinding.ViewZdmCommodityRecommendBinding
import com.milerex.model.ResultList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZdmCommentListActivity : Hilt_ZdmCommentListActivity() {
    companion object{
        /**
         * Stores the id under "commodity_id", the key onActivityCreate reads back. If an Intent
         * lacks that extra, the id read there is 0.
         */
        fun start(context: Context, commodityId:Int){
            val intent = Intent(context,ZdmCommentListActivity::class.java)
            intent.putExtra("commodity_id",commodityId)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityZdmCommentListBinding

    class MyViewModel : BaseModel() {
        var commodityId: MutableLiveData<Int> = MutableLiveData()
    }

    class MyAdapter @Inject constructor() : LocalListRecyclerViewAdapter<ZdmComment>() {
        /**
         * Builds seventeen default ZdmComment objects and wraps them as one complete page:
         * startIndex 0, end true and count 17, taken from list.size.
         */
        override fun parseResultList(): ResultList<ZdmComment> {
            val list = arrayListOf<ZdmComment>()
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            list.add(ZdmComment())
            return ResultList<ZdmComment>().apply {
                startIndex = 0
                end =true
                count = list.size
                this.list = list
            }
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return CommentViewHolder(context, parent)
        }

        /**
         * Only CommentViewHolder instances get a comment set; any other holder type is left
         * untouched.
         */
        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is CommentViewHolder) {
                holder.setComment(list[position])
            }
        }

    }

    private class CommentViewHolder private constructor(itemView: View) : BaseViewHolder(itemView) {
        constructor(context: Context, parent: ViewGroup) : this(
            LayoutInflater.from(context).inflate(
                R.layout.view_zdm_commodity_recommend,
                parent,
                false
            )
        )

        /**
         * The !! throws if the inflated item view has no data binding.
         */
        private val binding = DataBindingUtil.bind<ViewZdmCommodityRecommendBinding>(itemView)!!
        fun setComment(comment: ZdmComment) {
            binding.comment = comment
        }
    }
    @Inject
    lateinit var adapter: MyAdapter

    private val viewModel: MyViewModel by viewModels()
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        viewModel.run {
            // postValue hands the value to the main thread later, so the observer below runs after
            // this method returns, when reset(true) is called.
            commodityId.postValue(intent.getIntExtra("commodity_id",0))
            commodityId.observe(this@ZdmCommentListActivity, Observer {
                adapter.reset(true)
            })
        }
        // Reads the lateinit binding, so onBindActivityView must already have run or this access
        // throws.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
    override fun onBindActivityView(view: View) {
        binding = DataBindingUtil.bind<ActivityZdmCommentListBinding>(view)!!
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_zdm_comment_list
    }

    override fun needLogin(): Boolean {
        return false
    }
}
