/*
 * Exercises the moment tab of HomeActivity for a logged-in user whose follow_groups are 4 "all"
 * and 5 "friends" and whose timeline holds feeds 31 and 32. moment() opens the tab and waits for
 * both feeds. pick() goes through the title's UserGroupDialog to switch groups. Tests check the
 * timeline requests each action sends, the title, and the rows. Ad reports are read from
 * TestServer's request records by name and status parameter, while other checks use HomeServer's
 * request lines.
 */
package com.milerex.app.ui.home

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.home.dialog.CloseMomentAdDialog
import com.milerex.app.ui.home.fragment.HomeMainFragment
import com.milerex.app.ui.home.fragment.moment.MomentAdapter
import com.milerex.app.ui.home.fragment.moment.MomentFragment
import com.milerex.app.ui.home.fragment.moment.UserGroupDialog
import com.milerex.app.ui.user.usergroup.UserGroupActivity
import com.milerex.testsupport.TestServer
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MomentTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
        HomeServer.login()
        // Group 4 comes first and is the default group. The timeline holds feeds 31 and 32.
        server.route("GET", "follow_groups", """{"list":[{"id":4,"name":"all"},{"id":5,"name":"friends"}],"isEnd":true}""")
            .route("GET", "timeline", """{"timeline":{"list":[{"id":31,"kind":0,"blog":{"title":"a"}},{"id":32,"kind":0,"blog":{"title":"b"}}],"isEnd":true}}""")
    }

    @After
    fun tearDown() = server.shutdown()

    /** Opens the moment tab of the home screen and waits for its timeline. */
    private fun moment(): Pair<MomentFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment
        main.requireView().findViewById<View>(R.id.ah_tab_profile).performClick()
        HomeServer.settle()
        val moment = main.childFragmentManager.fragments.single { it is MomentFragment && !it.isHidden } as MomentFragment
        val list = moment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both feeds and a bound first row, since tests click into that row.
        HomeServer.settle { (list.adapter as MomentAdapter).dataList.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        return moment to list
    }

    /** Opens the group picker from the title and taps the group at [index]. */
    private fun pick(moment: MomentFragment, index: Int) {
        moment.requireView().findViewById<View>(R.id.toolbar_title).performClick()
        (ShadowDialog.getLatestDialog() as UserGroupDialog).findViewById<FlexboxLayout>(R.id.fl_group).getChildAt(index).performClick()
        HomeServer.settle()
    }

    /** The status of every ad report, in order. */
    private fun feedback() = TestServer.server.requests.filter { it.name() == "timeline_recommend_feedback" }.map { it.param("status") }

    /**
     * The "?" right after timeline keeps timeline_recommend_feed requests out of the count.
     */
    private fun timelines() = server.requests.count { it.startsWith("GET /api/v2/timeline?") }

    @Test
    fun theTitleOpensTheGroupPickerAndAPickedGroupRetitlesAndReloadsTheTimeline() {
        val (moment, _) = moment()
        val title = moment.requireView().findViewById<TextView>(R.id.toolbar_title)
        title.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UserGroupDialog
        // The title is marked selected while the picker is open.
        assertTrue(title.isSelected)
        val groups = dialog.findViewById<FlexboxLayout>(R.id.fl_group)
        // One child per group from follow_groups.
        assertEquals(2, groups.childCount)

        groups.getChildAt(1).performClick()
        // Picking group 5 reloads page one of its timeline with rec_user=0 and groupId=5. It also
        // closes the picker and sets the title to the group name.
        HomeServer.settle { server.asked("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=5") }
        assertTrue(server.asked("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=5"))
        assertFalse(dialog.isShowing)
        assertEquals("friends", title.text.toString())

        // The first group is the default one: its title is the tab's own.
        pick(moment, 0)
        assertEquals("路友圈", title.text.toString())
    }

    @Test
    fun theNewMomentAvatarShowsAndTappingItReloadsTheTimeline() {
        // A notice with an author avatar shows the avatar and the new-message mark in the toolbar.
        server.route("GET", "status/notice", """{"authorAvatar":"http://127.0.0.1/a.png"}""")
        val (moment, _) = moment()
        val avatar = moment.requireView().findViewById<View>(R.id.toolbar_avatar)
        HomeServer.settle { avatar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, moment.requireView().findViewById<View>(R.id.toolbar_new_message).visibility)

        // Counts the timeline requests so far, so the reload after the tap can be told apart from
        // the first load.
        val before = timelines()
        avatar.performClick()
        HomeServer.settle { timelines() > before }
        assertTrue(timelines() > before)
        // The avatar hides once it is tapped.
        assertEquals(View.GONE, avatar.visibility)
    }

    @Test
    fun openingAFeedInsertsAnAdBelowItThatReportsItsShowingAndCanBeClosed() {
        // The recommendation, record 77, wraps feed 99 marked isAd. Feedback posts succeed with an
        // empty body.
        server.route("GET", "timeline_recommend_feed", """{"id":77,"feed":{"id":99,"kind":0,"isAd":true,"blog":{"title":"ad"}}}""")
            .route("POST", "timeline_recommend_feedback", "{}")
        val (_, list) = moment()
        val adapter = list.adapter as MomentAdapter
        // Opening feed 31 asks for a recommendation with times=1 and inserts feed 99 right after
        // it, giving 31, 99, 32.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.feed_info_container_lay).performClick()
        HomeServer.settle { adapter.dataList.size == 3 }
        assertTrue(server.asked("GET /api/v2/timeline_recommend_feed?times=1"))
        assertEquals(listOf(31, 99, 32), adapter.dataList.map { it.id })
        // Showing the ad row reports it.
        list.scrollToPosition(1)
        HomeServer.settle { feedback() == listOf("1") }
        assertEquals(listOf("1"), feedback())
        // Opening the ad itself asks for no further ad.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.feed_info_container_lay).performClick()
        HomeServer.settle()
        // There is still just one recommendation request after the ad itself was opened.
        assertEquals(1, server.requests.count { it.startsWith("GET /api/v2/timeline_recommend_feed?") })

        // The close button, then the dialog's close entry, turn the row into a closing row before
        // it is removed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_moment_close).performClick()
        (ShadowDialog.getLatestDialog() as CloseMomentAdDialog).findViewById<View>(R.id.tv_close_ad)!!.performClick()
        assertEquals(MomentAdapter.ITEM_TYPE_CLOSING_AD, adapter.getListItemViewType(1))
        // The closing row goes away after three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds the closing row is gone, leaving 31 and 32, and a second report has
        // been sent.
        HomeServer.settle { adapter.dataList.size == 2 && feedback().size == 2 }
        assertEquals(listOf(31, 32), adapter.dataList.map { it.id })
        // Closing it tells the server the user is not interested.
        assertEquals(listOf("1", "2"), feedback())
    }

    @Test
    fun theEmptyTimelineOfAGroupLinksToTheGroupsScreen() {
        val (moment, list) = moment()
        val title = moment.requireView().findViewById<TextView>(R.id.toolbar_title)
        // Routed after the first load, so only later timeline requests get the empty list.
        server.route("GET", "timeline?", """{"timeline":{"list":[],"isEnd":true}}""")
        pick(moment, 1)
        HomeServer.settle { list.findViewById<View>(R.id.tv_to_group) != null }
        assertEquals("friends", title.text.toString())
        // The empty group's row links to UserGroupActivity.
        list.findViewById<View>(R.id.tv_to_group).performClick()
        assertEquals(UserGroupActivity::class.java.name, shadowOf(moment.requireActivity()).nextStartedActivity.component?.className)

    }

    @Test
    fun deletingTheSelectedGroupMovesTheTimelineToTheFirstGroup() {
        server.route("DELETE", "follow_group/5", "{}")
        val (moment, _) = moment()
        pick(moment, 1)
        // Routed before the delete, so the group list read after it holds only group 4.
        server.route("GET", "follow_groups", """{"list":[{"id":4,"name":"all"}],"isEnd":true}""")
        // Counts the groupId=4 loads so far, so the delete must add one more.
        val first = server.requests.count { it.startsWith("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=4") }

        moment.requireView().findViewById<View>(R.id.toolbar_title).performClick()
        val group = (ShadowDialog.getLatestDialog() as UserGroupDialog).findViewById<FlexboxLayout>(R.id.fl_group).getChildAt(1)
        // A long press on the group shows its delete button.
        group.performLongClick()
        HomeServer.settle()
        val delete = group.findViewById<View>(R.id.iv_delete)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        HomeServer.settle { server.requests.count { it.startsWith("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=4") } > first }
        // Deleting the selected group sends DELETE follow_group/5 and moves the timeline to group
        // 4, the only group left.
        assertTrue(server.asked("DELETE /api/v2/follow_group/5"))
        assertTrue(server.requests.count { it.startsWith("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=4") } > first)
    }

    @Test
    fun aGroupCreatedFromThePickerBecomesTheTitleAndItsTimelineLoads() {
        // Creating a group posts to follow_group/0, and the reply gives the new group id 6.
        server.route("POST", "follow_group/0", """{"id":6,"name":"家人"}""")
        val (moment, _) = moment()
        val title = moment.requireView().findViewById<TextView>(R.id.toolbar_title)
        title.performClick()
        (ShadowDialog.getLatestDialog() as UserGroupDialog).findViewById<View>(R.id.iv_create_new_group).performClick()
        val create = ShadowDialog.getLatestDialog()
        create.findViewById<EditText>(R.id.et_name).setText("家人")
        // Routed before submit, so the refreshed group list includes group 6.
        server.route("GET", "follow_groups", """{"list":[{"id":4,"name":"all"},{"id":5,"name":"friends"},{"id":6,"name":"家人"}],"isEnd":true}""")
        create.findViewById<View>(R.id.btn_submit).performClick()

        HomeServer.settle { server.asked("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=6") }
        // The typed name is sent as the name parameter of the create request.
        assertEquals("家人", TestServer.server.requests.single { it.name() == "follow_group/0" }.param("name"))
        assertTrue(server.asked("GET /api/v2/timeline?start=0&end_id=0&rec_user=0&groupId=6"))
        assertFalse(create.isShowing)
        // The new group becomes the selected one: its timeline loads and its name becomes the
        // title.
        assertEquals("家人", title.text.toString())
    }
}
