/*
 * Collects a nickname after sign-up and submits it through one of two server calls, chosen by the
 * boolean extra regsuccess. When that flag is true, the name goes to registerUserInfo and is
 * written into the account service's current user. Otherwise, the social-login data from the
 * thirdLoginResult extra goes to thirdreg together with the typed name, and the returned user is
 * saved. onActivityCreate reads the extras before any click reaches register, and verifyNickname
 * gates both paths. Either success sets RESULT_OK and closes the screen, while the jump button
 * closes it without setting a result.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.RegisterInfoLayoutBinding
import com.milerex.model.ThirdLogin
import com.milerex.model.User
import com.milerex.social.login.model.SocialLoginInfo
import io.reactivex.functions.Consumer

class RegisterInfoActivity : ToolbarActivity(), View.OnClickListener {

    /**
     * Null until onBindActivityView binds the inflated view, so every later access goes through
     * safe calls.
     */
    private var binding: RegisterInfoLayoutBinding? = null

    /**
     * Read only on the thirdreg path; if it is null, that path sends an empty parameter map.
     */
    private var thirdLoginResult: SocialLoginInfo? = null

    /**
     * Selects the register path: true sends only the nickname to registerUserInfo, false sends the
     * social-login fields to thirdreg.
     */
    private var regsuccess : Boolean = false

    override fun getLayoutResource() = R.layout.register_info_layout

    override fun needLogin() = false

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        binding = DataBindingUtil.bind(view)

        // The activity is the single click listener for both buttons, and onClick tells them apart
        // by view identity.
        binding?.apply {
            jump.setOnClickListener(this@RegisterInfoActivity)
            registerBtn.setOnClickListener(this@RegisterInfoActivity)
        }

    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // Runs before the extras are read and needs the ll_bar view already present in the bound
        // layout.
        fullStatusBar()

        val user : User? = intent.getParcelableExtra<User>("user")
        thirdLoginResult = intent.getParcelableExtra("thirdLoginResult")
        // Defaults to true, so a missing extra selects the registerUserInfo path.
        regsuccess = intent.getBooleanExtra("regsuccess", true)

        binding?.apply {
            userNameEdit.setText(thirdLoginResult?.name)
            userNameEdit.setText(user?.name)
        }
    }

    override fun onClick(v: View) {
        binding?.run {
            when (v) {
                registerBtn -> {
                    register()
                }
                jump -> {
                    finish()
                }
            }
        }
    }

    private fun register() {
        // Each validation failure already shows its own toast, so register only needs to return.
        if(!verifyNickname(binding?.userNameEdit?.text.toString())) {
            return
        }
        if(regsuccess) {
            val params = HashMap<String, String>()
            params["method"] = "POST"
            params["name"] = binding?.userNameEdit?.text.toString()
            showProgressDialog("努力注册中...")
            // On success, user() is asserted non-null, so this path expects an account already
            // present in the account service; the new name is then stored through update.
            addSubscription(ApiFactory.instance().registerUserInfo(params).subscribe(Consumer<BaseData> {
                dismissProgressDialog()
                val user = accountService().user()!!
                user.name = binding?.userNameEdit?.text.toString()
                accountService().update(user)
                setResult(Activity.RESULT_OK)
                finish()
            }, Consumer { err ->
                dismissProgressDialog()
                ToastManager.showToast(err.message.toString())
            }))
        } else {
            val params = HashMap<String, String?>()
            thirdLoginResult?.let {
                params["openid"] = it.openid
                // unionid is added only when non-empty, while the other fields are copied even
                // when null, which the String? value type allows.
                if(!TextUtils.isEmpty(it.unionid)) {
                    params["unionid"] = it.unionid
                }
                params["access_token"] = it.accessToken
                params["name"] = binding?.userNameEdit?.text.toString()
                params["desc"] = it.desc
                params["avatar"] = it.avatar
                params["sign"] = it.sign
                params["openname"] = it.name
                params["source"] = it.socialType?.type.toString()
            }

            showProgressDialog("努力注册中...")
            addSubscription(ApiFactory.instance().thirdreg(params).subscribe(Consumer<ThirdLogin> { login ->
                dismissProgressDialog()
                // A response without a user dismisses the dialog but leaves the screen open and
                // shows no message.
                if (login.user != null) {
                    accountService().saveUser(login.user!!)
                    SilentActionManager.getInstance().uploadJPushId()
                    ToastManager.showToast("恭喜你，注册成功，开始玩吧！")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }, Consumer { err ->
                dismissProgressDialog()
                ToastManager.showToast(err.message.toString())
            }))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Looks up the internal status_bar_height dimen id by reflection and converts it to pixels;
     * any failure returns 0, which gives the spacer bar zero height.
     */
    private fun getStatusBarHeight(): Int {
        return try {
            val dimenClass = Class.forName("com.android.internal.R\$dimen")
            val instance = dimenClass.newInstance()
            val field = dimenClass.getField("status_bar_height")
            val resId = field.get(instance).toString().toInt()
            resources.getDimensionPixelSize(resId)
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
            0
        }
    }

    private fun fullStatusBar() {
        // From KitKat on, translucent bars let content draw under the status bar, so the ll_bar
        // spacer is shown and sized to the status bar height to keep content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val ll_bar = findViewById<View>(R.id.ll_bar)
            ll_bar.visibility = View.VISIBLE
            val statusBarHeight = getStatusBarHeight()
            val layoutParams = ll_bar.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = statusBarHeight
            ll_bar.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Surrounded by .* because matches must cover the whole input, so this catches the
         * substring anywhere in the nickname.
         */
        private const val RENRIREX_FORBIDDEN_REGEX = ".*路口.*"
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: the forbidden
     * substring, then allowed characters (Latin letters, digits, underscore, hyphen, CJK
     * ideographs U+4E00–U+9FA5), then a length of 2 to 20. For example, "ab" passes, "a" fails on
     * length, "a b" fails on the space, and an empty string fails the character check because of
     * the + quantifier.
     */
    private fun verifyNickname(nickname: String): Boolean {
        if (nickname.matches(RENRIREX_FORBIDDEN_REGEX.toRegex())) {
            ToastManager.showToast("昵称中不能含有“路口”哟")
            return false
        }
        if (!nickname.matches("[a-zA-Z0-9_\\-\u4e00-\u9fa5]+".toRegex())) {
            ToastManager.showToast("昵称含有非法字符哟")
            return false
        }
        if (nickname.length < 2 || nickname.length > 20) {
            ToastManager.showToast("昵称长度必须在2-10个字之间哟")
            return false
        }
        return true
    }
}
