/*
 * Holds one "needs refresh" flag per tab of the collect page in a LiveData list.
 * initFragmentUpdateStatus must run first, because the two setters do nothing while the value is
 * null. Each change writes the same list back so that observers are notified.
 */
package com.milerex.app.ui.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * <p>
 * 收集页面每个tab需要单独刷新，使用viewModel存储page的刷新状态
 * </p>
 */
class FragmentUpdateViewModel : ViewModel() {

    val mFragmentUpdateLiveData : MutableLiveData<ArrayList<Boolean>> = MutableLiveData()

    /**
     * 默认不需要刷新数据
     */
    fun initFragmentUpdateStatus() {
        val updateList = arrayListOf<Boolean>()
        // The range 0..5 is inclusive, so six flags are created, all false.
        for (i in 0..5) {
            updateList.add(false)
        }
        mFragmentUpdateLiveData.value = updateList
    }

    fun setFragmentUpdateStatus(status: Boolean) {
        val updateList = mFragmentUpdateLiveData.value
        updateList?.let {
            for (i in 0 until updateList.size) {
                updateList[i] = status
            }
            mFragmentUpdateLiveData.value = updateList
        }
    }

    fun setCurrentFragmentUpdated(currentPosition: Int) {
        val updateList = mFragmentUpdateLiveData.value
        updateList?.let {
            // currentPosition must be below the list size (six after init), or the index access
            // throws.
            it[currentPosition] = false
            mFragmentUpdateLiveData.value = updateList
        }
    }


}
