/*
 * Serves as a React Native native module whose methods JS calls for page control, status bar
 * colouring, analytics events, request headers and account or social login. Each method gets a
 * Promise and settles it itself, mostly inside runCatching so that a thrown exception becomes a
 * rejection. Page and status bar steps act only when the held context is an Activity. Status bar
 * work moves onto runUI and event recording onto runIO. login also emits a "loginResult" device
 * event to JS besides settling its promise.
 */
package com.milerex.rn

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.JsonObject
import com.milerex.app.api.ApiManager
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.User
import com.milerex.rn.model.StatusColor
import com.milerex.service.statistics.EventProp
import com.milerex.social.SocialType
import com.milerex.social.login.SocialLoginManager
import com.milerex.util.Environment
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
RN Call Native Class
 */
class RNInterfaceModule(val context: Context, val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule() {

    /**
     * JS finds this module by the returned name, so renaming it breaks every JS caller.
     */
    override fun getName(): String {
        return "CustomModule"
    }

    @ReactMethod
    fun closePage(promise: Promise) {
        // When the context is not an Activity nothing is closed, yet the promise below still
        // resolves as success.
        if (context is Activity) {
            context.finish()
        }
        promise.resolve(PromiseResult.emptySuccessMsg)
    }

    @ReactMethod
    fun openPage(paramsFromJs: String, promise: Promise) {
        kotlin.runCatching {
            // The JS string is passed unchanged as the URL; any exception from starting it becomes
            // a rejection.
            LKUtil.startUrl(context, paramsFromJs)
            promise.resolve(PromiseResult.emptySuccessMsg)
        }.onFailure {
            promise.reject(it)
        }
    }

    @ReactMethod
    fun checkUpdateOver(promise: Promise) {
        kotlin.runCatching {
            // Posts true on the shared "rn_update_over" channel, so anything observing that key is
            // notified that the check has finished.
            EventBus.get<Boolean>("rn_update_over").postValue(true)
            promise.resolve(PromiseResult.emptySuccessMsg)
        }.onFailure {
            promise.reject(it)
        }
    }

    @ReactMethod
    fun setStatusBarColor(paramsFromJs: String, promise: Promise) {
        // The promise is settled inside the runUI block, so JS waits until the colour is applied
        // or has failed.
        runUI {
            kotlin.runCatching {
                val statusBarColor = GsonManager.instance().fromJson(paramsFromJs, StatusColor::class.java)
                if (context is Activity) {
                    // A colour string that parseColor cannot read, such as "#12", throws here and
                    // the promise is rejected.
                    val colorInt = Color.parseColor(statusBarColor.color)
                    StatusBarCompat.setStatusBarColor(context, colorInt)
                    // perceived brightness decides dark or light status bar icons
                    val gray = (Color.red(colorInt) * 30 + Color.green(colorInt) * 59 + Color.blue(colorInt) * 11) / 100
                    // Integer luminance with alpha ignored: white gives (255*30+255*59+255*11)/100
                    // = 255, which selects dark icons, while #336699 gives (1530+6018+1683)/100 =
                    // 92, which selects light icons.
                    if (gray > 100) {
                        StatusBarCompat.blackStatusBar(context)
                    } else {
                        StatusBarCompat.lightStatusBar(context)
                    }
                }
                promise.resolve(PromiseResult.emptySuccessMsg)
            }.onFailure {
                it.logcat()
                promise.reject(it)
            }
        }
    }

    @ReactMethod
    fun buryEvent(paramsFromJs: String, promise: Promise) {
        runIO {
            // The outcome is kept so that a failure can still be reported after the resolve call
            // below.
            val result = kotlin.runCatching {
                val json = GsonManager.instance().fromJson(paramsFromJs, JsonObject::class.java)
                val event = json.get("event").asString
                val list = arrayListOf<EventProp>()
                val props = json.get("properties").asJsonObject
                props.keySet().forEach {
                    // asJsonPrimitive throws on a nested object, array or null value, which aborts
                    // the whole event; boolean primitives fall through both branches and are
                    // dropped.
                    props.get(it).asJsonPrimitive.apply {
                        if (isNumber) {
                            list.add(EventProp.EventPropFloat(it, asFloat))
                        } else if (isString) {
                            list.add(EventProp.EventPropString(it, asString))
                        }
                    }
                }
                // An empty event name records nothing, but the call still resolves as success.
                if (event.isNotEmpty()) {
                    StatisticsHelper.event(event, *list.toTypedArray())
                }
            }
            promise.resolve(PromiseResult.emptySuccessMsg)
            result.onFailure {
                promise.reject(it)
            }
        }
    }

    @ReactMethod
    fun header(promise: Promise) {
        runCatching {
            // Built fresh on each call, so the token reflects whichever account is signed in at
            // that moment.
            val map = mapOf(
                "x-source" to Environment.source(),
                "x-weibosource" to Environment.weiboSource(),
                "token" to AccountModel.instance.token(),
                "x-device" to "android",
                "x-platform" to "app",
                "x-os-version" to Build.VERSION.RELEASE,
                "x-app-version" to Environment.versionCodeStr(),
                "x-model" to Build.MODEL
            )
            promise.resolve(PromiseResult.success(map))
        }.onFailure {
            promise.reject(it)
        }
    }

    @ReactMethod
    fun back(promise: Promise) {
        runCatching {
            if (context is Activity) {
                context.onBackPressed()
                promise.resolve(PromiseResult.emptySuccessMsg)
            } else {
                // Without an Activity there is no back stack to act on, so the call is rejected.
                promise.reject(java.lang.Exception("上下文错误"))
            }
        }.onFailure {
            promise.reject(it)
        }
    }

    @ReactMethod
    fun login(paramsFromJs: String, promise: Promise) {
        runCatching {
            val json = GsonManager.instance().fromJson(paramsFromJs, JsonObject::class.java)
            // A missing key makes this throw before the emptiness check, which ends in the
            // onFailure rejection.
            val name = json.getAsJsonPrimitive("name").asString
            val password = json.getAsJsonPrimitive("password").asString
            if (name.isNullOrEmpty() || password.isNullOrEmpty()) {
                promise.reject(Exception("不能为空"))
                // runCatching is inline, so this return leaves login itself, and no request is
                // sent.
                return
            }
            runUI {
                // The network call runs on the IO dispatcher, and handling resumes in the runUI
                // scope once the User is ready.
                val userModel = withContext(Dispatchers.IO) {
                    try {
                        val result = ApiManager.apiService.loginAsync(name, password).await()
                        (result.data ?: GsonManager.instance().fromJson(
                                """
                            {
                                "title":"请求出错了",
                                "msg":"哎呀, 请检查网络后重试"
                            }
                        """.trimIndent(),
                                User::class.java)).apply {
                            isRequestSuccess = result.isSuccess
                        }
                    } catch (e: Exception) {
                        e.logcat()
                        // Any exception from the request yields the same fallback User, marked
                        // unsuccessful.
                        GsonManager.instance().fromJson(
                                """
                            {
                                "title":"请求出错了",
                                "msg":"哎呀, 请检查网络后重试"
                            }
                        """.trimIndent(),
                                User::class.java).apply {
                            isRequestSuccess = false
                        }
                    }
                }
                if (userModel.isRequestSuccess) {
                    // JS hears the outcome both through this event and through the promise.
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("loginResult", true)
                    AccountModel.instance.user.postValue(userModel)
                    promise.resolve(PromiseResult.emptySuccessMsg)
                } else {
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("loginResult", false)
                    ToastManager.showCenterToast(userModel.msg)
                    // A failed login resolves with an error payload rather than rejecting, so JS
                    // reads the message from the result.
                    promise.resolve(PromiseResult.error(userModel.msg))
                }
            }
        }.onFailure {
            promise.reject(it)
        }
    }

    @ReactMethod
    fun thirdLogin(paramsFromJs: String, promise: Promise) {
        runCatching {
            val type = GsonManager.instance().fromJson(paramsFromJs, JsonObject::class.java).getAsJsonPrimitive("type").asString
            // Only "wx", "qq" and "weibo" start a social login; any other type does nothing and
            // still resolves below.
            when (type) {
                "wx" -> {
                    SocialLoginManager.instance.login(context, SocialType.WECHAT)
                }
                "qq" -> {
                    SocialLoginManager.instance.login(context, SocialType.QQ)
                }
                "weibo" -> {
                    SocialLoginManager.instance.login(context, SocialType.SINA)
                }

            }
            // Resolves as soon as the login is started, without waiting for its result.
            promise.resolve(PromiseResult.emptySuccessMsg)
        }.onFailure {
            promise.reject(it)
        }
    }

}
