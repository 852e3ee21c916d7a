/*
 * Holds the chosen sort code as LiveData; the constants are the codes the search fragment sends
 * with each request.
 */
package com.milerex.app.ui.zdm.search

import androidx.lifecycle.MutableLiveData
import com.milerex.app.ui.base.mvp.BaseModel

class ZdmSearchResultViewModel: BaseModel() {

    var keyword: String = ""
    var priceSortType = MutableLiveData<Int>()

    fun init() {
        priceSortType.postValue(SORT_TYPE_DEFAULT)
    }

    companion object{
        const val SORT_TYPE_DEFAULT = 0   // 综合排序
        const val SORT_TYPE_PRICE_UP = 1  // 价格升序
        const val SORT_TYPE_DISCOUNT = 18 // 折扣排序
    }
}
