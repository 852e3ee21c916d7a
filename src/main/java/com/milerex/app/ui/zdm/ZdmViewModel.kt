/*
 * Loads the product category tabs once, when the view model is created, and publishes them through
 * the tabs LiveData for observers; observeLifecycle registers this object on a given lifecycle
 * owner.
 */
package com.milerex.app.ui.zdm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.zdm.bean.ZdmCategory
import kotlinx.coroutines.launch
import javax.inject.Inject

class ZdmViewModel @Inject constructor() : BaseModel(), LifecycleObserver {
    //商品分类
    val tabs = MutableLiveData<ZdmCategory>()

    init {
        viewModelScope.launch {
            val category = ApiManager.requestWithCallback(ApiManager.apiCouponService.zdmCategoryAsync())
            // A null result leaves tabs without a value, so observers receive nothing from this
            // load.
            if (category != null) {
                tabs.postValue(category)
            }
        }
    }
    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
