/*
 * Runs a fixed set of background jobs once at startup and lets two of them be rerun on demand. A
 * lazily built singleton fills its action list at construction. start hands each action to runIO
 * behind a one-second delay, drops any failure with runCatching, then empties the list so a later
 * start does nothing. Network actions go through request, which substitutes an object parsed from
 * ERROR_JSON when data is missing and flags thrown requests as unsuccessful, so callers only test
 * isRequestSuccess.
 */
package com.milerex.app.manager.silent

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.component.utils.AppUtils
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.ui.base.MainApplication
import com.milerex.app.ui.user.profile.utils.ProfileAniSwitch
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.CollectSearchManager
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.model.Ad
import com.milerex.model.FeedDraft
import com.milerex.model.ResultList
import com.milerex.model.repository.RepositoryFactory
import com.milerex.service.config.ConfigModel
import com.milerex.util.DateUtil
import com.milerex.util.FileUtils
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.toNotNull
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Parsed by Gson into whichever BaseData subtype the caller asks for, so request never hands back
 * null.
 */
private const val ERROR_JSON =
    "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}"

/**
 * Awaits the request on the IO dispatcher; falls back to the error data when the
 * response carries no data or the request throws.
 */
private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T =
    withContext(Dispatchers.IO) {
        try {
            val result = deferred.await()
            // The success flag comes from the HTTP result, whether the data was present or
            // substituted here.
            val data = result.data ?: GsonManager.instance().fromJson(ERROR_JSON, T::class.java)
            data.isRequestSuccess = result.isSuccess
            data
        } catch (e: Exception) {
            logcat(e)
            val data = GsonManager.instance().fromJson(ERROR_JSON, T::class.java)
            data.isRequestSuccess = false
            data
        }
    }

@Suppress("DeferredResultUnused")
class SilentActionManager private constructor(val context: Context) {
    companion object {
        fun getInstance() = instance

        /**
         * Without this name, the property getter would compile to getInstance() and clash with the
         * function above on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { SilentActionManager(LibApplication.instance()) }
    }

    /**
     * Filled only in init and emptied by start, so it holds only actions not yet launched.
     */
    private val mActionList = ArrayList<Action>()

    init {
        initAction()
    }

    private fun initAction() {
        mActionList.add(ProfileAniSwitchAction())
        mActionList.add(InitSDKAction())
        mActionList.add(StatInitAction())
        mActionList.add(ClearImageCacheAction())
        mActionList.add(ClearImageCacheCacheOldAction())
        mActionList.add(AlibcInitAction())
        mActionList.add(CollectFeedSyncAction())
        mActionList.add(GetDraftCntAction())
        mActionList.add(GetPublisherAction())
        // The only action here that receives the constructor's Context.
        mActionList.add(ShortCutAction(context))
        mActionList.add(RemoveTrackAction())
    }

    fun start() {
        mActionList.forEach {
            runIO {
                runCatching {
                    delay(1000L)
                    it.start()
                }
            }
        }
        // Clearing right after the launches makes start one-shot, because a second call iterates
        // an empty list.
        mActionList.clear()
    }

    /**
     * Builds a new action instead of reading mActionList, so it still works after start has
     * emptied the list.
     */
    fun uploadJPushId() {
        runIO {
            runCatching {
                UploadPushIdAction().start()
            }
        }
    }

    fun syncCollect(){
        runIO {
            runCatching {
                CollectFeedSyncAction().start()
            }
        }
    }

    class ProfileAniSwitchAction : Action {
        override suspend fun start() {
            val pas = request<ProfileAniSwitch>(ApiManager.apiService.profileAniAsync())
            // On failure nothing is written, so any previously saved switch JSON stays in
            // preferences.
            if (pas.isRequestSuccess) {
                LibApplication.instance().preferences().edit()
                    .putString("profile_ani_switch", GsonManager.instance().toJson(pas))
                    .apply()
            }
        }
    }

    private class InitSDKAction : Action {
        override suspend fun start() {
            //JPush SDK
            JPushInterface.setDebugMode(false)
            JPushInterface.init(LibApplication.instance())
            // Waits two seconds after JPush init before UploadPushIdAction reads the registration
            // ID.
            delay(2000)
            UploadPushIdAction().start()
        }
    }

    class UploadPushIdAction : Action {
        override suspend fun start() {
            val jPushId = JPushInterface.getRegistrationID(MainApplication.instance)
            var clientId = ""
            // With clientId empty, this returns whenever the registration ID is null or empty;
            // otherwise both request parameters carry that ID.
            if (clientId.isEmpty() && jPushId.isNullOrEmpty()) {
                return
            }
            if (clientId.isEmpty()) {
                clientId = jPushId
            }
            // The response is not inspected, and request already absorbs network failures.
            request<BaseData>(
                ApiManager.apiService.updateClientIdAsync(clientId.toNotNull(), jPushId)
            )
        }
    }

    private class ClearImageCacheAction : Action {
        override suspend fun start() {
            ImageCacheManager.instance.clearCache()
        }
    }

    private class ClearImageCacheCacheOldAction : Action {
        override suspend fun start() {
            FileUtils.clearDir(File(LibApplication.instance().filesDir, "img_cache"), true)
        }
    }

    class CollectFeedSyncAction : Action {
        override suspend fun start() {
            val time =
                SpManager.instance().getLong("collect_feed_sync_time", 0L)
            // With no stored time the value is 0, so the difference is the full current epoch
            // time, far past seven days, and the first run clears before syncing.
            if (System.currentTimeMillis() - time > 7 * DateUtil.ONE_DAY) {
                CollectSearchManager.instance.clearAndSync()
            } else {
                CollectSearchManager.instance.sync()
            }
            // The stamp is written after either branch; if syncing throws, it is skipped and the
            // next run repeats the same decision.
            SpManager.instance().putLong(
                "collect_feed_sync_time",
                System.currentTimeMillis()
            )
        }
    }

    class GetDraftCntAction: Action {
        override suspend fun start() {
            if (AccountModel.instance.isNotLogin()){
                return
            }
            // Only the total from the response is used, and it is kept only on success.
            val res = request<ResultList<FeedDraft>>(ApiManager.apiService.getDraftListAsync(0, 0, 0))
            if (res.isRequestSuccess) {
                AccountModel.instance.draftCnt = res.total
            }
        }
    }

    class GetPublisherAction: Action {
        override suspend fun start() {
            val ad = request<Ad>(ApiManager.apiService.getPublishAdAsync())
            // Each early return leaves ConfigModel untouched: a failed request, a null image URL,
            // or an empty download path.
            if (!ad.isRequestSuccess) return
            val downloadUrl = ad.imageUrl ?: return
            val path = AppUtils.downloadFile(downloadUrl, "home_publisher_ad")
            if (path.isEmpty()) return
            ad.clientImageLocalPath =  path
            ConfigModel.instance.updatePublishAd(ad)
        }
    }

    private class RemoveTrackAction: Action {
        override suspend fun start() {
            // Which tracks count as removable is decided inside the repository; nothing is
            // returned or checked here.
            RepositoryFactory.trackRepository.removeHalfYearTrack()
        }
    }

}
