/*
 * Runs a launch step that loads the app configuration and, for a logged-in account, the current
 * user, then marks the step done. Both requests are started together inside runUI, and each result
 * is awaited on the IO dispatcher. A missing body or an exception is replaced by a fallback object
 * parsed from a fixed JSON literal, with isRequestSuccess set from the call. Successful results
 * are saved to ConfigModel and AccountModel; if either request fails, the API domain is updated
 * and the configuration is fetched again.
 */
package com.milerex.app.ui.splash

import com.milerex.api.HttpResult
import com.milerex.api.base.ApiDomain
import com.milerex.app.api.ApiDomainImpl
import com.milerex.app.api.ApiManager
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.manager.SkinManager
import com.milerex.model.Config
import com.milerex.model.User
import com.milerex.service.config.ConfigModel
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 获取app配置
 */
class ConfigLaunchTaskFragment : BaseLaunchTaskFragment() {

    /**
     * Resolved on first use and reused for the user id, the stored token and posting the refreshed
     * user.
     */
    private val accountModel by lazy { AccountModel.getInstance() }

    override fun executeTask() {
        // The skin request is issued before, and apart from, the configuration work below.
        SkinManager.getInstance().requestSkin()

        // Both deferred calls are created before either is awaited, so the two requests run at the
        // same time. When logged out, the user slot holds an async that only returns an empty
        // HttpResult.
        runUI {
            //配置
            val configDeferred = ApiManager.apiService.getConfigAsync()
            //用户
            val userDeferred = if (AccountModel.getInstance().isLogin()) ApiManager.apiService.getUserInfoAsync(accountModel.user.value?.id.toNotNull()) else async { HttpResult<User>() }

            //获取配置
            val config = withContext(Dispatchers.IO) {
                try {
                    // A present body is kept but still flagged by result.isSuccess(), so a body
                    // with a failed status is not saved. A null body becomes the fallback Config.
                    configDeferred.await().let { result ->
                        (result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", Config::class.java)).also {
                            it.isRequestSuccess = result.isSuccess()
                        }
                    }
                } catch (e: Exception) {
                    // Network or parse errors end here, and the fallback is marked failed so it
                    // never reaches ConfigModel.
                    logcat(e)
                    GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", Config::class.java).also {
                        it.isRequestSuccess = false
                    }
                }
            }
            //保存配置
            if (config.isRequestSuccess) {
                ConfigModel.getInstance().update(config)
            }

            // Starts from the config outcome and is combined with the user outcome when logged in,
            // so either failure leads to the domain update branch.
            var isConfigSuccess: Boolean = config.isRequestSuccess

            // Login is checked again here, and only in this branch is userDeferred awaited.
            if (AccountModel.getInstance().isLogin()) {
                //获取用户信息
                val user = withContext(Dispatchers.IO) {
                    try {
                        userDeferred.await().let { result ->
                            (result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", User::class.java)).also {
                                it.isRequestSuccess = result.isSuccess()
                            }
                        }
                    } catch (e: Exception) {
                        logcat(e)
                        GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", User::class.java).also {
                            it.isRequestSuccess = false
                        }
                    }
                }
                //保存用户信息
                if (user.isRequestSuccess) {
                    // Keeps the locally stored token when the response has none, e.g. a response
                    // with token "" takes the stored token.
                    if (user.token.isNullOrEmpty())
                        user.token = accountModel.user.value?.token
                    accountModel.user.postValue(user)
                }
                // For example, config true and user false gives false, so the update path runs.
                isConfigSuccess = isConfigSuccess and user.isRequestSuccess
            }

            if (isConfigSuccess) {
                markTaskDone()
            } else {
                runIO {
                    // Refreshes the API domain once, and the callback decides whether a second
                    // config fetch is tried.
                    ApiDomainImpl.getInstance().update(object : ApiDomain.OnUpdateListener {
                        override fun onUpdateFinish(success: Boolean) {
                            if (success) {
                                runUI {
                                    //获取配置
                                    val config = withContext(Dispatchers.IO) {
                                        try {
                                            // The second attempt sends a fresh request instead of
                                            // reusing configDeferred. The same fallback and save
                                            // rules apply, and the user is not fetched again.
                                            ApiManager.apiService.getConfigAsync().await().let { result ->
                                                (result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", Config::class.java)).also {
                                                    it.isRequestSuccess = result.isSuccess()
                                                }
                                            }
                                        } catch (e: Exception) {
                                            logcat(e)
                                            GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", Config::class.java).also {
                                                it.isRequestSuccess = false
                                            }
                                        }
                                    }
                                    //保存配置
                                    if (config.isRequestSuccess) {
                                        ConfigModel.getInstance().update(config)
                                    }
                                }
                            }
                            // Reached whether the domain update succeeded or not, so the step
                            // finishes after one update round.
                            markTaskDone()
                        }
                    })
                }
            }

        }
    }


}
