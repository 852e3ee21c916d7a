/*
 * Checks that the topic search screen, opened with kind 1, sends the typed text to /topics/search.
 * It must hand the tapped result back as a Topic with RESULT_OK. The canned answers cover the
 * category list, the search and the plain topic list, each marked as the last page. The views
 * helper walks the whole view tree, because the search field and the result list are found by type
 * and adapter rather than by a unique id.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.publish.holder.SearchTopicViewHolder
import com.milerex.model.Topic
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTopicActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    /**
     * A lazy depth-first walk: the view itself comes first, then each child's subtree in index
     * order. A view that is not a group yields only itself.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun aSearchedTopicIsReturnedToTheCaller() {
        signIn()
        serve(app, "topic/categories" to ok("""{"isEnd":true,"list":[{"id":1,"name":"好物"}]}"""),
                "topics/search" to ok("""{"isEnd":true,"list":[{"id":42,"name":"杯子控","mappingGroupId":5}]}"""),
                "topics" to ok("""{"isEnd":true,"list":[]}"""))
        val intent = Intent(app, SearchTopicActivity::class.java).putExtra("kind", 1)
        val activity = Robolectric.buildActivity(SearchTopicActivity::class.java, intent).setup().get()

        views(activity.findViewById(R.id.search_bar)).filterIsInstance<EditText>().first().setText("杯")
        // 200 ms of looper time lets a search scheduled within that delay on the typed text run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The result list, not the category page below it (both have the id recyclerView).
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === activity.mAdapter }
        idleUntil { list.findViewHolderForAdapterPosition(0) is SearchTopicViewHolder }
        // The most recent search request must carry the typed text as its q parameter.
        assertEquals("杯", requestsTo("GET", "/topics/search").last().param("q"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // No idle comes before these checks, so the click is expected to set the result and finish
        // at once.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val topic = shadowOf(activity).resultIntent.getParcelableExtra<Topic>("topic")
        assertEquals(42, topic?.id)
        assertEquals(true, activity.isFinishing)
    }
}
