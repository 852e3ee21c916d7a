/*
 * Checks third-party log-in from LoginActivity. Each test opens the screen with the agreement box
 * ticked, starts a platform's log-in, hands in that platform's answer, and checks the form sent to
 * TestServer and what follows. A known account signs in and the screen finishes. Status 2 starts
 * the bind-phone link carrying the social info. A refused WeChat token request ends in a toast.
 * tearDown logs out before stopping the server because the account singleton outlives each test.
 */
package com.milerex.social

import android.app.Application
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.login.LoginActivity
import com.milerex.manager.AccountModel
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.wxapi.WXEntryActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = TestServer.reset(app)

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        TestServer.stop()
    }

    /**
     * The agreement box is ticked before any log-in button is clicked, in every test that uses the
     * screen.
     */
    private fun loginScreen(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        findViewById<CheckBox>(R.id.ck_agree).isChecked = true
    }

    @Test
    fun weChatLogInOnAPhoneWithoutWeChatAsksForWeChat() {
        // Starting an activity of an app that is not on the phone fails, as on a device.
        shadowOf(app).checkActivities(true)
        loginScreen().findViewById<TextView>(R.id.al_tv_wechat).performClick()
        // The test waits for the toast the screen shows when WeChat cannot be started.
        idleUntil { ShadowToast.getTextOfLatestToast() == "请检查是否安装微信" }
    }

    @Test
    fun qqAnswerRegistersTheAccountAndANewAccountBindsItsPhone() {
        TestServer.answers["thirdreg"] = """{"code":200,"data":{"status":2}}"""
        val screen = loginScreen()
        screen.findViewById<TextView>(R.id.al_tv_qq).performClick()
        // QQ's answer, as QQLogin hands it on once QQ has given the user's profile.
        SocialLoginManager.getInstance().onSocialLoginSuccessful(SocialLoginInfo("tok", "open1", "Nick", SocialType.QQ))

        // The QQ answer's token and openid reach the thirdreg form unchanged, with source "2".
        val form = formOf(TestServer.takeRequest("thirdreg").body)
        assertEquals("open1", form["openid"])
        assertEquals("tok", form["access_token"])
        assertEquals("2", form["source"])
        // The bind screen starts only after the thirdreg answer is handled, so the test waits for
        // it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val bind = shadowOf(app).nextStartedActivity
        assertEquals("renrirex://bindphone", bind.dataString)
        // The social info travels as a parcelable extra under thirdLoginResult, and its openid
        // must survive the trip.
        assertEquals("open1", bind.getParcelableExtra<SocialLoginInfo>("thirdLoginResult")?.openid)
    }

    @Test
    fun weiboAnswerForAKnownAccountLogsItInAndClosesTheLoginScreen() {
        // Status 1 with a user object is the answer for an account that already exists.
        TestServer.answers["thirdreg"] = """{"code":200,"data":{"status":1,"user":{"id":9,"token":"t9","name":"nine"}}}"""
        val screen = loginScreen()
        screen.findViewById<TextView>(R.id.al_tv_sina).performClick()
        SocialLoginManager.getInstance().onSocialLoginSuccessful(SocialLoginInfo("wtok", "wb1", "Nine", SocialType.SINA))

        idleUntil { screen.isFinishing }
        assertEquals(9, AccountModel.getInstance().id())
        // null means the screen started nothing after signing in, for example no bind-phone
        // screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun weChatAnswerReachesTheWxapiScreenWhichAsksForTheToken() {
        TestServer.answers["third/token"] = """{"code":500,"msg":"refused"}"""
        val answer = SendAuth.Resp().apply { code = "wxcode"; errCode = BaseResp.ErrCode.ERR_OK }
        val extras = Bundle().also { answer.toBundle(it) }
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // WeChat sends its answer to <package>.wxapi.WXEntryActivity through its SDK's channel.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = extras; content = "weixin://sendresp" })
        val intent = shadowOf(app).nextStartedActivity
        // The intent the SDK channel starts must resolve through the manifest to WXEntryActivity.
        assertEquals(WXEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()

        // The entry screen finishes during setup, before its token request has been answered.
        assertTrue(screen.isFinishing)
        idleUntil { TestServer.server.requests.any { it.name() == "third/token" } }
        val form = formOf(TestServer.takeRequest("third/token").body)
        assertEquals("wxcode", form["code"])
        // For WeChat the source comes from SocialType.WECHAT.typeString, where the QQ test expects
        // the literal "2".
        assertEquals(SocialType.WECHAT.typeString, form["source"])
        // A refused token request ends the log-in with a message, asking WeChat for nothing more.
        idleUntil { ShadowToast.getTextOfLatestToast() == "哎呀, 请检查网络后重试" }
    }

    /**
     * Pieces without = are dropped. limit = 2 keeps any later = inside the value, so a=b=c becomes
     * a to "b=c". For a repeated key, associate keeps the last value.
     */
    private fun formOf(body: String) = body.split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}
