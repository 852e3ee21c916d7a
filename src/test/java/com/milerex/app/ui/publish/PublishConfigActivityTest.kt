/*
 * Opens the config screen with a FeedDraft of kind 2. Its publisher, id 8 with configType 2,
 * carries one attribute section, and each test checks what the menu action does with the attribute
 * rows. A filled required attribute lets the draft go to /feed/blog/new, with each value keyed by
 * its attribute id. An empty one shows a toast and sends nothing. The last test checks that an
 * edited value survives the rows being drawn again after a refused publish.
 */
package com.milerex.app.ui.publish

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.model.FeedDraft
import com.milerex.model.PublishAttribute
import com.milerex.model.PublishAttributeGroup
import com.milerex.model.Publisher
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.receivedRequests
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A draft for a publisher whose attributes must be filled goes out from the config screen. */
@RunWith(RobolectricTestRunner::class)
class PublishConfigActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    /**
     * A required attribute with id 11, whose value is expected in the form under the key "11".
     */
    private val budget = PublishAttribute(id = 11, desc = "预算", isRequired = true)

    @Before
    fun setUp() {
        signIn()
        // Both endpoints are answered, so the first test can show that the commodity one stays
        // unused for this draft.
        serve(app, "feed/blog/new" to ok("""{"id":301}"""), "feed/commodity/new" to ok("""{"id":302}"""))
    }

    /**
     * The vararg defaults to the single budget attribute. Passing attributes replaces that default
     * entirely, so a caller that still wants the budget must pass it too.
     */
    private fun open(vararg attributes: PublishAttribute = arrayOf(budget)) = Robolectric.buildActivity(PublishConfigActivity::class.java, Intent(app, PublishConfigActivity::class.java)
            .putExtra("draft", FeedDraft(kind = 2, title = "装修记", blogText = "三个月的经验", imageUrls = arrayOf(),
                    publisher = Publisher(id = 8, configType = 2,
                            attrSections = arrayOf(PublishAttributeGroup(title = "基本信息", attributesList = arrayOf(*attributes)))))))
            .setup().get()

    @Test
    fun aGroupBlogDraftIsPostedAsABlogWithItsAttributes() {
        val activity = open()
        idleUntil { activity.findViewById<EditText>(R.id.input) != null }
        activity.findViewById<EditText>(R.id.input).setText("5000")

        // Menu.FIRST is the item whose click is expected to check the required fields and publish.
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        assertTrue(requestsTo("POST", "/feed/commodity/new").isEmpty())
        val params = form(requestsTo("POST", "/feed/blog/new").single())
        assertEquals("装修记", params["title"])
        assertEquals("5000", params["11"])
        assertEquals("8", params["publisher_id"])
    }

    @Test
    fun anEmptyRequiredAttributeStopsThePublish() {
        val activity = open()
        idleUntil { activity.findViewById<EditText>(R.id.input) != null }

        shadowOf(activity).clickMenuItem(Menu.FIRST)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("请先填写必填项~", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // receivedRequests spans all paths, so no request of any kind may have been sent.
        assertTrue(receivedRequests().isEmpty())
    }

    @Test
    fun anEditedSavedAttributeKeepsTheEditWhenTheRowsAreRedrawn() {
        // City comes first with a saved value and is not marked required; the required budget
        // comes second. The test expects the rows in this order, with the city at index 0.
        val activity = open(PublishAttribute(id = 12, desc = "城市", userAttr = "上海"), budget)
        // Each call idles the looper first, then reads the list's first child, a group holding one
        // row per attribute. It therefore sees the rows as last drawn.
        fun inputs(): List<EditText> {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val rows = activity.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0) as ViewGroup
            return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<EditText>(R.id.input) }
        }
        assertEquals("上海", inputs()[0].text.toString())
        inputs()[0].setText("北京")

        // The empty budget stops the step, and the rows are drawn again.
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        assertEquals("北京", inputs()[0].text.toString())
        inputs()[1].setText("5000")
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        // The edited city value, not the saved one, is expected under key 12.
        assertEquals("北京", form(requestsTo("POST", "/feed/blog/new").single())["12"])
    }
}
