/*
 * Holds the search page's keyword and current result tab as LiveData, both read from the launching
 * Intent, and decides whether a new tag should be shown for the TYPE_ZDM tab. The tag state is
 * kept in app preferences as a dismiss counter and a last-dismiss timestamp. init must run before
 * setLifecycleOwner, because the observer is only registered when init has set needShowZdmNewTag.
 */
package com.milerex.app.ui.search

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.lib.base.LibApplication
import com.milerex.util.DateUtil
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import kotlinx.coroutines.delay

class SearchResultModel : BaseModel() {

    companion object {
        const val TYPE_BLOG: Int = 0// 折扣社区
        const val TYPE_COMMODITY: Int = 1//全网比价

        const val TYPE_DEAL: Int = 7//优惠活动
        const val TYPE_ALBUM: Int = 9//专辑
        const val TYPE_GROUP: Int = 10//话题

        const val TYPE_USER: Int = 20//用户

        const val TYPE_ZDM: Int = 25//值得买

        const val TYPE_COMPLEX: Int = 24// 综合

    }

    var keyword: MutableLiveData<String> = MutableLiveData()
    var curType: MutableLiveData<Int> = MutableLiveData()
    var needShowZdmNewTag = false
    override fun init(intent: Intent?) {
        super.init(intent)
        keyword.value = intent.myGetStringExtra("keyword", "")
        // curType is posted after a 20 ms delay on the UI, so it stays unset briefly while keyword
        // is already set; TYPE_COMPLEX is passed as the default type.
        runUI {
            delay(20)
            curType.postValue(intent.myGetIntExtra("type", TYPE_COMPLEX))
        }
        val preferences = LibApplication.instance().preferences()
        val dismissTimes = preferences.getInt("search_result_zdm_new_tag_dismiss_times", 0)
        // The tag can show only while at most 7 dismissals are recorded, so once the counter
        // reaches 8 it never shows again.
        if (dismissTimes <= 7) {
            val lastTimes = preferences.getLong("search_result_zdm_new_tag_last_dismiss_date", 0)
            if (!DateUtil.isToday(lastTimes)) {
                needShowZdmNewTag = true
            }
        }

    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        if (needShowZdmNewTag) {
            curType.observe(lifecycleOwner, Observer {
                // needShowZdmNewTag is checked again so that only the first switch to TYPE_ZDM is
                // recorded; for example, a counter of 3 becomes 4, with the current time as the
                // dismiss date.
                if (it != null && it == TYPE_ZDM && needShowZdmNewTag) {
                    val preferences = LibApplication.instance().preferences()
                    val dismissTimes = preferences.getInt("search_result_zdm_new_tag_dismiss_times",
                            0)
                    preferences.edit().putLong("search_result_zdm_new_tag_last_dismiss_date",
                            System.currentTimeMillis()).putInt("search_result_zdm_new_tag_dismiss_times",
                            dismissTimes + 1).apply()
                    needShowZdmNewTag = false
                }
            })

        }
    }

}
