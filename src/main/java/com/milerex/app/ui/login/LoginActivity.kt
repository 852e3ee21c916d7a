/*
 * Runs the login screen, which offers email and password login, social login and links to
 * registration, password recovery and the agreement pages. Registration, social login and password
 * login all require the agreement checkbox to be ticked. A password login sends the two fields
 * through ApiFactory, saves the returned user, posts a login event and starts background sync
 * calls. The screen closes itself only through the AccountModel user observer, so any login path
 * that sets a logged-in user closes it. Every handler reads binding, which is set in
 * onBindActivityView.
 */
package com.milerex.app.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.manager.silent.WbInitAction
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityLoginBinding
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.social.SocialType
import com.milerex.social.login.SocialLoginManager
import com.milerex.util.LKIntentFactory
import com.milerex.util.runIO

import java.net.URLEncoder

import kotlinx.coroutines.delay

class LoginActivity : ToolbarActivity(), View.OnClickListener, TextWatcher {
    /**
     * Assigned in onBindActivityView; using it before that throws, since it is lateinit.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun needLogin(): Boolean {
        return false
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_login
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        binding.alBtnLogin.setOnClickListener(this)
        binding.alTvForgetPwd.setOnClickListener(this)
        binding.alTvRegister.setOnClickListener(this)
        binding.alTvWechat.setOnClickListener(this)
        binding.alTvQq.setOnClickListener(this)
        binding.alTvSina.setOnClickListener(this)
        binding.alIvClose.setOnClickListener(this)
        // The activity is the watcher for both fields, so either field changing reruns
        // onTextChanged to refresh the login button.
        binding.userNameEdit.addTextChangedListener(this)
        binding.passwordEdit.addTextChangedListener(this)
        binding.alAgreen.setOnClickListener(this)
        binding.alPrivacy.setOnClickListener(this)
        binding.ckAgree.setOnClickListener(this)
        // WbInitAction runs off the main thread, and runCatching discards any exception it throws
        // so the screen keeps working.
        runIO {
            runCatching {
                WbInitAction().start()
            }
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, and any value with isLogin true,
        // from password or social login, finishes the screen.
        AccountModel.getInstance().user.observe(this, Observer { user ->
            // The value is null after a logout.
            if (user?.isLogin == true) {
                this@LoginActivity.finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.passwordEdit.removeTextChangedListener(this)
        binding.userNameEdit.removeTextChangedListener(this)
        // The social login manager is cleaned up here so that its per-screen work ends with the
        // activity.
        SocialLoginManager.getInstance().onDestroy()
    }

    /**
     * Views are matched by reference identity. Forget password, close and the two agreement links
     * skip the checkbox, while register and the three social buttons show the same toast when it
     * is unticked.
     */
    override fun onClick(v: View?) {
        if (v === binding.alBtnLogin) {
            login()
        } else if (v === binding.alTvForgetPwd) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://verifyaccount")))
        } else if (v === binding.alTvRegister) {
            if (binding.ckAgree.isChecked()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://register")))
            } else {
                showToastLong("请勾选同意路口相关条款")
            }
        } else if (v === binding.alTvWechat) {
            if (binding.ckAgree.isChecked()) {
                SocialLoginManager.getInstance().login(this, SocialType.WECHAT)
            } else {
                showToastLong("请勾选同意路口相关条款")
            }
        } else if (v === binding.alTvQq) {
            if (binding.ckAgree.isChecked()) {
                SocialLoginManager.getInstance().login(this, SocialType.QQ)
            } else {
                showToastLong("请勾选同意路口相关条款")
            }
        } else if (v === binding.alTvSina) {
            if (binding.ckAgree.isChecked()) {
                SocialLoginManager.getInstance().login(this, SocialType.SINA)
            } else {
                showToastLong("请勾选同意路口相关条款")
            }
        } else if (v === binding.alIvClose) {
            onBackPressed()
        } else if (v === binding.alAgreen) {
            // 用户协议
            startActivity(LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&title=" + "路口网络服务协议" + "&url=" + URLEncoder.encode("http://www.site.example/wb/agreement"))))

        } else if (v === binding.alPrivacy) {
            // 隐私政策
            startActivity(LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&title=" + "路口隐私政策" + "&url=" + URLEncoder.encode("https://quan.site.example/activity/article.html?id=855"))))

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding results lets the social login flow, started in onClick, receive its callback.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks the agreement box again because the button's enabled state ignores it.
     */
    private fun login() {
        hideSoftInputMethod()
        if (binding.ckAgree.isChecked()) {
            // Disabled to stop repeat submits; only the error callback enables it again, since on
            // success the user observer closes the screen.
            binding.alBtnLogin.setEnabled(false)
            val map = HashMap<String, String>()
            map.put("email", binding.userNameEdit.text.toString())
            map.put("password", binding.passwordEdit.text.toString())
            showProgressDialog("正在登录...")
            addSubscription(ApiFactory.instance()
                    .login(map)
                    .subscribe(
                            { user ->
                                dismissProgressDialog()
                                // The user is saved even when null or logged out, but the
                                // user_login event goes out only for a logged-in user.
                                accountService().saveUser(user)
                                if (user != null && user.isLogin) {
                                    EventBus.get<User>("user_login").postValue(user)
                                }
                                SilentActionManager.getInstance().uploadJPushId()
                                // syncCollect runs on the IO helper 50 ms after uploadJPushId is
                                // called, not inside this callback.
                                runIO{
                                    delay(50)
                                    SilentActionManager.getInstance().syncCollect()
                                }
                                hideSoftInputMethod()
                            },
                            { e ->
                                dismissProgressDialog()
                                binding.alBtnLogin.setEnabled(true)
                                ToastManager.showToast(e.message.toString(), 1)
                            }
                    ))
        } else {
            showToastLong("请勾选同意路口相关条款")
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Enabled only when both fields have text: "a" and "" gives false, while "a" and "b" gives
        // true. A null text counts as non-empty, because null != 0.
        binding.alBtnLogin.setEnabled(binding.userNameEdit.text?.length != 0 && binding.passwordEdit.text?.length != 0)
    }

    override fun afterTextChanged(s: Editable) {

    }

    companion object {
        fun start(context: Context) {
            // Opens this screen through Router rather than a direct Intent.
            Router.build(LoginActivity::class.java).navigation(context)
        }
    }
}
