/*
 * Shows the logged-in user's Weibo friends in the third-party user list, or a failure panel when
 * the account has no Weibo open id or Weibo is not authorized. getThirdUserFriends creates the
 * SinaFriends helper, whose callback installs a UserAdapter built from the reported id string;
 * getRequest then sends those ids to the server. The failure panel's button either runs Weibo
 * authorization, storing the token and fetching friends, or runs social login, whose result is
 * bound to the server by bindAccount. Activity results arrive through the shared activity view
 * model and go to both SinaFriends and SocialLoginManager. mSinaFriends is lateinit, so
 * getThirdUserFriends must run before any member that touches it.
 */
package com.milerex.app.ui.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.user.ThirdFriendsActivity
import com.milerex.app.ui.user.accountmanager.AccountManagerActivity
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.social.SocialType
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.social.share.sina.SinaFriends
import com.milerex.social.util.SinaAccessTokenKeeper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class WeiboUserFragment : ThirdUserFragment() , OnSocialLoginResultListener {

    companion object {
        private val GAPAGE = "weibo_friends"

        /**
         * Only FAILED_TYPE_AUTH gets its own button action in showFailedLayout; any other value,
         * bind included, falls to the social-login branch.
         */
        private val FAILED_TYPE_BIND = 1
        private val FAILED_TYPE_AUTH = 2
        private val FAILED_TYPE_NOFRIEND = 3
    }

    val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }

    private lateinit var mSinaFriends: SinaFriends

    /**
     * Scoped to the host activity, so activity results it posts reach this fragment.
     */
    val viewModel: ThirdFriendsActivity.MyViewModel by activityViewModels()

    override fun getThirdUserFriends() {
        // A new helper is created on every call, and each completed search replaces the adapter.
        mSinaFriends = SinaFriends(requireActivity(), object : SinaFriends.FindFriendsCallBack {
            override fun onFindComplete(userIds: String) {
                binding.thirdUserRecyclerView.adapter = UserAdapter(userIds)
            }
        })

        val user = accountModel.user.value
        // When no one is logged in or the user is null, neither the list nor a failure panel is
        // shown.
        if (accountModel.isLogin && user != null) {
            // The bind check comes before the auth check, so an account without a Weibo open id
            // gets the bind panel even if a token is stored.
            if (accountModel.user.value?.weiboOpenId.isNullOrEmpty()) {
                showFailedLayout(FAILED_TYPE_BIND)
                return
            } else if (!mSinaFriends.getWeiboAuth()) {
                showFailedLayout(FAILED_TYPE_AUTH)
                return
            } else {
                mSinaFriends.getWeiboFriends(user.weiboOpenId,
                        mSinaFriends.weiboFriendListener)
                setStatisParams(GAPAGE)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onActivityResultData.observe(viewLifecycleOwner, Observer {
            // Null values are skipped; each result goes to both handlers, since either the Weibo
            // auth or the social login may have started the activity.
            if (it == null) return@Observer
            mSinaFriends.onAuthResult(it.requestCode, it.resultCode, it.data)
            SocialLoginManager.getInstance()
                .onActivityResult(it.requestCode, it.resultCode, it.data);
        })
    }

    override fun showFailedLayout(type: Int) {
        super.showFailedLayout(type)
        val failedMessage = resources.getString(R.string.failed_auth_weibo)
        requireView().findViewById<Button>(R.id.failed_event_btn).setCompoundDrawables(
                ContextCompat.getDrawable(requireContext(), R.drawable.login_weibo), null, null, null)
        // Picks the button action by failure type; message text and icon are the same for every
        // type.
        val listener = when (type) {
            FAILED_TYPE_AUTH -> {
                View.OnClickListener {
                    mSinaFriends.authWeibo(object : com.sina.weibo.sdk.auth.WbAuthListener {

                        override fun onSuccess(token: Oauth2AccessToken?) {
                            // Only a valid session token is stored and leads to the list; a null
                            // or invalid token leaves the panel as it is.
                            if (token != null && token.isSessionValid) {
                                SinaAccessTokenKeeper.writeAccessToken(LibApplication.instance(), token)
                                updateSuccLayout()
                            }
                        }

                        override fun cancel() {
                            showToast(resources.getString(R.string.weibosdk_demo_toast_auth_canceled))
                        }

                        override fun onFailure(e: WbConnectErrorMessage) {
                            showToast(e.errorMessage)
                        }
                    })
                }
            }
            else -> {
                View.OnClickListener {
                    // Inside the lambda, this is the fragment, so onSocialLoginSuccessful receives
                    // the login result.
                    SocialLoginManager.getInstance().setOnSocialLoginResultListener(this)
                    SocialLoginManager.getInstance().login(requireActivity(), SocialType.SINA)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.failed_tv).text = failedMessage
        requireView().findViewById<Button>(R.id.failed_event_btn).text = "查看微博好友"
        requireView().findViewById<Button>(R.id.failed_event_btn).setOnClickListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        SocialLoginManager.getInstance().onDestroy()
        SocialLoginManager.getInstance().removeOnSocialLoginResultListener()
        mSinaFriends.onDestroy()
    }

    override fun getRequest(nextId: Int, endId: Int, userIds: String): Observable<ResultList<User>> {
        // userIds is sent as given, with the paging bounds passed through unchanged.
        return ApiFactory.instance().getThirdUserList(nextId, endId, "", userIds)
    }

    override fun getThirdName(user: User): String {
        // The server's weiboName wins; otherwise the name is looked up locally by open id, and an
        // empty string is returned when neither exists.
        if (!TextUtils.isEmpty(user.weiboName)) return user.weiboName!!
        return mSinaFriends.getWeiboName(user.weiboOpenId) ?: ""
    }

    override fun onSocialLoginSuccessful(result: SocialLoginInfo?) {
        //请求绑定到服务器
        if (result != null) {
            // Source is fixed at 0; a null result does nothing.
            bindAccount(0, result.openid, result.name, result.unionid)
        }
    }

    private fun bindAccount(source: Int?, openID: String?, name: String?, unionID: String?) {
        (activity as BaseActivity).showProgressDialog("正在绑定...")

        val params = HashMap<String, String>()
        params["source"] = source.toString()
        params["openid"] = openID ?: ""

        // unionid is sent only when non-empty, while openid and openname are always sent, with
        // null becoming an empty string.
        if (!TextUtils.isEmpty(unionID)) {
            params["unionid"] = unionID ?: ""
        }
        params["openname"] = name ?: ""

        // The subscription is added to the activity's subscriptions. Success hides the dialog,
        // records the bind status and shows the list; failure hides the dialog and shows the error
        // message.
        mBaseActivity.addSubscription(
            ApiFactory.instance().bindAccount(params).subscribe(Consumer { baseData ->
                (activity as BaseActivity).dismissProgressDialog()
                AccountManagerActivity.updateBindStatusForUser(source, true, openID)
                updateSuccLayout()
            }, Consumer { throwable ->
                (activity as BaseActivity).dismissProgressDialog()
                showToast("绑定失败：${throwable.message}")
            })
        )
    }

    fun updateSuccLayout() {
        mFailedLay?.setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.third_user_recycler_view).setVisibility(View.VISIBLE)
        // Reads the user from accountService rather than accountModel, and the !! throws if it has
        // none; friends are fetched only when a Weibo open id is present.
        if (!TextUtils.isEmpty(accountService().user()!!.weiboOpenId)) {
            mSinaFriends.getWeiboFriends(accountService().user()!!.weiboOpenId,
                    mSinaFriends.weiboFriendListener)
        }
    }
}
