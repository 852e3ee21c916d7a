/*
 * Shows a horizontal row of selected tags next to a delete icon, inflated from XML. Child views
 * are looked up in onFinishInflate, so the component must come from a layout, and setDataList or
 * the delete listener work only after inflation finishes; before that, the lateinit fields throw.
 * setDataList copies the given tags into the component's own list, which the inner adapter reads
 * both for its item count and for binding each item view.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.TagBean

class LayoutCollectSelectTagUIComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var recyclerView: RecyclerView
    private var dataList: ArrayList<TagBean> = arrayListOf()
    private lateinit var adapter: TagSelectListAdapter
    private lateinit var deleteView: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        recyclerView = findViewById(R.id.collect_select_recyclerView)
        deleteView = findViewById(R.id.delect_collect_select_iv)
        adapter = TagSelectListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * The caller's list is copied, so later changes to it appear only after setDataList is called
     * again, and each call rebinds every item.
     */
    fun setDataList(list: ArrayList<TagBean>) {
        dataList.clear()
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * A null listener is ignored, which leaves any earlier listener on the delete icon in place.
     */
    fun setOnDeleteSelectTagClickListener(onClickListener: OnClickListener?){
        onClickListener?.let {
            //删除全部的点击事件
            deleteView.setOnClickListener(it)
        }
    }

    private inner class TagSelectListAdapter : BaseRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return TagSelectItemViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as TagSelectItemViewHolder).setTag(dataList[position])
        }
    }

    private inner class TagSelectItemViewHolder constructor(
        context: Context, parent: ViewGroup
    ) : BaseViewHolder(context, parent, R.layout.viewholder_tag_select_item) {

        /**
         * The root view of the item layout must be a LayoutTagSelectItemUIComponent, or this cast
         * throws.
         */
        private val layoutTagSelectItemUIComponent =
            this.itemView as LayoutTagSelectItemUIComponent

        fun setTag(tagBean: TagBean) {
            // A null tag name is shown as empty text.
            layoutTagSelectItemUIComponent.setTagContent(tagBean.name ?: "")
            layoutTagSelectItemUIComponent.setTagBold()
        }
    }
}
