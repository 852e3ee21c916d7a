/*
 * Starts a login on one of three registered platforms. When the platform reports non-null info,
 * the manager either passes it to an outside listener or exchanges it with the server through
 * thirdreg. The last platform started is kept in currentThirdLogin, so onActivityResult only
 * reaches a platform after login has been called. During the server call, a non-cancelable
 * progress dialog is shown against a weakly held context. The response either saves the user and
 * posts a login event or routes to phone binding, and onDestroy dismisses the dialog and disposes
 * pending requests.
 */
package com.milerex.social.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.eventbus.EventBus
import com.milerex.lib.base.LibApplication
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.social.SocialType
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.social.login.qq.QQLogin
import com.milerex.social.login.sina.SinaLogin
import com.milerex.social.login.wechat.WeChatLogin
import com.milerex.util.runUI

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

class SocialLoginManager : OnSocialLoginResultListener {

    /**
     * Created on the first server request and dropped in onDestroy, so a later request builds a
     * new one.
     */
    private var mCompositeSubscription: CompositeDisposable? = null

    /**
     * Only SINA, WECHAT and QQ are registered, so other types find no entry here.
     */
    private val thirdLoginHashMap = HashMap<SocialType, SocialLogin>()
    /**
     * Platform of the most recent login call; it stays set afterwards, so later activity results
     * keep going to it.
     */
    private var currentThirdLogin: SocialLogin? = null

    /**
     * When set, it receives the platform info in place of the server exchange.
     */
    private var mOnSocialLoginResultListener: OnSocialLoginResultListener? = null

    private var progressDialog: android.app.ProgressDialog? = null
    /**
     * Held weakly so the manager does not keep the context alive; the dialog is shown only while
     * the context is still reachable.
     */
    private var mWeakContext: WeakReference<Context>? = null

    /**
     * 注册不同社交登录平台
     */
    private fun resisterThirdLogin() {
        thirdLoginHashMap[SocialType.SINA] = SinaLogin()
        thirdLoginHashMap[SocialType.WECHAT] = WeChatLogin()
        thirdLoginHashMap[SocialType.QQ] = QQLogin()
    }

    init {
        resisterThirdLogin()
    }

    fun login(context: Context, type: SocialType) {

        mWeakContext = WeakReference(context)
        // A type with no registered platform yields null, and both calls below are then skipped.
        currentThirdLogin = thirdLoginHashMap[type]
        // The listener is set before login so that the platform's result comes back to this
        // manager.
        currentThirdLogin?.setOnThirdLoginResultListener(this)
        currentThirdLogin?.login(context)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing before the first login or after a login with an unregistered type.
        currentThirdLogin?.onThirdLoginResult(requestCode, resultCode, data)
    }

    override fun onSocialLoginSuccessful(result: SocialLoginInfo?) {

        // Null info is dropped without notifying anyone.
        if (result != null) {
            if (mOnSocialLoginResultListener != null) {
                mOnSocialLoginResultListener?.onSocialLoginSuccessful(result)
            } else {
                thirdLogin(result)
            }
        }
    }

    private fun thirdLogin(result: SocialLoginInfo) {

        runUI { showProgressDialog("登录中，请稍候...") }
        val params = HashMap<String, String?>()
        params["openid"] = result.openid
        params["name"] = result.name
        // unionid is sent only when non-empty, while the other fields are put even when null.
        if (!TextUtils.isEmpty(result.unionid)) {
            params["unionid"] = result.unionid
        }
        params["access_token"] = result.accessToken
        params["avatar"] = result.avatar
        params["desc"] = result.desc
        params["sign"] = result.sign
        params["openname"] = result.name
        // The platform number as text, e.g. WECHAT becomes "1"; it is null when the info has no
        // type.
        params["source"] = result.socialType?.typeString

        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeDisposable()
        }

        mCompositeSubscription?.let {
            Log.e("ThirdBind", "requestLogin")
            it.add(ApiFactory.instance()
                    .thirdreg(params)
                    .subscribe({ thirdLogin ->
                        runUI { dismissProgressDialog() }
                        // 状态 2：需先绑定手机号
                        if (thirdLogin.status != 2) {
                            // Any status other than 2 counts as a finished login: the user is
                            // saved, the event is posted only when isLogin holds, and the push id
                            // is uploaded.
                            LibApplication.instance().accountService().saveUser(thirdLogin.user)
                            thirdLogin.user?.let {
                                if (it.isLogin) {
                                    EventBus.get<User>("user_login").postValue(it)
                                }
                            }
                            SilentActionManager.getInstance().uploadJPushId()
                        } else {
                            bindPhone(result)
                        }
                    }, { e ->
                        runUI { dismissProgressDialog() }
                        // On error the dialog closes and the message is shown; the exchange is not
                        // retried.
                        ToastManager.showToast(e.message.toString())
                    }))
        }
    }

    private fun showProgressDialog(title: String) {

        val context = mWeakContext?.get()
        if (context != null) {
            // The dialog is built once and reused until dismissProgressDialog clears it, after
            // which the next call builds one for the current context.
            if (progressDialog == null) {
                progressDialog = android.app.ProgressDialog(context)
                progressDialog?.setCancelable(false)
            }
            if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
            progressDialog?.setOnKeyListener(onKeyListener)
            progressDialog?.setMessage(title)
        }
    }

    /**
     * Back press closes the dialog even though it is not cancelable; returning false lets the key
     * event go on, and the request keeps running.
     */
    private val onKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                dismissProgressDialog()
            }
        }
        false
    }

    private fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun bindPhone(result: SocialLoginInfo) {
        Router.build("renrirex://bindphone")
                .with("thirdLoginResult", result)
                .navigation()
    }

    /**
     * 注销事件
     */
    fun onDestroy() {
        dismissProgressDialog()
        // Cleared even when the dialog was never shown, which dismissProgressDialog alone does not
        // do.
        progressDialog = null
        // After disposal the field is nulled, so a later login creates a fresh container.
        if (mCompositeSubscription != null && !mCompositeSubscription!!.isDisposed) {
            mCompositeSubscription?.dispose()
            mCompositeSubscription = null
        }
    }

    /**
     * The holder object delays creating the shared instance until its first access.
     */
    private object SingletonHolder {
        val holder = SocialLoginManager()
    }

    fun setOnSocialLoginResultListener(onSocialLoginResultListener: OnSocialLoginResultListener) {
        mOnSocialLoginResultListener = onSocialLoginResultListener
    }

    /**
     * 外界取消回调
     */
    fun removeOnSocialLoginResultListener() {
        mOnSocialLoginResultListener = null
    }

    companion object {

        /**
         * The getter gets a different JVM name so it does not clash with getInstance below for
         * Java callers.
         */
        @get:JvmName("instanceValue")
        val instance = SingletonHolder.holder

        fun getInstance() = instance
    }
}
