/*
 * Walks the commodity publish flow. A URL screen hands the pasted link to
 * PublishCommodityActivity, which posts it to /fetch, fills its fields from the item answer, and
 * then posts the commodity to /feed/commodity/new. setUp's fetch answer lists two image URLs and
 * names the second as the medium image, so the publish test can see which one is sent. The other
 * tests reuse that setup. One registers a code 400 fetch body to reach the failure view, and one
 * enters a lone decimal point as the price to check that nothing goes out.
 */
package com.milerex.app.ui.publish

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import com.milerex.widget.EditWithDeleteSingleView
import com.milerex.widget.EditWithDeleteView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PublishCommodityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()


    @Before
    fun setUp() {
        signIn()
        serve(app, "fetch" to ok("""{"item":{"id":88,"title":"保温杯","price":"59","text":"很保温",
                   "imageUrls":["http://img.example/1.jpg","http://img.example/2.jpg"],
                   "mediumImageUrl":"http://img.example/2.jpg"}}"""),
                "feed/commodity/new" to ok("""{"id":501,"title":"保温杯"}"""))
    }

    @Test
    fun aPastedLinkIsFetchedAndPublishedAsACommodity() {
        val urlScreen = Robolectric.buildActivity(PublishCommodityUrlActivity::class.java).setup().get()
        assertEquals("发布商品链接", urlScreen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        urlScreen.findViewById<EditWithDeleteView>(R.id.url_edit_text).setText("https://item.example/88")
        urlScreen.findViewById<Button>(R.id.nextstep).performClick()
        // The URL screen is expected to start the next screen for a result. That intent, carrying
        // the url extra, is then used to build the commodity screen directly.
        val next = shadowOf(urlScreen).nextStartedActivityForResult.intent
        assertEquals(PublishCommodityActivity::class.java.name, next.component?.className)
        assertEquals("https://item.example/88", next.getStringExtra("url"))

        val screen = Robolectric.buildActivity(PublishCommodityActivity::class.java, next).setup().get()
        val title = screen.findViewById<EditWithDeleteSingleView>(R.id.et_title)
        // The title filling in shows the fetch answer was handled, so the /fetch request is on
        // record by the time of the check below.
        idleUntil { title.getEditContent() == "保温杯" }
        assertEquals("https://item.example/88", form(requestsTo("POST", "/fetch").single())["url"])

        screen.findViewById<Button>(R.id.publish_album_next_btn).performClick()
        idleUntil { screen.isFinishing }
        val params = form(requestsTo("POST", "/feed/commodity/new").single())
        assertEquals("保温杯", params["title"])
        assertEquals("59", params["price"])
        // 88 is the id in the fetch answer for the item.
        assertEquals("88", params["id"])
        // The medium image is preselected.
        assertEquals("http://img.example/2.jpg", params["image_url"])
    }

    @Test
    fun aLinkTheServerCannotReadShowsTheFailureView() {
        // Passed as a plain string rather than through ok(...), this body carries its own code and
        // msg. It is registered for the same path after the setUp answer.
        serve(app, "fetch" to """{"code":400,"msg":"无法识别"}""")
        val intent = android.content.Intent(app, PublishCommodityActivity::class.java).putExtra("url", "https://nothing.example")
        val screen = Robolectric.buildActivity(PublishCommodityActivity::class.java, intent).setup().get()
        // failed_btn is polled for non-null, so it is expected to appear only once the failed
        // fetch has been handled.
        idleUntil { screen.findViewById<View>(R.id.failed_btn) != null }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.main_content).visibility)
        screen.findViewById<View>(R.id.failed_btn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPriceOfOnlyADecimalPointIsRefusedAsZero() {
        val intent = android.content.Intent(app, PublishCommodityActivity::class.java).putExtra("url", "https://item.example/88")
        val screen = Robolectric.buildActivity(PublishCommodityActivity::class.java, intent).setup().get()
        idleUntil { screen.findViewById<EditWithDeleteSingleView>(R.id.et_title).getEditContent() == "保温杯" }
        // A price of "." is expected to count as zero, so the publish click shows the zero-price
        // toast instead of posting.
        screen.findViewById<EditWithDeleteSingleView>(R.id.et_price).setText(".")

        screen.findViewById<Button>(R.id.publish_album_next_btn).performClick()
        // One idle lets any posted work run, so the empty request list below shows that no publish
        // was attempted.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("价格不能为零哦~", ShadowToast.getTextOfLatestToast())
        assertTrue(requestsTo("POST", "/feed/commodity/new").isEmpty())
    }
}
