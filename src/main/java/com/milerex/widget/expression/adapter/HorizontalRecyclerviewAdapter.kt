package com.milerex.widget.expression.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.util.LKUtil
import com.milerex.widget.expression.Model.ImageModel

/**
 * Tab strip under the emotion panel: one icon per emotion set, the chosen one highlighted.
 */
class HorizontalRecyclerviewAdapter(
    private val context: Context,
    private val datas: MutableList<ImageModel>
) : RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ViewHolder>() {

    interface OnClickItemListener {
        fun onItemClick(view: View, position: Int, datas: MutableList<ImageModel>)
        fun onItemLongClick(view: View, position: Int, datas: MutableList<ImageModel>)
    }

    private var onClickItemListener: OnClickItemListener? = null

    fun setOnClickItemListener(listener: OnClickItemListener?) {
        onClickItemListener = listener
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(context)
        val size = LKUtil.dip2px(context, 48f)
        val padding = LKUtil.dip2px(context, 10f)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.setPadding(padding, padding, padding, padding)
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = datas[position]
        holder.imageView.setImageDrawable(model.icon)
        bindSelect(holder, model)
        holder.imageView.setOnClickListener {
            onClickItemListener?.onItemClick(it, holder.adapterPosition, datas)
        }
        holder.imageView.setOnLongClickListener {
            onClickItemListener?.onItemLongClick(it, holder.adapterPosition, datas)
            true
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("updateSelect")) {
            bindSelect(holder, datas[position])
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun bindSelect(holder: ViewHolder, model: ImageModel) {
        holder.imageView.setBackgroundColor(ContextCompat.getColor(context,
            if (model.isSelected) R.color.emotion_tab_selected else R.color.emotion_tab_normal))
    }

    override fun getItemCount() = datas.size
}
