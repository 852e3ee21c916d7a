/*
 * Login screen fragment that checks the phone or email and password, then sends them to the login
 * API. onCreateView inflates the binding and registers this fragment as the click, text and focus
 * listener for the form. The binding is nullable, so every handler runs inside binding?.let. On
 * success it saves the user, resets the like cache, updates the client id, hides the keyboard,
 * logs a statistics event and finishes the activity. On failure it restores the button label and
 * shows the error.
 */
package com.milerex.app.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.LoginFragmentBinding
import com.milerex.helper.LikeCacheHelper
import com.milerex.lib.base.LibApplication
import com.milerex.model.User
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory

class LoginFragment : BaseFragment(), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    private var binding: LoginFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding?.let {
            it.loginBtn.setOnClickListener(this)
            it.loginForgetpwTv.setOnClickListener(this)
            it.userNameEdit.addTextChangedListener(this)
            it.passwordEdit.addTextChangedListener(this)

            it.userNameEdit.onFocusChangeListener = this
            it.passwordEdit.onFocusChangeListener = this
        }
        return binding?.root
    }

    /**
     * 检验用户名和密码
     */
    fun login() {
        binding?.let {
            val formatEmail = "^[_a-z0-9-A-Z]+(\\.[a-z0-9-A-Z]+)*@[a-z0-9-A-Z]+(\\.[a-z0-9-A-Z]+)*(\\.[a-z]{2,3})$"
            // Phone must be exactly 11 digits, with no prefix or separators.
            val formatPhone = "^\\d{11}$"

            if ("" == it.userNameEdit.text.toString()) {
                ToastManager.showToast("手机／邮箱不能为空")
                return
            }

            // This runs after the empty check, so blank input gets its own message instead of the
            // format message.
            if (!(it.userNameEdit.text.toString().matches(Regex(formatEmail))) && !(it.userNameEdit.text.toString().matches(Regex(formatPhone)))) {
                ToastManager.showToast("请输入正确的手机／邮箱地址")
                return
            }

            if ("" == it.passwordEdit.text.toString()) {
                ToastManager.showToast("密码不能为空")
                return
            }

            // Email is tried before phone. The final "email" branch cannot be reached, because
            // input matching neither pattern was rejected above.
            val type = if (it.userNameEdit.text.toString().matches(Regex(formatEmail))) "email" else if (it.userNameEdit.text.toString().matches(Regex(formatPhone))) "phone" else "email"
            it.loginBtn.text = "正在登录..."
            //调用服务接口
            val map = HashMap<String, String>()
            map["type"] = type
            // The login name is sent under a key named by its type, e.g. {type=phone,
            // phone=<input>, password=<input>}.
            map[type] = it.userNameEdit.text.toString()
            map["password"] = it.passwordEdit.text.toString()

            // If mBaseActivity is null, the safe call skips evaluating its argument, so no login
            // request is made.
            mBaseActivity?.addSubscription(ApiFactory.instance().login(map)
                    .subscribe(
                            { user: User ->
                                LibApplication.instance().GeTuiInitialize() // 初始化个推
                                accountService().saveUser(user)
                                mBaseActivity?.addSubscription(LikeCacheHelper.instance().reset())
                                accountService().updateClientId()
                                mBaseActivity?.addSubscription(accountService().updateClientId())
                                val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                manager.hideSoftInputFromWindow(it.userNameEdit.windowToken, 0)

                                statisticsService().event(StatisticsEvent.Builder().page("login")
                                        .eventType("click")
                                        .name("login_button")
                                        .build())

                                // Closing the host activity ends the login flow once the user is
                                // saved.
                                activity?.finish()
                            }) { e: Throwable ->
                        it.loginBtn.text = "登录"
                        ToastManager.showToast(e.message.toString(), 1)
                    })
        }
    }

    /**
     * 忘记密码
     */
    fun openForgotPassword() {
        LKIntentFactory.startLkWebActivity(activity!!, "http://www.app.example/wb/forgotpwd")
    }

    //登录view销毁时去掉输入框的监听事件
    override fun onDestroy() {
        super.onDestroy()
        // The binding is still held here, so the same fragment instance can be unregistered from
        // both fields.
        binding?.let {
            it.passwordEdit.removeTextChangedListener(this)
            it.userNameEdit.removeTextChangedListener(this)
        }
    }

    fun hideKeyboard(view: View) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onClick(v: View) {
        binding?.let {
            when (v) {
                it.loginBtn -> {
                    login()
                }
                it.loginForgetpwTv -> {
                    openForgotPassword()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding?.let {
            // The button is enabled only while both fields are non-empty. Because of != true, a
            // null text counts as non-empty.
            it.loginBtn.isEnabled = it.userNameEdit.text?.isEmpty() != true && it.passwordEdit.text?.isEmpty() != true
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding?.let {
            // Returns early when the event is for one field while the other is focused, so
            // switching fields neither hides the keyboard nor scrolls.
            if (v == it.passwordEdit && it.userNameEdit.isFocused || v == it.userNameEdit && it.passwordEdit.isFocused) return
        }
        // Losing focus hides the keyboard for that view. Gaining focus casts the host to
        // LoginActivity and asks it to scroll.
        if (!hasFocus) {
            hideKeyboard(v)
        } else {
            (activity as LoginActivity).scroll()
        }


    }
}
