/*
 * Runs a fixed batch of one-off background tasks, mostly at the app level. The constructor fills
 * the task list, and start() runs each task in list order inside one GlobalScope coroutine, then
 * empties the list. Most tasks only launch a coroutine or a runIO block and return at once, so
 * their work can overlap and finish after start() is done. Network tasks go through the file-level
 * request helper, which always returns a data object whose isRequestSuccess flag tells whether the
 * call worked. Results are written to shared preferences, SpManager, AccountModel or ConfigModel.
 */
package com.milerex.app.manager

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.igexin.sdk.PushManager
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.component.utils.AppUtils
import com.milerex.app.ui.base.MainApplication
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.CollectSearchManager
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.service.config.ConfigModel
import com.milerex.util.DateUtil
import com.milerex.util.FileUtils
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class SilentActionManager private constructor(val context: Context) {

    /**
     * Insertion order is the order in which start() kicks tasks off; the list is emptied after one
     * pass.
     */
    private val mActionList = ArrayList<Action>()

    companion object {
        private var instance: SilentActionManager? = null
        // The first call builds the instance with the given context; every later call returns that
        // same instance and ignores its argument.
        fun getInstance(context: Context): SilentActionManager {
            if (instance == null) {
                instance = SilentActionManager(context)
            }
            return instance!!
        }
    }

    init {
        initAction()
    }

    private fun initAction() {
        mActionList.add(ProfileAniSwitchAction())
        mActionList.add(UploadPushIdAction())
        mActionList.add(ClearImageCacheAction())
        //清理无用的缓存图片
        mActionList.add(ClearImageCacheCacheOldAction())
        //收藏同步任务
        mActionList.add(CollectFeedSyncAction())
        mActionList.add(GetDraftCntAction())
        mActionList.add(GetPublisherAction())
    }

    fun start() {
        GlobalScope.launch {
            // The catch only sees exceptions thrown directly out of a task's start(), so one
            // failing task does not stop the ones after it.
            mActionList.forEach {
                try {
                    it.start()
                } catch (e: Throwable) {
                }
            }
            // Because nothing refills the list, calling start() again on the same instance runs no
            // tasks.
            mActionList.clear()
        }

    }

    private interface Action {
        fun start()
    }

    /**
     * 个人页面的开关
     */
    private class ProfileAniSwitchAction : Action {
        override fun start() {
            GlobalScope.launch {
                val data = ApiManager.requestWithCallback(ApiManager.apiService.profileAniAsync())
                // A null result stores nothing; otherwise the object is kept as JSON under
                // "profile_ani_switch".
                data?.let {
                    LibApplication.instance().preferences().edit()
                            .putString("profile_ani_switch",
                                    GsonManager.instance().toJson(it))
                            .apply()
                }
            }
        }
    }

    /**
     * 上传GePush
     */
    private class UploadPushIdAction : Action {
        override fun start() {
            GlobalScope.launch {
                // Any failure from either push SDK lookup or from the upload is swallowed here.
                runCatching {
                    //上传推送的ID
                    val clientId = PushManager.getInstance().getClientid(LibApplication.instance().applicationContext)
                    val jgId = JPushInterface.getRegistrationID(MainApplication.getInstance())
                    // Uploads when at least one ID is present, for example clientId null and jgId
                    // non-empty; clientId passes through toNotNull while jgId is sent as is.
                    if (!clientId.isNullOrEmpty() || !jgId.isNullOrEmpty()) {
                        request(ApiManager.apiService.updateClientIdAsync(clientId.toNotNull(), jgId))
                    }
                }

            }
        }
    }

    /**
     * 清理图片缓存
     */
    private class ClearImageCacheAction : Action {
        override fun start() {
            runCatching {
                runIO {
                    ImageCacheManager.getInstance().clearCache()
                }
            }
        }

    }

    /**
     * 清理无用的图片缓存
     */
    private class ClearImageCacheCacheOldAction : Action {
        override fun start() {
            runCatching {
                runIO {
                    // Clears the "img_cache" folder under the app files directory, passing true to
                    // clearDir.
                    FileUtils.clearDir(File(LibApplication.instance().filesDir, "img_cache"), true)
                }
            }

        }

    }

    /**
     * 收藏消息同步
     */
    private class CollectFeedSyncAction : Action {
        override fun start() {
            runCatching {
                // With the default 0, the elapsed time is far above seven days, so a first run
                // always takes the clearAndSync branch.
                val lastUpdateTime = SpManager.instance().getLong("collect_feed_sync_time", 0L)
                // Example: last sync eight days ago goes to clearAndSync, two days ago goes to
                // plain sync.
                if (System.currentTimeMillis() - lastUpdateTime > 7 * DateUtil.ONE_DAY) {
                    //每7天消除下之前的数据
                    CollectSearchManager.instance.clearAndSync()
                } else {
                    CollectSearchManager.instance.sync()
                }
                // Written only if the chosen sync call did not throw, so after a failure the next
                // run makes the same choice again.
                SpManager.instance().putLong("collect_feed_sync_time", System.currentTimeMillis())
            }
        }
    }

    /**
     * 拉去草稿箱最新的消息
     */
    private class GetDraftCntAction : Action {
        override fun start() {
            runIO {
                runCatching {
                    //未登录时不拉取
                    if (AccountModel.instance.isNotLogin()) {
                        // Leaves the whole runIO block, so no request is made for a logged-out
                        // account.
                        return@runIO
                    }
                    val allList = request(ApiManager.apiService.getDraftListAsync(0, 0, 0))
                    if (allList.isRequestSuccess) {
                        // On failure draftCnt keeps its previous value; only the total from the
                        // response is used.
                        AccountModel.instance.draftCnt = allList.total
                    }
                }
            }
        }
    }

    /**
     * 发布者模式
     */
    private class GetPublisherAction : Action {
        override fun start() {
            runIO {
                runCatching {
                    val adResult = request(ApiManager.apiService.getPublishAdAsync())
                    if (adResult.isRequestSuccess) {
                        adResult.imageUrl?.let {
                            val localPath = AppUtils.downloadFile(it, "home_publisher_ad")
                            // An empty path from downloadFile leaves the stored publisher ad
                            // config unchanged.
                            if (localPath.isNotEmpty()) {
                                adResult.clientImageLocalPath = localPath
                                ConfigModel.instance.updatePublishAd(adResult)
                            }
                        }
                    }
                }.onFailure {
                    // This is the only task that logs its failure instead of dropping it silently.
                    it.logcat()
                }
            }
        }
    }


}

/**
 * Fallback JSON with title and msg fields, parsed into whatever BaseData type the caller expects
 * when no real data is available.
 */
private const val REQUEST_ERROR_JSON =
        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}"

/**
 * 在IO线程等待请求结果，失败时返回带错误信息的数据
 */
private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T =
        withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                // T must be reified so that T::class.java can build the fallback object; when data
                // is missing, the flag still just mirrors result.isSuccess.
                val data = result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                data.isRequestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                // Any exception from await is logged, and the caller gets the fallback object with
                // isRequestSuccess set to false instead of a throw.
                e.logcat()
                val data = GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                data.isRequestSuccess = false
                data
            }
        }
