/*
 * Tests the visit history screen from tracks stored in the repository; HomeServer here only lends
 * its settle wait. setUp clears the repository and tracks two feeds, a kind 0 blog (71) and a kind
 * 1 commodity (72), waiting after each so they are stored in that order. open builds the screen,
 * binds its content root through data binding to reach the views, and waits for both rows. The
 * tests check order and row types, edit mode with select all, deleting one row, and the empty
 * state.
 */
package com.milerex.app.ui.track

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.home.HomeServer
import com.milerex.databinding.ActivityTrackBinding
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.repository.RepositoryFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TrackTest {

    /**
     * Reads page 0 of the stored tracks, and a null result counts as empty.
     */
    private fun stored() = runBlocking { RepositoryFactory.trackRepository.list(0) }?.list.orEmpty()

    @Before
    fun setUp() {
        runBlocking { RepositoryFactory.trackRepository.clearAll() }
        listOf("""{"id":71,"kind":0,"blog":{"title":"a"}}""", """{"id":72,"kind":1,"commodity":{"title":"b"}}""")
            .forEachIndexed { i, json ->
                RepositoryFactory.trackRepository.track(GsonManager.instance().fromJson(json, Feed::class.java))
                // Waiting for i + 1 stored tracks before adding the next keeps 71 older than 72.
                HomeServer.settle { stored().size == i + 1 }
            }
    }

    private fun open(): Pair<ActivityTrackBinding, TrackAdapter> {
        val activity = Robolectric.buildActivity(TrackActivity::class.java).setup().get()
        // The first child of the content frame is the root of the inflated layout.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // bind gives a binding over the views the activity has already inflated.
        val binding = DataBindingUtil.bind<ActivityTrackBinding>(root)!!
        val adapter = binding.recycleView.adapter as TrackAdapter
        HomeServer.settle { adapter.dataList.size == 2 }
        return binding to adapter
    }

    @Test
    fun trackListsVisitedFeedsNewestFirstWithTheirRowKinds() {
        val (_, adapter) = open()
        // Newest first: 72 was stored last, so it is row 0.
        assertEquals(listOf(72, 71), adapter.dataList.map { it.feed?.id })
        // Row 0 (72, kind 1) is a commodity row and row 1 (71, kind 0) is a blog row.
        assertEquals(TrackAdapter.TYPE_COMMODITY, adapter.getListItemViewType(0))
        assertEquals(TrackAdapter.TYPE_BLOG, adapter.getListItemViewType(1))
    }

    @Test
    fun editModeSelectAllClearsEveryTrack() {
        val (binding, adapter) = open()
        binding.btnEdit.performClick()
        HomeServer.settle()
        assertEquals(View.VISIBLE, binding.clEdit.visibility)
        // In edit mode the button switches to its cancel label.
        assertEquals("取消", binding.btnEdit.text.toString())

        // checkBox selects every row, and tvClear becomes selected once something is chosen.
        binding.checkBox.performClick()
        HomeServer.settle()
        assertTrue(binding.tvClear.isSelected)
        binding.tvClear.performClick()
        // The clear waits for the confirm dialog's submit.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        HomeServer.settle { stored().isEmpty() && adapter.dataList.isEmpty() }

        assertTrue(stored().isEmpty())
        assertTrue(adapter.dataList.isEmpty())
        // Edit mode ends once everything is cleared.
        assertEquals(View.GONE, binding.clEdit.visibility)
    }

    @Test
    fun deletingOneSelectedRowKeepsTheOthers() {
        val (binding, adapter) = open()
        binding.btnEdit.performClick()
        HomeServer.settle()
        // Row 0 is 72, so deleting it leaves only 71, both on screen and in the repository.
        binding.recycleView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeServer.settle()
        binding.tvClear.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        HomeServer.settle { adapter.dataList.size == 1 }

        assertEquals(listOf(71), adapter.dataList.map { it.feed?.id })
        assertEquals(listOf(71), stored().map { it.feed?.id })
    }

    @Test
    fun withoutTracksTheEmptyRowOpensTheDiscoverTab() {
        // Removes the two tracks setUp stored, so the screen opens empty.
        runBlocking { RepositoryFactory.trackRepository.clearAll() }
        val activity = Robolectric.buildActivity(TrackActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        // The empty row's button appears once the empty list is shown.
        HomeServer.settle { list.findViewById<View>(R.id.btn_home_group) != null }
        list.findViewById<View>(R.id.btn_home_group).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // The default -1 makes a missing tab extra fail; the button asks for tab 1.
        assertEquals(1, next.getIntExtra("tab", -1))
    }
}
