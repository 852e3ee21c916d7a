/*
 * Shows a bottom-anchored, full-width dialog with one tappable row per string plus a cancel row.
 * setItemList and setOnClickItemListener must be called before the dialog is first shown, because
 * onCreate builds the rows from mItemList only once. Tapping a row reports its zero-based position
 * to the listener and then dismisses the dialog. Cancel only dismisses.
 */
package com.milerex.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogNormalListBinding
import com.milerex.databinding.ViewDialogNormalListItemBinding

class LkNormalListDialog(context: Context) : AlertDialog(context) {

    private var mOnClickItemListener: ((Int) -> Unit)? = null
    private val mItemList: ArrayList<String> = arrayListOf()
    private lateinit var binding: DialogNormalListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_list, null)
        setContentView(view)
        // bind attaches a binding to the view that was already inflated. The !! makes onCreate
        // throw if no binding is produced.
        binding = DataBindingUtil.bind<DialogNormalListBinding>(view)!!

        initItemView()
        initWindow()
    }

    private fun initWindow() {
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        // The edited attributes are assigned back so the window applies the new width and height.
        window?.attributes = layoutParams
        // A transparent background drops the default window background, so only the layout's own
        // background shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initItemView() {
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        // With an empty list no rows are added, and only the cancel row remains.
        mItemList.forEachIndexed { index, s ->
            val itemBinding: ViewDialogNormalListItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dialog_normal_list_item, binding.llContainer, false)
            itemBinding.tvItem.text = s
            itemBinding.tvItem.setOnClickListener {
                // index is captured separately for each row, so for example the third row reports
                // 2.
                mOnClickItemListener?.invoke(index)
                this.dismiss()
            }

            // Only the last row has its divider hidden. With a single item, that one row has no
            // divider.
            if (index == mItemList.size - 1) {
                itemBinding.vDivider.visibility = View.GONE
            }

            binding.llContainer.addView(itemBinding.root)
        }
    }


    fun setItemList(list: List<String>) {
        // Each call replaces the previous items rather than appending. The elements are copied, so
        // later changes to the caller's list do not reach this dialog.
        this.mItemList.clear()
        this.mItemList.addAll(list)
    }

    fun setOnClickItemListener(listener: (Int) -> Unit) {
        this.mOnClickItemListener = listener
    }

}
