/*
 * Lets the user attach a phone number and SMS code either to the current account or, when a social
 * login result is passed in, to a new account registered from that social identity. The companion
 * start method puts the optional social result and title into the Intent, and onActivityCreate
 * reads them back to set the subtitle and title. Requesting a code goes through a picture-verify
 * dialog, whose success callback starts a one-second countdown driven by MyHandler messages.
 * Confirming calls one of two endpoints depending on whether a social result was supplied, and
 * each closes the screen on success.
 */
package com.milerex.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityBindPhoneBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.ThirdLogin
import com.milerex.social.SocialType
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.logcat
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.widget.PictureVerifyDialog
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindPhoneActivity : ToolbarActivity(), View.OnClickListener, TextWatcher {

    /**
     * Assigned in onBindActivityView, and every later handler here reads it.
     */
    private lateinit var binding: ActivityBindPhoneBinding
    private var mHandler: MyHandler? = null

    /**
     * Seconds left before the code button is enabled again. It counts down from MAX_REMAINING_TIME
     * and is reset to it once it reaches zero.
     */
    private var remainingTime = MAX_REMAINING_TIME

    /**
     * Non-null only when start was given a social login result. It decides which endpoint onClick
     * uses and which subtitle is shown.
     */
    private var thirdLoginResult: SocialLoginInfo? = null

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
        binding.abpBtnConfirm.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.getVerifyvode.setOnClickListener(this)
        binding.verifyvodeEdit.addTextChangedListener(this)
        binding.userNameEdit.addTextChangedListener(this)
    }


    override fun getLayoutResource(): Int = R.layout.activity_bind_phone

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        thirdLoginResult = intent.getParcelableExtra("thirdLoginResult")

        // INVISIBLE hides the subtitle but keeps its layout space, so the title does not shift
        // between the two modes.
        if (thirdLoginResult == null) {
            binding.tvRegisterSubTitle.visibility = View.INVISIBLE
        } else {
            binding.tvRegisterSubTitle.visibility = View.VISIBLE
        }

        if (thirdLoginResult != null) {
            // The subtitle is chosen by platform, and each social type is paired with its client
            // or share variant. Any other type falls back to a generic line.
            binding.tvRegisterSubTitle.text = when {
                thirdLoginResult!!.socialType == SocialType.SINA || thirdLoginResult!!.socialType == SocialType.SINACLIENT -> {
                    "微博帐号未注册过路口, 验证后将为你注册新帐号"
                }
                thirdLoginResult!!.socialType == SocialType.QQ || thirdLoginResult!!.socialType == SocialType.QZONE -> {
                    "QQ帐号未注册过路口, 验证后将为你注册新帐号"
                }
                thirdLoginResult!!.socialType == SocialType.WECHAT || thirdLoginResult!!.socialType == SocialType.WECHATGROUP -> {
                    "微信帐号未注册过路口, 验证后将为你注册新帐号"
                }
                else -> {
                    "该帐号未注册过路口, 验证后将为你注册新帐号"
                }
            }
        }

        val title = intent.myGetStringExtra("title", "")

        // A blank or missing title leaves the layout's own title in place.
        if (title.isNotNullOrEmpty()) {
            binding.tvRegisterTitle.text = title
        }

        // A no-argument Handler binds to the Looper of the thread that creates it, here the one
        // running onActivityCreate.
        mHandler = MyHandler(this@BindPhoneActivity)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.abpBtnConfirm -> {
                if (thirdLoginResult != null) {
                    bindPhone()
                } else {
                    bindPhoneWithoutThirdLogin()
                }
            }
            binding.getVerifyvode -> {
                getCode()
            }
            binding.tvClose -> {
                finish()
            }
        }
    }

    /**
     * Binds the typed phone to the current account. It awaits the request on the IO dispatcher
     * inside the suspending block passed to runUI, then handles the result on the caller's side.
     */
    private fun bindPhoneWithoutThirdLogin() {

        runUI {

            val phone = binding.userNameEdit.text.toString()
            val code = binding.verifyvodeEdit.text.toString()

            val deferred = ApiManager.apiService.bindPhoneAsync(phone, code)
            val baseData: BaseData = withContext(Dispatchers.IO) {
                try {
                    val response = deferred.await()
                    var baseData = response.data
                    // A response without a body is replaced by a locally parsed error object. Its
                    // requestSuccess still comes from response.isSuccess.
                    if (null == baseData) {
                        baseData = GsonManager.instance().fromJson(
                                "{\n" +
                                        "    \"title\":\"请求出错了\",\n" +
                                        "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                        "}",
                                BaseData::class.java
                        )
                    }

                    baseData.requestSuccess = response.isSuccess
                    baseData
                } catch (e: Exception) {
                    logcat(e)
                    val baseData = GsonManager.instance().fromJson(
                            "{\n" +
                                    "    \"title\":\"请求出错了\",\n" +
                                    "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                    "}",
                            BaseData::class.java
                    )
                    baseData.requestSuccess = false
                    baseData
                }
            }

            if (baseData.isRequestFail()) {
                ToastManager.showCenterToast(baseData.msg.toString())
                return@runUI
            }

            ToastManager.showToast("绑定成功")
            // postValue publishes the phone change to observers of the shared user LiveData. When
            // no user is loaded, only the toast and finish happen.
            val user = AccountModel.instance.user.value
            if (user != null) {
                user.phone = phone
                AccountModel.instance.user.postValue(user)
            }
            finish()
        }

    }

    /**
     * 第三方登陆后绑定手机号
     */
    private fun bindPhone() {
        if (thirdLoginResult != null) {
            val params = HashMap<String, String?>()
            params["openid"] = thirdLoginResult!!.openid
            params["name"] = thirdLoginResult!!.name
            // unionid is added only when non-empty. The other fields are put even when null,
            // because the map allows null values.
            if (!TextUtils.isEmpty(thirdLoginResult!!.unionid)) {
                params["unionid"] = thirdLoginResult!!.unionid
            }
            params["access_token"] = thirdLoginResult!!.accessToken
            params["avatar"] = thirdLoginResult!!.avatar
            params["desc"] = thirdLoginResult!!.desc
            params["sign"] = thirdLoginResult!!.sign
            params["openname"] = thirdLoginResult!!.name
            // The source is null when socialType is null.
            params["source"] = thirdLoginResult!!.socialType?.typeString
            params["phone"] = binding.userNameEdit.text.toString()
            params["code"] = binding.verifyvodeEdit.text.toString()

            addSubscription(ApiFactory.instance().thirdreg(params)
                    .subscribe({ t: ThirdLogin ->

                        if (t.user != null) {
                            LibApplication.instance().accountService().saveUser(t.user)
                            SilentActionManager.instance.uploadJPushId()
                            finish()
                        }

                    }
                    ) { throwable -> ToastManager.showToast(throwable.message.toString()) }
            )
        }
    }

    /**
     * The countdown starts only from the dialog's success callback, so closing or failing the
     * dialog leaves the code button enabled.
     */
    private fun getCode() {
        hideSoftInputMethod()
        PictureVerifyDialog.Builder(this)
                .setPhone(binding.userNameEdit.text.toString())
                .setType(PictureVerifyDialog.BIND_PHONE)
                .setOnSendMsgSuccessListener(object : PictureVerifyDialog.OnSendMsgSuccessListener {
                    override fun success() {
                        startTiming()
                    }
                })
                .show()
    }

    private fun startTiming() {
        // The first tick fires after one second. The button is then disabled until MyHandler
        // counts down to zero.
        mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
        binding.getVerifyvode.isEnabled = false
        isReceivingIdentifyCode = true
    }

    private var isReceivingIdentifyCode: Boolean = false

    private fun stopTiming() {
        binding.getVerifyvode.isEnabled = true
        binding.getVerifyvode.text = "获取验证码"
        isReceivingIdentifyCode = false
    }

    private fun resumeTiming(remainingTime: Int) {
        // Locale.CHINA fixes the digit formatting regardless of the device locale, for example
        // "59s".
        binding.getVerifyvode.text = String.format(Locale.CHINA, "%ds", remainingTime)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every edit of either field. Confirm needs both fields non-empty, and the code button
     * needs exactly 11 characters in the phone field, for example 10 characters disables it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (null !== binding) {
            binding.abpBtnConfirm.isEnabled = !(binding.userNameEdit.text?.length == 0 || binding.verifyvodeEdit.text?.length == 0)
            binding.getVerifyvode.isEnabled = (binding.userNameEdit.text?.length == 11)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending ticks and nulling mHandler ends the chain, because handleMessage
        // reschedules only through activity.mHandler.
        mHandler?.removeMessages(MSG_TIMING)
        mHandler = null
        binding.userNameEdit.removeTextChangedListener(this)
        binding.verifyvodeEdit.removeTextChangedListener(this)
    }

    override fun needLogin(): Boolean {
        return false
    }

    /**
     * Holds the activity weakly, so a queued tick does not keep a destroyed activity reachable.
     * The tick is ignored once the activity is collected.
     */
    private class MyHandler(activity: BindPhoneActivity) : Handler() {
        internal var weakReferenceActivity: WeakReference<BindPhoneActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message?) {
            val activity = weakReferenceActivity.get()
            if (activity != null && msg != null) {
                when (msg.what) {
                    MSG_TIMING -> {
                        // With the start at 60, the ticks at 1 s through 60 s show 59s down to 0s.
                        // The tick at 61 s sees zero, resets the counter and restores the button.
                        if (activity.remainingTime == 0) {
                            activity.remainingTime = MAX_REMAINING_TIME
                            activity.stopTiming()
                        } else {
                            activity.remainingTime--
                            activity.resumeTiming(activity.remainingTime)
                            activity.mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val MSG_TIMING = 1001
        private const val MAX_REMAINING_TIME = 60

        /**
         * The extra keys must match the ones read in onActivityCreate. Leaving out
         * thirdLoginResult selects the plain bind-to-current-account path.
         */
        fun start(context: Context, thirdLoginResult: SocialLoginInfo? = null, title: String? = null) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            if (thirdLoginResult != null)
                // The cast selects the Parcelable overload of putExtra, which getParcelableExtra
                // reads back.
                intent.putExtra("thirdLoginResult", thirdLoginResult as Parcelable)
            if (title != null) {
                intent.putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }


}
