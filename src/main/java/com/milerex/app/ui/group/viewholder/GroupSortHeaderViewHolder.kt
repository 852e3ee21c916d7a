/*
 * Header row with a checkbox-style selector of sort options. The constructor selects the starting
 * index and hooks up the selector. Each change then gives a short vibration and is passed to the
 * listener registered through setOnIndexChangeListener.
 */
package com.milerex.app.ui.group.viewholder

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderHomeGroupSortHeaderBinding
import com.milerex.model.SortType

class GroupSortHeaderViewHolder(context: Context, parent: ViewGroup, curShowIndex: Int) :
    BaseViewHolder(context, parent, R.layout.viewholder_home_group_sort_header)
{
    /**
     * Binds to the item view inflated by the base class; the !! requires the layout to be a
     * data-binding layout.
     */
    private val binding = DataBindingUtil.bind<ViewholderHomeGroupSortHeaderBinding>(itemView)!!
    private var sortTypeList = ArrayList<SortType>()

    private var mOnIndexChangeListener: ((Int) -> Unit)? = null


    init {
        setCurShowIndex(curShowIndex)

        binding.checkBox.setOnCheckedListener { index ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // A 40 ms one-shot vibration at amplitude 20, made only on API 26 and above, where
                // VibrationEffect exists.
                v.vibrate(VibrationEffect.createOneShot(40, 20))
            }

            // Changes made before a listener is set are not forwarded.
            mOnIndexChangeListener?.invoke(index)
        }
    }

    fun setOnIndexChangeListener(listener: ((Int) -> Unit)) {
        mOnIndexChangeListener = listener
    }

    fun setSortTypeList(list: ArrayList<SortType>?) {
        // Copies the entries so later changes to the caller's list do not reach this one; null
        // just empties it.
        sortTypeList.clear()
        if (list != null) {
            sortTypeList.addAll(list)
        }
    }

    fun setCurShowIndex(index: Int) {
        binding.checkBox.setCurIndex(index)
    }
}
