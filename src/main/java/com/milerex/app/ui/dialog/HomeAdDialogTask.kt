/*
 * Picks and shows the home-screen ad dialog. On a background coroutine it fetches the candidate
 * popups, then loads each one's stored local info from the "home_ad" preferences. It sends that
 * list as JSON to a second request, which returns the single HomeAd to show. The ad image is
 * downloaded first, then the exposure event and the dialog run on the UI thread. A failed or empty
 * answer from either request reports TASK_STATUS_UN_SHOW to the listener.
 */
package com.milerex.app.ui.dialog

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.milerex.app.api.ApiManager
import com.milerex.app.component.utils.AppUtils
import com.milerex.app.manager.StatisticsHelper
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.model.HomeAd
import com.milerex.model.HomeAdLocalInfo
import com.milerex.model.ResultList
import com.milerex.service.statistics.EventProp
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeAdDialogTask : HomeDialogManager.HomeDialogTask {

    /**
     * The listener gets TASK_STATUS_UN_SHOW here when nothing can be shown; otherwise it is handed
     * to the dialog, which reports later.
     */
    override fun showIfNeed(context: Context, listener: ((Int) -> Unit)) {
        runIO {
            val resultList = fetchHomeDialogInfo()
            // A failed request and a successful one with an empty or null list are treated the
            // same: nothing to show.
            if (resultList.isRequestFail || resultList.list.isNullOrEmpty()) {
                runUI { listener.invoke(HomeDialogManager.TASK_STATUS_UN_SHOW) }
                return@runIO
            }
            val popupList = resultList.list!!
            val localInfoList = mutableListOf<HomeAdLocalInfo>()
            val preferences = LibApplication.instance().preferences("home_ad")
            popupList.forEach {
                // For example, popup id 42 gives the key "home_ad_dialog_42". A missing key yields
                // "{}", an empty HomeAdLocalInfo that only gets its popupId set below.
                val key = "home_ad_dialog_%d".format(it.id)
                val json = preferences.getString(key, "{}")
                val localInfo = GsonManager.instance().fromJson(json, HomeAdLocalInfo::class.java)
                localInfo.popupId = it.id
                localInfoList.add(localInfo)
            }
            // Every candidate's local info goes in one request, so the server chooses which ad, if
            // any, to return.
            val homeAd = fetchHomeDialogConfig(GsonManager.instance().toJson(localInfoList))
            // A non-positive id means the server selected no ad.
            if (homeAd.isRequestFail || homeAd.id <= 0) {
                runUI { listener.invoke(HomeDialogManager.TASK_STATUS_UN_SHOW) }
                return@runIO
            }
            val imageLink = homeAd.imageLink ?: return@runIO
            val imageUrl = imageLink.imageUrl ?: return@runIO
            // An empty path means no local file is available, so the dialog is not built.
            val filePath = AppUtils.downloadFile(imageUrl, "home_dialog")
            if (filePath.isEmpty()) {
                return@runIO
            }
            runUI {
                StatisticsHelper.event(
                        "popup_exposure",
                        EventProp.title(homeAd.title),
                        EventProp.url(imageLink.url),
                        EventProp.refererId("home")
                )
                // Activity.isDestroyed exists only from API 17, so older devices skip this check
                // and show the dialog directly.
                if (context is AppCompatActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (context.isDestroyed) {
                        return@runUI
                    }
                }
                val homeAdDialog = HomeAdDialog(context, filePath, homeAd)
                homeAdDialog.setDialogListener(listener)
                homeAdDialog.show()
            }
        }
    }

    /**
     * The call starts before switching to IO and is awaited there. A null body or any exception is
     * replaced by a fallback ResultList parsed from built-in JSON, so the caller never receives
     * null.
     */
    private suspend fun fetchHomeDialogInfo(): ResultList<HomeAd> {
        val deferred = ApiManager.apiService.downloadHomeAdInfoAsync()
        return withContext(Dispatchers.IO) {
            var resultList: ResultList<HomeAd>?
            try {
                val result = deferred.await()
                resultList = result.data
                if (resultList == null) {
                    // Fallback error result when the response carries no data
                    resultList = GsonManager.instance().fromJson("""
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
""".trimIndent(), ResultList::class.java) as ResultList<HomeAd>
                }
                // The request flag follows the response's own success value, even when data is
                // present.
                resultList.requestSuccess = result.isSuccess
            } catch (e: Exception) {
                logcat(e)
                resultList = GsonManager.instance().fromJson("""
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
""".trimIndent(), ResultList::class.java) as ResultList<HomeAd>
                resultList!!.requestSuccess = false
            }
            return@withContext resultList!!
        }
    }

    /**
     * Follows the same pattern as fetchHomeDialogInfo, but returns one HomeAd; param is the JSON
     * array of local info entries.
     */
    private suspend fun fetchHomeDialogConfig(param: String): HomeAd {
        val deferred = ApiManager.apiService.fetchHomeAdInfoAsync(param)
        return withContext(Dispatchers.IO) {
            var homeAd: HomeAd?
            try {
                val result = deferred.await()
                homeAd = result.data
                if (homeAd == null) {
                    // Fallback error result when the response carries no data
                    homeAd = GsonManager.instance().fromJson("""
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
""".trimIndent(), HomeAd::class.java)
                }
                homeAd.requestSuccess = result.isSuccess
            } catch (e: Exception) {
                logcat(e)
                homeAd = GsonManager.instance().fromJson("""
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
""".trimIndent(), HomeAd::class.java)
                // An exception always marks the fallback as a failed request, so showIfNeed
                // reports TASK_STATUS_UN_SHOW.
                homeAd.requestSuccess = false
            }

            return@withContext homeAd!!
        }
    }
}
