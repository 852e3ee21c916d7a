/*
 * Keeps the second-level category tabs, the selected tab id and the sort type as LiveData, filled
 * once from the arguments bundle when init runs.
 */
package com.milerex.app.ui.zdm.fragment

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.zdm.bean.ZdmCategory

class ZdmFragmentViewModel : BaseModel() {

    var secondTabs: MutableLiveData<Array<ZdmCategory.SubCategory>> = MutableLiveData()
    var curTab: MutableLiveData<Int> = MutableLiveData()//当前2级类目Id
    var curSortType: MutableLiveData<Int> = MutableLiveData() //当前2级类目选择的排序类型

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initDate(bundle)
    }

    /**
     * A null bundle or a missing "subCategory" array posts nothing, so all three LiveData stay
     * unset; postValue also delivers later on the main thread, so values are not readable right
     * after init returns.
     */
    private fun initDate(bundle: Bundle?) {
        if (bundle == null)
            return

        @Suppress("UNCHECKED_CAST")
        val arrays = bundle.getParcelableArray("subCategory") as Array<ZdmCategory.SubCategory>?
        val categoryId = bundle.getInt("parentId")

        arrays?.let {
            secondTabs.postValue(arrays)
            // With tabs whose ids are 12 and 15, curTab becomes 12; with an empty array it falls
            // back to "parentId". The sort type is reset to 0 in both cases.
            if (arrays.isNotEmpty()) {
                //有2级类目
                curTab.postValue(arrays[0].id)
                curSortType.postValue(0)
            } else {
                //没有2级类目，则使用1级类目做参数进行请求
                curTab.postValue(categoryId)
                curSortType.postValue(0)
            }
        }
    }
}
