/*
 * Looks up the logged-in user's Weibo follow list through the Weibo SDK, sends those IDs to the
 * app's own API to find which of them are app users, and shows a dialog naming up to three of them
 * with a one-tap follow button. getParams turns the SDK's JSON into a comma-joined ID string and
 * fills weiboIdNameMap, which getWeiboName reads later, so names can only appear after getParams
 * has parsed a response. The app API request is held in a CompositeDisposable that onDestroy
 * disposes and sets to null, and after that findFriends starts no new request. authWeibo and
 * onAuthResult work as a pair: the handler created by the first receives the activity result
 * passed to the second.
 */
package com.milerex.social.share.sina

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.google.gson.Gson
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.DialogMsg
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.social.util.SinaAccessTokenKeeper
import com.milerex.social.util.SocialConstants
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.widget.LkAlertDialog
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.net.RequestListener
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * mCallBack is read only by weiboFriendListener.
 */
class SinaFriends(val mContext: Context, private val mCallBack: FindFriendsCallBack?) {

    /**
     * Maps a Weibo idstr to its screen_name. It is never cleared, so entries from earlier
     * responses stay, and a repeated id keeps the latest name.
     */
    private val weiboIdNameMap = HashMap<String, String>()
    private var mSsohandler: SsoHandler? = null
    private var mCompositeSubscription: CompositeDisposable? = CompositeDisposable()

    /**
     * True only when a stored token has non-empty text and its session is valid.
     */
    fun getWeiboAuth(): Boolean {
        return !(TextUtils.isEmpty(SinaAccessTokenKeeper.getAccessToken(mContext)!!.getToken())
                || !SinaAccessTokenKeeper.getAccessToken(mContext)!!.isSessionValid)
    }


    /**
     * Returns silently when no one is logged in or the user value is null. A user with an empty
     * weiboOpenId gets the message-only dialog instead.
     */
    fun findFriends() {
        val account = AccountModel.getInstance()
        if (!account.isLogin) return

        val user = account.user.value ?: return

        if (TextUtils.isEmpty(user.weiboOpenId)) {
            showDialog(mContext, "你的微博好友可能也在路口玩～\n赶快去找他们打个招呼吧～", ArrayList<Int>())
            return
        }

        getWeiboFriends(user.weiboOpenId, object : RequestListener {
            override fun onComplete(result: String) {
                // After onDestroy the field is null, so this comparison with false fails and late
                // SDK results start no request.
                if (mCompositeSubscription?.isDisposed == false) {
                    val subscribe = ApiFactory.instance().getSinaFriends(getParams(result))
                            .subscribe({ users -> showDialog(mContext, users) }) { }
                    mCompositeSubscription?.add(subscribe)
                }
            }

            override fun onWeiboException(e: WeiboException) {
                showDialog(mContext, "你的微博好友可能也在路口玩～\n快去找他们打个招呼吧～", ArrayList())
            }
        })
    }


