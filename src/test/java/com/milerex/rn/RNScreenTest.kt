package com.milerex.rn

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.milerex.manager.AccountModel
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class RNScreenTest {
    /**
     * Read on each access rather than stored, so each test gets the application Robolectric
     * creates for that test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // The account is a process-wide singleton, so a sign-in from one test would otherwise
        // carry into the next.
        AccountModel.getInstance().logout(false)
        settle()
        TestServer.stop()
    }

    @Test
    fun blogSelectionLinkOpensItsReactScreen() {
        // setPackage limits resolution to this app, so another installed handler for the scheme
        // can never be picked.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://rn_blogselection")).setPackage(app.packageName)
        // resolveActivity returns null when no manifest entry matches, and the !! turns that into
        // a failure here.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(RNBlogSelectionActivity::class.java.name, target)

        val screen = Robolectric.buildActivity(RNBlogSelectionActivity::class.java, link).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The React root view must be the first child of the content frame.
        assertTrue(content.getChildAt(0) is ReactRootView)
    }

    @Test
    fun reactScreenCreatesTheAppsNativeModuleOnTheAppsContext() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://rn_blogselection")).setPackage(app.packageName)
        val screen = Robolectric.buildActivity(RNBlogSelectionActivity::class.java, link).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ReactRootView
        // currentReactContext is null until the instance manager has built its context, and the !!
        // fails here if it has not.
        val reactContext = root.reactInstanceManager.currentReactContext!!
        // assertSame checks identity: the React context wraps the Application itself, not the
        // activity.
        assertSame(app, reactContext.baseContext)
        // JavaScript's CustomModule.closePage closes the screen that hosts the module.
        var settled: Any? = null
        reactContext.getNativeModule(RNInterfaceModule::class.java)!!.closePage(object : Promise {
            override fun resolve(value: Any?) { settled = value }
            override fun reject(throwable: Throwable) { settled = throwable }
        })
        // settled is read right after the call with no idling, so closePage must settle its
        // promise synchronously.
        assertEquals(PromiseResult.emptySuccessMsg, settled)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logInFromTheReactLoginScreenSignsTheAccountIn() {
        TestServer.reset(app)
        // The answer is keyed by the request name "login". The id 12 in its data is the id the
        // last line waits for.
        TestServer.answers["login"] = """{"code":200,"msg":"ok","data":{"id":12,"token":"t12","name":"rn"}}"""
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://rn_login")).setPackage(app.packageName)
        assertEquals(RNLoginActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(RNLoginActivity::class.java, link).setup().get()
        // The module the screen hands to React, called as its JavaScript calls CustomModule.login.
        val module = CustomReactPackage(screen).createNativeModules(ReactApplicationContext(screen)).single() as RNInterfaceModule
        var settled: Any? = null
        module.login("""{"name":"rn@mail.example","password":"secret1"}""", object : Promise {
            override fun resolve(value: Any?) { settled = value }
            override fun reject(throwable: Throwable) { settled = throwable }
        })

        idleUntil { settled != null }
        val form = URLDecoder.decode(TestServer.takeRequest("login").body, "UTF-8").split('&')
        assertTrue("email=rn@mail.example" in form)
        assertTrue("password=secret1" in form)
        assertEquals(PromiseResult.emptySuccessMsg, settled)
        // The account is set after the promise settles, so a second wait is needed.
        idleUntil { AccountModel.getInstance().id() == 12 }
    }
}
