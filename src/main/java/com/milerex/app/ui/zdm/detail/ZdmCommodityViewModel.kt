/*
 * Loads one commodity's details and then its top-list feed entry, and publishes both to observers
 * through LiveData. init reads the item id, platform and pid from the launching intent and starts
 * getCommodity in viewModelScope. getCommodity always posts a commodity, either the response data
 * or an object parsed from a fixed JSON string when data is missing or the call throws. It then
 * chains into getTopListInfo using the platform from that posted object. The top-list feed is
 * posted only when it succeeded and has a positive id.
 */
package com.milerex.app.ui.zdm.detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.withIOContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZdmCommodityViewModel : BaseModel() {

    var commodity: MutableLiveData<ZdmCommodity> = MutableLiveData()
    var itemId: String = ""
    /**
     * Used only as the request argument; init sets it to 1 when the extra is absent.
     */
    private var zdmPlatform: Int = 1
    var mIndex: Int = 1
    var keyword: String = ""

    var topListInfo: MutableLiveData<Feed> = MutableLiveData()

    var feedNumber: Int = 0

    var pid: String = ""

    override fun init(intent: Intent?) {
        super.init(intent)
        itemId = intent.myGetStringExtra("itemId", "")
        zdmPlatform = intent.myGetIntExtra("zdmPlatform", 1)
        pid = intent.myGetStringExtra("pid", "")

        // The coroutine reads itemId, zdmPlatform and pid, so those must be assigned from the
        // intent before this launch.
        viewModelScope.launch {
            getCommodity()
        }

        // When the extra is absent this becomes 0, replacing the field's initial 1.
        mIndex = intent.myGetIntExtra("index", 0)
        keyword = intent.myGetStringExtra("keyword", "")
    }

    private suspend fun getCommodity() {
        withIOContext {
            // run makes the returned deferred the receiver, so the bare await() below waits on
            // this request.
            ApiManager.apiCouponService.zdmCommodityAsync(itemId, zdmPlatform, pid).run {
                val value = withContext(Dispatchers.IO) {
                    try {
                        val result = await()
                        // Fall back to a placeholder error object when the response carries no data
                        val data = result.data ?: GsonManager.instance().fromJson(
                            "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                            ZdmCommodity::class.java
                        )
                        data.isRequestSuccess = result.isSuccess
                        data
                    } catch (ex: Exception) {
                        logcat(ex)
                        val data = GsonManager.instance().fromJson(
                            "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                            ZdmCommodity::class.java
                        )
                        data.isRequestSuccess = false
                        data
                    }
                }

                // postValue is used because this runs off the main thread; if several posts arrive
                // before the main thread handles them, observers see only the latest.
                commodity.postValue(value)

                // Runs after every commodity load, failed ones included, and takes the platform
                // from the posted object rather than from the intent.
                getTopListInfo(itemId, value.platform)
            }

        }
    }

    private suspend fun getTopListInfo(itemId: String, zdmPlatform: Int) {

        withIOContext {

            // Converts the commodity's platform code into the platform value the top-list request
            // takes.
            val platform: Int = ZdmCommodity.getPlatformByZdmPlatform(zdmPlatform)

            ApiManager.apiService.getTopListInfoAsync(itemId, platform).run {
                val value = withContext(Dispatchers.IO) {
                    try {
                        val result = await()
                        // Fall back to a placeholder error object when the response carries no data
                        val data = result.data ?: GsonManager.instance().fromJson(
                            "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                            Feed::class.java
                        )
                        data.isRequestSuccess = result.isSuccess
                        data
                    } catch (ex: Exception) {
                        logcat(ex)
                        val data = GsonManager.instance().fromJson(
                            "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                            Feed::class.java
                        )
                        data.isRequestSuccess = false
                        data
                    }
                }

                // Failed requests and feeds with an id of zero or less are dropped, so topListInfo
                // keeps its previous value and observers get no update.
                if (value.isRequestSuccess && value.id > 0) {
                    topListInfo.postValue(value)
                }
            }
        }
    }


}
