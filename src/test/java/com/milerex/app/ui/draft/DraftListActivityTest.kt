package com.milerex.app.ui.draft

import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.publish.blog.EditBlogActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DraftListActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        // draft/6 has no answer: its delete fails.
        serve(app, "drafts" to ok("""{"total":2,"isEnd":true,"count":2,"list":[
                  {"id":5,"kind":0,"blog":{"title":"第一篇"}},
                  {"id":6,"kind":0,"blog":{"title":"第二篇"}}]}"""),
                "draft/5" to ok("""{"id":5,"kind":0,"blog":{"title":"第一篇"}}"""))
    }

    @Test
    fun listsTheServerDraftsAndDeletesOne() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }
        assertEquals(listOf(5, 6), activity.mDraftAdapter.list.map { it.id })

        val first = activity.mDraftAdapter.list[0]
        activity.mDraftAdapter.removeItem(0)
        activity.deleteFeedDraft(first, 0)

        idleUntil { requestsTo("DELETE", "/draft/5").isNotEmpty() }
        idleUntil { activity.mDraftAdapter.list.map { it.id } == listOf(6) }
    }

    @Test
    fun aFailedDeletePutsTheDraftBack() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }

        val second = activity.mDraftAdapter.list[1]
        activity.mDraftAdapter.removeItem(1)
        activity.deleteFeedDraft(second, 1)

        idleUntil { requestsTo("DELETE", "/draft/6").isNotEmpty() }
        idleUntil { activity.mDraftAdapter.list.map { it.id } == listOf(5, 6) }
    }

    @Test
    fun aTappedDraftReopensInTheEditor() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(5, intent.getIntExtra("draftID", 0))
        val editor = Robolectric.buildActivity(EditBlogActivity::class.java, intent.setClass(app, EditBlogActivity::class.java)).setup().get()
        idleUntil { editor.findViewById<EditText>(R.id.et_title).text.toString() == "第一篇" }
    }
}