    /**
     * A non-numeric weiboId is logged and the method returns, so neither listener method is
     * called. A null weiboId is parsed as "0".
     */
    fun getWeiboFriends(weiboId: String?, listener: RequestListener?) {
        val oauthId: Long
        try {
            oauthId = java.lang.Long.valueOf(weiboId ?: "0")
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val accessToken = SinaAccessTokenKeeper.getAccessToken(mContext)
        if (accessToken != null) {
            val api = FriendshipsAPI(mContext, SocialConstants.SINA_APP_KEY, accessToken)
            // Only one request is made, for at most 200 entries from cursor 0.
            api.friends(oauthId, 200, 0, true, listener)
        }
    }


    /**
     * For example, users with idstr "11" and "22" give "11,22". Returns "" when the JSON has no
     * "users" key or cannot be parsed.
     */
    fun getParams(result: String): String {
        val params = StringBuilder("")
        val gson = Gson()
        val users: Array<com.sina.weibo.sdk.openapi.models.User>
        try {
            users = gson.fromJson<Array<com.sina.weibo.sdk.openapi.models.User>>(JSONObject(result).getString("users"),
                    Array<com.sina.weibo.sdk.openapi.models.User>::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        for (i in users.indices) {
            // Checking whether the builder is still empty puts a comma before every id except the
            // first.
            if (TextUtils.isEmpty(params)) {
                params.append(users[i].idstr)
            } else {
                params.append(",").append(users[i].idstr)
            }
            weiboIdNameMap.put(users[i].idstr, users[i].screen_name)
        }

        return params.toString()
    }

    fun showDialog(context: Context, userList: ResultList<User>) {
        val uidList = ArrayList<Int>()
        val list = userList.list
        // A null list counts as size 0 and takes the empty-result message.
        val size = list?.size ?: 0
        if (size <= 0) {
            showDialog(context, "你的微博好友可能也在路口玩呢～\n赶快去找他们打个招呼吧～", ArrayList<Int>())
            return
        }
        val builder = StringBuilder("你的微博好友 ")
        var i = 0
        // Names at most the first three users. Each name is looked up by weiboOpenId in
        // weiboIdNameMap and is followed by a comma.
        while (i < size && i < 3) {
            uidList.add(list!![i].id)
            builder.append(getWeiboName(list[i].weiboOpenId)).append(",")
            i++
        }
        // For example, five matches give three names and then the total count 5.
        if (size > 3) {
            builder.append("等").append(size).append("人")
        }
        showDialog(context, builder.append("也在玩路口呢，关注她们打个招呼？").toString(), uidList)
    }

    fun getWeiboName(weiboId: String?): String? = weiboIdNameMap[weiboId]

    fun onDestroy() {
        if (mCompositeSubscription?.isDisposed == false) {
            mCompositeSubscription?.dispose()
        }
        mCompositeSubscription = null
    }


    fun showDialog(context: Context?, message: String?, uidList: ArrayList<Int>) {
        // Does nothing when the context is an Activity that is finishing.
        if (context is Activity && context.isFinishing)
            return
        val builder = LkAlertDialog.Builder(context!!)

        // Shared by the details button and the no-match button: it closes the dialog and opens the
        // URI through ACTION_VIEW.
        val click = android.view.View.OnClickListener {
            builder.cancel()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://thirdfriend"))
            context.startActivity(intent)
        }

        builder.setMessage(message)
                .setCancelable(true)
        if (uidList.isNotEmpty()) {
            builder.setPositiveButton("一键关注", android.view.View.OnClickListener {
                // Follow every listed user; report success only if all requests succeeded
                runUI {
                    // Follows run one after another, and each request is awaited before the next
                    // one starts.
                    var successed = true
                    uidList.forEach {
                        val deferred = ApiManager.apiService.followAsync(uid = it)
                        val result = withContext(Dispatchers.IO) {
                            try {
                                val result = deferred.await()
                                // When the response has no data, a fallback DialogMsg is parsed
                                // from inline JSON. Its success flag still comes from
                                // result.isSuccess.
                                val dialogMsg = result.data ?: GsonManager.instance().fromJson<DialogMsg>(
                                        "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                        DialogMsg::class.java)
                                dialogMsg.setRequestSuccess(result.isSuccess)
                                dialogMsg
                            } catch (e: Exception) {
                                logcat(e)
                                val dialogMsg = GsonManager.instance().fromJson<DialogMsg>(
                                        "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                        DialogMsg::class.java)
                                dialogMsg.setRequestSuccess(false)
                                dialogMsg
                            }

                        }

                        // Once a request fails the flag stays false, but the loop continues, so
                        // every uid is still requested.
                        successed = successed && result.isRequestSuccess
                    }
                    if (successed)
                        ToastManager.showToast("关注成功")
                    else
                        ToastManager.showCenterToast("哎呀, 出错了....")
                }
                builder.cancel()
            })
                    .setNegativeButton("查看详情", click)
        } else {
            builder.setPositiveButton("查看微博好友", click)
        }
        builder.show()
        // Stores a shown flag under "weibofriendsshow" plus the user name. It is written each time
        // the dialog is shown, including the message-only form.
        val user = LibApplication.instance().accountService().user()
        if (user != null)
            LibApplication.instance().preferences().edit().putBoolean("weibofriendsshow" + user.name, true).apply()
    }


    fun authWeibo(authListener: WbAuthListener?) {
        // mContext must be an Activity, or this cast throws ClassCastException.
        mSsohandler = SsoHandler(mContext as Activity)
        mSsohandler?.authorize(authListener)
    }

    fun onAuthResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing if authWeibo has not been called yet.
        mSsohandler?.authorizeCallBack(requestCode, resultCode, data)
    }

    /**
     * Unlike findFriends, this sends the comma-joined IDs straight to mCallBack. SDK errors are
     * shown as a short toast with the exception message.
     */
    var weiboFriendListener: RequestListener = object : RequestListener {
        override fun onComplete(result: String) {
            val uid = getParams(result)
            mCallBack?.onFindComplete(uid)
        }

        override fun onWeiboException(e: WeiboException) {
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    interface FindFriendsCallBack {
        /**
         * Receives the output of getParams, which can be "".
         */
        fun onFindComplete(params: String)
    }

}
