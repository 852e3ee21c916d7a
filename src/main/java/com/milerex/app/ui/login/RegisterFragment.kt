/*
 * Drives the sign-up screen, which has two modes chosen by the host activity's intent extras:
 * phone registration, or completing a social-login account. For phone sign-up, tapping the code
 * button checks the number and fetches an image captcha; confirming the captcha dialog asks the
 * server to send an SMS code. The register button validates all three inputs and then posts either
 * the phone form or the social profile. On success the user is saved, caches and the client id are
 * refreshed, and a registration-info screen is opened. Every request is added to the base
 * activity's subscriptions.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.milerex.R
import com.milerex.api.base.BaseError
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.RegisterFragmentBinding
import com.milerex.helper.LikeCacheHelper
import com.milerex.lib.base.LibApplication
import com.milerex.model.ThirdLogin
import com.milerex.model.User
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.widget.LKNetworkImageView
import rx.functions.Action1

class RegisterFragment : BaseFragment(), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Host activity, cast in onViewCreated; it stays null before then, so every use goes through a
     * null-safe call.
     */
    var mActivity: LoginActivity? = null
        private set
    private var bind: RegisterFragmentBinding? = null

    /**
     * True selects phone registration; false selects the social path, which relies on
     * thirdLoginResult.
     */
    private var regsuccess = false
    private var thirdLoginResult: SocialLoginInfo? = null
    /**
     * Captcha response: id identifies the captcha on the server and url is the image shown to the
     * user; both are read in getVerifyCode and sendMessage.
     */
    inner class Data : BaseError() {
        var id: String? = null
        var url: String? = null
    }

    /**
     * Text and focus listeners share one handler per event type, so the callbacks below tell the
     * three inputs apart by comparing views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = RegisterFragmentBinding.inflate(inflater, container, false)
        bind?.let {
            it.getVerifyvode.setOnClickListener(this)
            it.registerBtn.setOnClickListener(this)
            it.telEdit.addTextChangedListener(this)
            it.checkEdit.addTextChangedListener(this)
            it.passwordEdit.addTextChangedListener(this)
            it.passwordEdit.onFocusChangeListener = this
            it.telEdit.onFocusChangeListener = this
            it.checkEdit.onFocusChangeListener = this
        }

        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than LoginActivity.
        mActivity = activity as LoginActivity?

        mActivity?.let {
            // A missing extra defaults to true, so phone registration is the default mode.
            regsuccess = it.intent.getBooleanExtra("regsuccess", true)
            thirdLoginResult = it.intent.getParcelableExtra("thirdLoginResult")
        }
    }

    /**
     * The phone number must pass checkTel before any request is made, so no captcha is fetched for
     * a malformed number.
     */
    private fun getVerifyCode() {//获取验证码

        val tel = bind?.telEdit?.text
        if (!checkTel(tel.toString())) {
            ToastManager.showToast("请输入正确的手机号", Toast.LENGTH_LONG)
            return
        }

        mBaseActivity?.addSubscription(ApiFactory.instance()
                .captcha(tel.toString())
                .subscribe(Action1<Data> { data ->

                    val dialog= LayoutInflater.from(context).inflate(R.layout.verifycode_dialog, null)
                    val verifycodeImg = dialog.findViewById<View>(R.id.verifyvode_img) as LKNetworkImageView
                    val verifycodeEdit = dialog.findViewById<View>(R.id.verifycode_edit) as EditText
                    // The captcha image is loaded from the URL the server returned; the user types
                    // what it shows into verifycodeEdit.
                    verifycodeImg.setImageUrl(data.url)


                    mActivity?.let { activity ->
                        AlertDialog.Builder(activity)
                                .setView(dialog)
                                .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                                    val ververifyCode = verifycodeEdit.text.toString()
                                    // The captcha id and the typed answer go to sendMessage, which
                                    // pairs them with the phone number to request the SMS code.
                                    sendMessage(data, ververifyCode)
                                }
                                .setNegativeButton("取消",null)
                                .show()

                    }
                }
                        , Action1<Throwable> {
                    ToastManager.showToast(it.message.toString(), Toast.LENGTH_LONG)
                }))
    }

    fun sendMessage( data: Data,ververifyCode:String) {
        // The phone number is read again from the input when the dialog is confirmed, not carried
        // over from the captcha request.
        mBaseActivity?.addSubscription(ApiFactory.instance().getVerificationCode(data.id, ververifyCode,bind?.telEdit?.text.toString())
                .subscribe(Action1<BaseError> {
                    ToastManager.showToast("验证码已发送", Toast.LENGTH_LONG)
                }, Action1<Throwable> {
                    ToastManager.showToast(it.message.toString(), Toast.LENGTH_LONG)
                }))
    }

    private fun register() {
        // checkParams is stricter than the button enabling in onTextChanged, so an enabled button
        // can still end here with a format error.
        if (!checkParams()) {
            ToastManager.showToast("格式不正确,请重新输入")
            return
        }

        if (regsuccess) {
            val param = HashMap<String, String>()

            bind?.let {
                // Form for phone sign-up; the code field is the SMS code received after
                // sendMessage.
                param["method"] = "POST"
                param["phone"] = it.telEdit.text.toString()
                param["password"] = it.passwordEdit.text.toString()
                param["type"] = "phone"
                param["code"] = it.checkEdit.text.toString()
            }


            mActivity?.showProgressDialog("努力注册中...")
            // Success and failure each log the same reg_button click event, with more set to yes
            // or no.
            mBaseActivity?.addSubscription(ApiFactory.instance()
                    .register(param)
                    .subscribe(Action1<User> { user ->
                        statisticsService().event(StatisticsEvent.Builder()
                                .page("register")
                                .eventType("click")
                                .name("reg_button")
                                .more("yes")
                                .build())
                        mActivity?.dismissProgressDialog()
                        // After sign-up the push setup is initialised, the user is stored, and the
                        // like cache and client id refresh requests are added to the base
                        // activity's subscriptions.
                        LibApplication.instance().GeTuiInitialize()
                        accountService().saveUser(user)
                        mBaseActivity?.addSubscription(LikeCacheHelper.instance().reset())
                        mBaseActivity?.addSubscription(accountService().updateClientId())
                        ToastManager.showToast("恭喜你，注册成功，开始玩吧！")

                        mActivity?.apply {
                            // Opens the registration-info screen through an implicit VIEW intent
                            // on this URI, passing the new user, and reports RESULT_OK to the
                            // caller.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://registerinfo"))
                            intent.putExtra("user", user)
                            this.startActivity(intent)
                            setResult(Activity.RESULT_OK)
                        }
                    }, Action1<Throwable> {
                        statisticsService().event(StatisticsEvent.Builder()
                                .page("register")
                                .eventType("click")
                                .name("reg_button")
                                .more("no")
                                .build())
                        mActivity?.dismissProgressDialog()
                        ToastManager.showToast(it.message.toString())
                    }))
        } else {

            val param = HashMap<String, String>()
            // If thirdLoginResult is null the map stays empty, yet the request below is still
            // sent.
            thirdLoginResult?.let {
                param["openid"] = it.openid
                // unionid is sent only when the social profile provides a non-empty value.
                if (!TextUtils.isEmpty(it.unionid)) {
                    param["unionid"] = it.unionid
                }
                // In this mode the phone input holds the chosen nickname.
                param["name"] = bind?.telEdit?.text.toString()
                param["avatar"] = it.avatar
                param["desc"] = it.desc
                param["sign"] = it.sign

                param["openname"] = it.name
                param["source"] = it.socialType?.type.toString()

            }

            mActivity?.showProgressDialog("努力注册中...")
            mBaseActivity?.addSubscription(ApiFactory.instance()
                    .thirdreg(param)
                    .subscribe(Action1<ThirdLogin> { thirdLogin ->
                        mActivity?.dismissProgressDialog()
                        // A response without a user is taken as a duplicate nickname, and the user
                        // is asked to enter another.
                        if (thirdLogin.user != null) {
                            LibApplication.instance().GeTuiInitialize()
                            accountService().saveUser(thirdLogin.user)
                            mBaseActivity?.addSubscription(LikeCacheHelper.instance().reset())
                            mBaseActivity?.addSubscription(accountService().updateClientId())
                            ToastManager.showToast("恭喜你，注册成功，开始玩吧！")
                            mActivity?.apply {
                                setResult(Activity.RESULT_OK)
                                val infoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://registerinfo"))
                                infoIntent.putExtra("user", thirdLogin.user)
                                this.startActivity(infoIntent)
                                // Unlike the phone path, this path also finishes the host activity
                                // after starting the info screen.
                                finish()
                            }
                        } else {
                            ToastManager.showToast("昵称重复,请重新输入")
                        }
                    }, Action1<Throwable> { throwable ->
                        mActivity?.dismissProgressDialog()
                        ToastManager.showToast(throwable.message.toString())
                    }))
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event for the register page each time the fragment resumes.
        statisticsService().event(StatisticsEvent.Builder()
                .page("register")
                .eventType("view")
                .build())
    }

    private fun checkTel(tel: String): Boolean {
        // Example: 13812345678 matches, since it is a 1, one of 3/4/5/7/8, and then nine more
        // digits, eleven digits in all; 12812345678 fails on the second digit.
        return tel.matches(Regex(RENRIREX_TEL_REGEX))
    }

    private fun checkParams(): Boolean {//检验手机号/验证码/密码
        bind?.let {
            // The SMS code must be exactly 4 characters and the password between 6 and 16
            // characters inclusive; a password of 5 or 17 characters fails.
            if (checkTel(it.telEdit.text.toString()) && (it.checkEdit.text.toString().length == 4) &&
                    (it.passwordEdit.text.toString().length in 6..16)) {
                return true
            }
        }
        return false
    }


    override fun onClick(v: View) {
        bind?.let {
            // Only the register button and the code button are wired to this listener; any other
            // view is ignored.
            if (it.registerBtn == v) {
                register()
            } else if (it.getVerifyvode == v) {
                getVerifyCode()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bind?.let {
            // The text listeners registered in onCreateView are removed here, and the focus
            // listeners are left in place.
            it.telEdit.removeTextChangedListener(this)
            it.checkEdit.removeTextChangedListener(this)
            it.passwordEdit.removeTextChangedListener(this)
        }
    }

    override fun afterTextChanged(sequence: Editable) {

    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

        bind?.let {
            // The button is enabled only while all three inputs are non-empty, whatever their
            // format.
            it.registerBtn.isEnabled = (it.telEdit.text?.length != 0) && (it.checkEdit.text?.length != 0) && (it.passwordEdit.text?.length != 0)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        bind?.apply {
            // Another of the three inputs still holds focus
            if (v == passwordEdit && (telEdit.isFocused || checkEdit.isFocused)) {
                return
            } else if (v == telEdit && (passwordEdit.isFocused || checkEdit.isFocused)) {
                return
            } else if (v == checkEdit && (passwordEdit.isFocused || telEdit.isFocused)) {
                return
            }
        }
        // Otherwise, losing focus hides the soft keyboard for that view and gaining focus asks the
        // host activity to scroll.
        if (!hasFocus) {
            hideKeyboard(v)
        } else {
            mActivity?.scroll()
        }
    }

    fun hideKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        /**
         * Eleven digits: 1, then 3, 4, 5, 7 or 8, then nine further digits; the pattern is
         * anchored at both ends.
         */
        private var RENRIREX_TEL_REGEX = "^1(3|4|5|7|8)[0-9]\\d{8}$"
    }
}
