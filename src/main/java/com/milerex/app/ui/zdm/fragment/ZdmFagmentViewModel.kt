/*
 * Holds the second-level tabs, the selected tab id and the sort type, seeded from a fragment's
 * arguments through init.
 */
package com.milerex.app.ui.zdm.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.zdm.bean.ZdmCategory

class ZdmFagmentViewModel : BaseModel() {
    var secondTabs = MutableLiveData<Array<ZdmCategory.SubCategory>?>()
    var curTab = MutableLiveData<Int>()
    var curSortType = MutableLiveData<Int>()
    fun init(bundle: Bundle?) {
        initDate(bundle)
    }

    private fun initDate(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val subCategory = bundle.getParcelableArray("subCategory") as Array<ZdmCategory.SubCategory>?
        val parentId = bundle.getInt("parentId")
        // A missing array posts nothing; an empty one selects parentId instead, which is 0 when
        // absent, and the sort type resets to 0 either way; postValue delivers later on the main
        // thread.
        if (subCategory != null) {
            secondTabs.postValue(subCategory)
            if (subCategory.size > 0) {
                curTab.postValue(subCategory[0].id)
                curSortType.postValue(0)
            } else {
                curTab.postValue(parentId)
                curSortType.postValue(0)
            }
        }


    }


}
