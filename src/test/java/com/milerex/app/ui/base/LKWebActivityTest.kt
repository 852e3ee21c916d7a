package com.milerex.app.ui.base

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.testsupport.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LKWebActivityTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    @Before
    fun setUp() {
        TestServer.pointAppAt(ApplicationProvider.getApplicationContext())
    }

    private fun open(url: String, extra: String = ""): LKWebActivity {
        // The page address is encoded so its own ? and & stay inside the url parameter, while
        // extra is appended raw and must start with &.
        val link = Uri.parse("renrirex://web?url=" + Uri.encode(url) + extra)
        return Robolectric.buildActivity(LKWebActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
    }

    private fun LKWebActivity.webView() = findViewById<WebView>(R.id.web)

    @Test
    fun loadsThePageWithTheGivenTitle() {
        val page = TestServer.origin + "/page"
        val activity = open(page, "&title=" + Uri.encode("活动"))
        // The test-origin page is loaded exactly as given, with no parameters added.
        assertEquals(page, shadowOf(activity.webView()).lastLoadedUrl)
        assertEquals("活动", activity.getTitle().toString())
    }

    @Test
    fun shopPagesGetTheSessionParameters() {
        val loaded = Uri.parse(shadowOf(open("http://www.shop.example/mall").webView()).lastLoadedUrl)
        assertEquals("android", loaded.getQueryParameter("device"))
        assertEquals("637", loaded.getQueryParameter("app_version"))
        // For the shop host only the presence of token and source is checked, not their values.
        assertTrue(loaded.queryParameterNames.containsAll(listOf("token", "source")))
    }

    @Test
    fun appLinksAreHandedToTheApp() {
        val activity = open("renrirex://home")
        assertEquals(Uri.parse("renrirex://home"), shadowOf(activity).nextStartedActivity.data)
        // An app link passed as the page is started as its own intent, and the web screen
        // finishes.
        assertTrue(activity.isFinishing)

        val page = open(TestServer.origin + "/page")
        val client = shadowOf(page.webView()).webViewClient
        // Returning true means the WebView does not load the link itself, and the screen starts it
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(page.webView(), "renrirex://feedinfo?feedID=3"))
        assertEquals("renrirex://feedinfo?feedID=3", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun theMoreMenuOfALoadedPageCopiesItsLink() {
        val page = TestServer.origin + "/page"
        val activity = open(page)
        // onPageFinished is called by hand because Robolectric's WebView loads nothing, so the
        // screen reaches its finished-page state before the menu is used.
        shadowOf(activity.webView()).webViewClient.onPageFinished(activity.webView(), page)
        // Menu item id 1 opens the more dialog.
        shadowOf(activity).clickMenuItem(1)
        val more = ShadowDialog.getLatestDialog()
        more.findViewById<android.view.View>(R.id.webmore_copy_url).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(page, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying also dismisses the dialog.
        assertFalse(more.isShowing)
    }

    @Test
    fun thePageOpensAppScreensThroughItsScriptBridge() {
        val activity = open(TestServer.origin + "/page")
        val web = shadowOf(activity.webView())
        // The points-mall bridge is only for hidden-bar or sharable shop pages.
        assertNull(web.getJavascriptInterface("duiba_app"))
        val bridge = web.getJavascriptInterface("__lk__") as LKWebActivity.JsInteration
        // Fields of the JSON string become intent extras, so feedID arrives as the int 3.
        bridge.startLkActivity("renrirex://feedinfo", """{"feedID":3}""")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("renrirex://feedinfo", started.dataString)
        assertEquals(3, started.getIntExtra("feedID", 0))

        val sale = TestServer.origin + "/sale?a=1&b=2"
        bridge.jsOpenWebView(sale)
        // The sale address comes back whole as the url parameter of the new web screen, with its &
        // included.
        assertEquals(sale, shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("url"))
        // A page may report an activation while nobody is signed in.
        bridge.jsActiveSuccess()
    }

    @Test
    fun aPageOfAnotherSiteOpensNoAppScreensThroughTheBridge() {
        val activity = open(TestServer.origin + "/page")
        val web = activity.webView()
        // A link in the page leads on to another site.
        shadowOf(web).webViewClient.onPageStarted(web, "https://www.other.example/page", null)
        val bridge = shadowOf(web).getJavascriptInterface("__lk__") as LKWebActivity.JsInteration
        bridge.startLkActivity("renrirex://feedinfo", """{"feedID":3}""")
        bridge.jsEnterRenrirex()
        // Once the page has left the test origin, neither bridge call starts a screen or finishes
        // this one.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
