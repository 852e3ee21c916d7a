/*
 * Robolectric tests for the account screens: binding a phone, signing up through a social login,
 * sending the activation mail, binding QQ, unbinding Weibo, and the bindStatus bit field. Each
 * test sets up the AccountModel user and routes an answer on the LoginServer, then drives the
 * screen by filling fields and clicking. It then waits with request for the call to arrive,
 * decodes its body with form, and waits with settle until the model has changed. Both setUp and
 * tearDown log out, because AccountModel is a singleton and a user left over would carry into the
 * next test.
 */
package com.milerex.app.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.milerex.R
import com.milerex.app.ui.user.ThirdBindActivity
import com.milerex.app.ui.user.accountmanager.AccountManagerActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.social.SocialType
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        // Log out before the server starts, so that no user left in the AccountModel singleton by
        // an earlier test is still there when this test begins.
        LoginServer.logout()
        // start calls TestServer.reset with the application context and returns the same object,
        // so every route registered after it goes into a fresh answer table.
        server = LoginServer().start()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    @Test
    fun bindPhoneStoresTheNumberOnTheAccount() {
        LoginServer.login(User(id = 7, token = "t7", name = "tester"))
        // The answer is stored under "bindphone" as {"code":200,"msg":"m200","data":{}}; the
        // method argument plays no part in the key.
        server.route("POST", "bindphone", "{}")
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.user_name_edit).setText("13600000000")
        activity.findViewById<EditText>(R.id.verifyvode_edit).setText("2468")
        activity.findViewById<Button>(R.id.abp_btn_confirm).performClick()

        // request waits until "POST /api/v2/bindphone" has arrived, then form splits the body on
        // '&' and URL-decodes each key=value pair.
        val form = LoginServer.form(server.request("POST", "bindphone"))
        assertEquals("13600000000", form["phone"])
        assertEquals("2468", form["code"])
        // Finishing the screen marks the bind as handled, so the user's phone is read only after
        // that.
        LoginServer.settle { activity.isFinishing }
        assertEquals("13600000000", AccountModel.getInstance().user.value?.phone)
        assertTrue(AccountModel.getInstance().isBindPhone())
    }

    @Test
    fun socialSignUpRegistersThroughThirdreg() {
        // The answer gives status 1 and a user with id 21, which is the id the test later waits
        // for on AccountModel.
        server.route("POST", "thirdreg", """{"status":1,"user":{"id":21,"token":"tok21","name":"wx"}}""")
        val info = SocialLoginInfo("at", "open1", "wx", SocialType.WECHAT, "union1")
        // The cast to Parcelable picks the Parcelable overload of putExtra, so the screen can read
        // the info back under "thirdLoginResult".
        val intent = Intent().putExtra("thirdLoginResult", info as Parcelable)
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get()
        // With a WeChat login info, the sub-title names the platform as "微信".
        assertTrue(activity.findViewById<TextView>(R.id.tv_register_sub_title).text.contains("微信"))
        activity.findViewById<EditText>(R.id.user_name_edit).setText("13500000000")
        activity.findViewById<EditText>(R.id.verifyvode_edit).setText("1357")
        activity.findViewById<Button>(R.id.abp_btn_confirm).performClick()

        val form = LoginServer.form(server.request("POST", "thirdreg"))
        assertEquals("open1", form["openid"])
        assertEquals("union1", form["unionid"])
        // The sign-up form carries the platform as SocialType.WECHAT.typeString, and the social
        // ids as openid and unionid.
        assertEquals(SocialType.WECHAT.typeString, form["source"])
        assertEquals("13500000000", form["phone"])
        LoginServer.settle { AccountModel.getInstance().id() == 21 }
        assertEquals(21, AccountModel.getInstance().id())
    }

    @Test
    fun activationMailAnswerMarksTheAccountActivated() {
        // The user carries an email, and the activation screen shows that address before anything
        // is sent.
        LoginServer.login(User(id = 7, token = "t7", name = "tester", email = "seven@mail.example"))
        server.route("GET", "sendactivatemail", """{"isactivated":true}""")
        val activity = Robolectric.buildActivity(ActiveAccountActivity::class.java).setup().get()
        assertEquals("seven@mail.example", activity.findViewById<TextView>(R.id.check_email_email).text.toString())
        activity.findViewById<Button>(R.id.check_email_send).performClick()

        // This only waits for the GET to arrive; the state change is checked through the model
        // afterwards.
        server.request("GET", "sendactivatemail")
        LoginServer.settle { AccountModel.getInstance().user.value?.isActivated == true }
        assertTrue(AccountModel.getInstance().user.value!!.isActivated)
        // Once the answer reports isactivated true, the send button's text changes to the success
        // message.
        assertEquals("验证成功～", activity.findViewById<Button>(R.id.check_email_send).text.toString())
    }

    @Test
    fun qqAnswerBindsQqToTheAccount() {
        LoginServer.login(User(id = 7, token = "t7", name = "tester", phone = "13800000000"))
        server.route("POST", "bindaccount", "{}")
        val screen = Robolectric.buildActivity(AccountManagerActivity::class.java).setup()
        // Clicking the QQ row starts the bind; the next line then delivers the login result
        // straight to SocialLoginManager.
        screen.get().findViewById<TextView>(R.id.tv_bind_qq).performClick()
        // QQ's answer, as QQLogin hands it on once QQ has given the user's profile.
        SocialLoginManager.getInstance().onSocialLoginSuccessful(SocialLoginInfo("tok", "qq7", "QQNick", SocialType.QQ))

        val form = LoginServer.form(server.request("POST", "bindaccount"))
        // QQ is sent as source "2", and Weibo as "0" in the unbind test below. Source n maps to
        // bit 1 shl n, so binding QQ sets 0b100.
        assertEquals("2", form["source"])
        assertEquals("qq7", form["openid"])
        // A user with no bits set gains bit 2 for QQ, giving 0b100; the QQ nickname from the login
        // info is stored as qqName.
        LoginServer.settle { AccountModel.getInstance().user.value?.bindStatus == 0b100 }
        assertEquals("QQNick", AccountModel.getInstance().user.value?.qqName)
        screen.destroy()
    }

    @Test
    fun olderBindingScreenUnbindsWeibo() {
        // 0b101 has bit 0 (Weibo, source 0) and bit 2 (QQ, source 2) set, so both rows start out
        // bound.
        LoginServer.login(User(id = 7, token = "t7", name = "tester", bindStatus = 0b101, weiboName = "wb"))
        server.route("POST", "unbindaccount", "{}")
        val screen = Robolectric.buildActivity(ThirdBindActivity::class.java).setup()
        val activity = screen.get()
        assertEquals("wb", activity.findViewById<TextView>(R.id.weibo_nickname).text.toString())
        activity.findViewById<View>(R.id.check_bind_weibo_lay).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals("0", LoginServer.form(server.request("POST", "unbindaccount"))["source"])
        // Clearing bit 0 from 0b101 leaves 0b100, so QQ stays bound.
        LoginServer.settle { AccountModel.getInstance().user.value?.bindStatus == 0b100 }
        // The Weibo button goes back to "绑定" (bind), while the QQ button keeps "解绑" (unbind).
        assertEquals("绑定", activity.findViewById<Button>(R.id.check_bind_weibo).text.toString())
        assertEquals("解绑", activity.findViewById<Button>(R.id.check_bind_qq).text.toString())
        screen.destroy()
    }

    @Test
    fun bindStatusKeepsOneBitPerPlatform() {
        LoginServer.login(User(id = 7, token = "t7", name = "tester", bindStatus = 0b100))
        // Setting bit 0 on 0b100 gives 0b101, and the open id is stored as weiboOpenId; settle
        // with no condition lets the change land.
        AccountManagerActivity.updateBindStatusForUser(0, true, "weibo7")
        LoginServer.settle()
        assertEquals(0b101, AccountModel.getInstance().user.value?.bindStatus)
        assertEquals("weibo7", AccountModel.getInstance().user.value?.weiboOpenId)

        // Clearing bit 2 on 0b101 gives 0b001.
        AccountManagerActivity.updateBindStatusForUser(2, false, "")
        LoginServer.settle()
        assertEquals(0b001, AccountModel.getInstance().user.value?.bindStatus)

        // An index of 5 leaves bindStatus at 0b001, as the assertion below expects.
        AccountManagerActivity.updateBindStatusForUser(5, true, "")
        LoginServer.settle()
        assertEquals(0b001, AccountModel.getInstance().user.value?.bindStatus)
    }
}
