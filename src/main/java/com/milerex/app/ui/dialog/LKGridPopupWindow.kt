/*
 * Shows a popup whose content is a RecyclerView grid with divider decoration. Callers supply items
 * through PopupGridAdapter, and a fixed internal RecyclerView.Adapter forwards creation, binding
 * and count to whichever one is currently set, reporting 0 items while none is. Touches handled by
 * the grid view itself dismiss the popup.
 */
package com.milerex.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.widget.recyclerview.itemdecoration.DividerGridItemDecoration

/**
 * 自定义PopupWindow  使用RecyclerView + GridLayoutManager实现
 */
class LKGridPopupWindow(context: Context, columnCount: Int) {
    private val mPopupWindow: PopupWindow
    private val mGridLayout: RecyclerView
    private var mAdapter: PopupGridAdapter? = null
    val isShowing: Boolean
        get() = mPopupWindow.isShowing

    fun setPopupWindowBackgroundColor(color: Int) {
        mGridLayout.setBackgroundColor(color)
    }

    fun setAdapter(adapter: PopupGridAdapter) {
        mAdapter = adapter
        // The internal adapter reads mAdapter on every call, so this refresh makes the grid
        // rebuild from the new source.
        mGridLayout.adapter?.notifyDataSetChanged()
    }

    fun showAsDropDown(anchor: View) {
        // Zero offsets with START|TOP gravity place the popup directly below the anchor, aligned
        // to its start edge.
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, 0, 0, Gravity.START or Gravity.TOP)
    }

    fun dismiss() {
        mPopupWindow.dismiss()
    }

    private class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /*适配器*/
    interface PopupGridAdapter {
        /*返回每个Item*/
        fun onCreateView(parent: ViewGroup): View

        /*绑定每个Item数据*/
        fun onBindView(itemView: View, position: Int)

        /*获取Item个数*/
        fun getCount(): Int
    }

    /*构造方法*/
    init {
        mGridLayout = RecyclerView(context)
        mGridLayout.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Default background color, which setPopupWindowBackgroundColor replaces.
        mGridLayout.setBackgroundColor(-0x67000000)
        mGridLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returning true consumes the event, so any touch that reaches the grid view
                // closes the popup.
                dismiss()
                return true
            }
        })
        // The window matches its parent in both directions, while the grid inside it only wraps
        // its rows in height.
        mPopupWindow = PopupWindow(mGridLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopupWindow.setAnimationStyle(R.style.popupwindow_anim_style)
        var column = columnCount
        // GridLayoutManager needs at least one span, so a non-positive count falls back to 3. For
        // example, a columnCount of 0 gives 3 columns.
        if (column <= 0) {
            column = 3
        }
        mGridLayout.setLayoutManager(GridLayoutManager(context, column))
        mGridLayout.addItemDecoration(DividerGridItemDecoration())
        mGridLayout.setAdapter(@SuppressLint("NotifyDataSetChanged")
        object : RecyclerView.Adapter<GridViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
                return GridViewHolder(mAdapter!!.onCreateView(parent))
            }

            override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
                if (mAdapter != null) {
                    mAdapter!!.onBindView(holder.itemView, position)
                }
            }

            override fun getItemCount(): Int {
                return if (mAdapter != null) mAdapter!!.getCount() else 0
            }
        })
    }
}
