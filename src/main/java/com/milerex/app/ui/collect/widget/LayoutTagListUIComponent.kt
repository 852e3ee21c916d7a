/*
 * Shows a checkable list of TagBean rows in a RecyclerView and swaps to an empty view when there
 * are no rows. setDataList copies the caller's beans into dataList, which the inner adapter and
 * view holders read by position. The update and delete methods change that same list and then ask
 * the adapter to redraw. A checkbox tap flips the bean's isSelect, adjusts a running count and
 * reports the change through optional listeners. Views are bound in onFinishInflate, so every
 * other method needs inflation to be finished first.
 */
package com.milerex.app.ui.collect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.TagBean

class LayoutTagListUIComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var adapter: TagListAdapter
    private var dataList = arrayListOf<TagBean>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView
    /**
     * Number of rows currently selected. Only setDataList and checkbox taps change it.
     */
    private var numSelect = 0
    private var onTagSelectListener: OnTagSelectListener? = null
    private var onHasSelectTagListener: OnHasSelectTagListener? = null
    private var onTagLongClickListener: OnTagLongClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findViewById(R.id.tag_recyclerView)
        emptyView = findViewById(R.id.empty_view)
        adapter = TagListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun disabledNestedScrolling(){
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * A null list is ignored and the current rows stay. addAll copies references, so the beans
     * stay shared with the caller and later edits here also change the caller's objects.
     */
    fun setDataList(dataList: ArrayList<TagBean>?) {
        if (dataList == null) {
            return
        }
        // The count starts from the isSelect values already in the new list, then follows
        // checkbox taps.
        numSelect = dataList.count { it.isSelect }
        this.dataList.clear()
        this.dataList.addAll(dataList)
        emptyView.visibility = if (this.dataList.size == 0) View.VISIBLE else View.GONE
        recyclerView.visibility = if (this.dataList.size == 0) View.GONE else View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    /**
     * Renames the first bean with the given id and refreshes only that row. The "update" payload
     * reaches the three-argument onBindViewHolder. For example, with ids [3, 7, 9] and id 7, i
     * ends at 1. If nothing matches, nothing changes.
     */
    fun updateTagItem(id: Int, name: String) {
        var i = 0
        for (bean in dataList) {
            if (bean.id == id) {
                bean.name = name
                adapter.notifyItemChanged(i, "update")
                break
            }
            i++
        }
    }

    /**
     * Matches by name rather than id, so only the first bean with that name changes. No select
     * listener is called from here.
     */
    fun updateTagItem(name: String, select: Boolean) {
        var i = 0
        for (bean in dataList) {
            if (bean.name == name) {
                bean.isSelect = select
                adapter.notifyItemChanged(i, "update")
                break
            }
            i++
        }
    }

    fun deleteTagItem(id: Int) {
        for (bean in dataList) {
            if (id == bean.id) {
                // The break comes straight after the removal, so the loop's iterator is never
                // advanced over the changed list, which would throw
                // ConcurrentModificationException.
                dataList.remove(bean)
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Returns a new list holding the same selected bean objects, in display order.
     */
    fun getSelectTagList(): ArrayList<TagBean> {
        val tagList: ArrayList<TagBean> = ArrayList()
        for (bean in dataList) {
            if (bean.isSelect) {
                tagList.add(bean)
            }
        }
        return tagList
    }

    fun setOnTagSelectListener(onTagSelectListener: OnTagSelectListener?) {
        this.onTagSelectListener = onTagSelectListener
    }

    fun setOnHasSelectTagListener(onHasSelectTagListener: OnHasSelectTagListener?) {
        this.onHasSelectTagListener = onHasSelectTagListener
    }

    fun setOnTagLongClickListener(onTagLongClickListener: OnTagLongClickListener?) {
        this.onTagLongClickListener = onTagLongClickListener
    }

    internal inner class TagListAdapter : BaseRecyclerViewAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // The long-click listener is passed in here, so each holder keeps whatever listener
            // was set when that holder was created.
            return TagItemViewHolder(
                parent.context,
                parent,
                onTagLongClickListener)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as TagItemViewHolder).setTag(dataList[position])
        }

        /**
         * Payloads are not read, so a partial refresh rebinds the whole row just as a full bind
         * does.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            payloads: List<Any>
        ) {
            (holder as TagItemViewHolder).setTag(dataList[position])
        }
    }

    internal inner class TagItemViewHolder(
        context: Context,
        parent: ViewGroup,
        onTagLongClickListener: OnTagLongClickListener?
    ) : BaseViewHolder(context, parent, R.layout.viewholder_item_tag) {
        val tvName: TextView
        private val checkBox: ImageView

        init {
            tvName = itemView.findViewById(R.id.tag_name_tv)
            checkBox = itemView.findViewById(R.id.checkbox_iv)
            checkBox.setOnClickListener {
                // layoutPosition indexes dataList directly, so the list must match what is on
                // screen.
                val bean: TagBean = dataList[layoutPosition]
                bean.isSelect = !bean.isSelect
                // Example: with two rows selected, unticking one gives 1 and reports true.
                // Unticking the last one gives 0 and reports false.
                numSelect = if (bean.isSelect) {
                    numSelect + 1
                } else {
                    numSelect - 1
                }
                // A bean with a null name is reported as an empty string.
                onTagSelectListener?.onTagSelect(bean.name ?: "", bean.isSelect)
                adapter.notifyItemChanged(layoutPosition, "update")
                // Reported after the row refresh; true while at least one selected tag
                // remains.
                onHasSelectTagListener?.onHasSelectTag(numSelect > 0)
            }
            itemView.setOnLongClickListener {
                onTagLongClickListener?.tagOnLongClick(
                    tvName,
                    dataList[layoutPosition]
                )
                // Returning true consumes the long press.
                true
            }

        }

        fun setTag(tag: TagBean?) {
            // A null tag or a null name shows an empty label and an unselected checkbox.
            val tagName: String = tag?.name ?: ""
            tvName.text = tagName
            checkBox.isSelected = tag != null && tag.isSelect
        }
    }

    interface OnHasSelectTagListener {
        fun onHasSelectTag(hasSelect: Boolean)
    }

    interface OnTagSelectListener {
        fun onTagSelect(name: String, select: Boolean)
    }

    interface OnTagLongClickListener {
        fun tagOnLongClick(v: View, tagBean: TagBean)
    }

}
