/*
 * Runs the group screens against ScreenServer. Each test registers answers by path, starts a
 * screen, then waits with waitFor for the requests it should send and with waitUntil for the
 * expected text or state. They cover the all-groups screen opened on a linked category, a group
 * page with join and leave, the talk list of a group's highlighted topic, a topic opened by id,
 * another user's group list reached through LKIntentFactory, and collecting then uncollecting a
 * talk row. setUp resets ScreenServer before each test and tearDown stops it.
 */
package com.milerex.app.ui.group

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.ScreenServer
import com.milerex.util.LKIntentFactory
import com.renrirex.widget.like.LikeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other test classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {

    @Before
    fun setUp() {
        // Each test registers its own answers after this reset.
        ScreenServer.reset()
    }

    @After
    fun tearDown() {
        ScreenServer.stop()
    }

    @Test
    fun allGroupsOpensTheLinkedCategoryAndListsItsGroups() {
        // Two categories are answered and the link names id 6, the second one.
        ScreenServer.answer("group/discovery/categories", """{"list":[{"id":5,"name":"运动"},{"id":6,"name":"数码"}]}""")
        ScreenServer.answer("group/category/6/groups", """{"list":[{"id":61,"name":"摄影小组"}],"isEnd":true}""")
        val activity = ScreenServer.start(AllGroupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://allgroup/6")))

        // A request for category 6's groups shows that the link's id chose what to load.
        ScreenServer.waitFor("group/category/6/groups")
        // Position 1 is the second of the two answered categories, the one with id 6.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.sliding_tabs).selectedTabPosition)
        ScreenServer.waitUntil("group row") { ScreenServer.texts(activity.window.decorView).contains("摄影小组") }
    }

    @Test
    fun groupPageShowsTheGroupAndItsTopicAndJoinsAndLeaves() {
        // Joining and leaving are done while signed in as user 7.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        // isJoined is 0, so the first click on the follow button joins.
        ScreenServer.answer("group/3", """{"id":3,"name":"跑步","isJoined":0,"topics":[{"id":31,"name":"讨论"}]}""")
        // The same path answers both the join and the leave below.
        ScreenServer.answer("group/3/join", """{"msg":"ok"}""")
        val activity = ScreenServer.start(GroupActivity::class.java, Intent().putExtra("gid", 3))

        ScreenServer.waitUntil("header") { activity.findViewById<TextView>(R.id.group_tv_title).text.toString() == "跑步" }
        // The group's single topic, 31, has its feeds requested once the page is built.
        ScreenServer.waitFor("group/topic/31/feeds")

        val follow = activity.findViewById<TextView>(R.id.group_btn_follow)
        follow.performClick()
        // The button text becomes the no_more_follow string after joining and the attention string
        // after leaving.
        ScreenServer.waitUntil("joined") { follow.text.toString() == activity.getString(R.string.no_more_follow) }
        // Then the join must also have reached the server as a PUT.
        ScreenServer.waitFor("PUT group/3/join")
        follow.performClick()
        ScreenServer.waitUntil("left") { follow.text.toString() == activity.getString(R.string.attention) }
        ScreenServer.waitFor("DELETE group/3/join")
    }

    @Test
    fun groupTalkListsTheFeedsOfTheHighlightedTopic() {
        // Topic 42 is flagged highlight, so its feeds, not those of topic 41, must be requested.
        ScreenServer.answer("group/4", """{"id":4,"name":"茶馆","type":1,"topics":[{"id":41,"name":"闲聊"},{"id":42,"name":"提问","highlight":true}]}""")
        ScreenServer.answer("group/topic/42/feeds",
                """{"feedList":{"list":[{"id":400,"kind":0,"author":{"id":2,"name":"阿明"},"blog":{"title":"早","text":"早上好"}}],"isEnd":true}}""")
        val activity = ScreenServer.start(GroupTalkActivity::class.java, Intent().putExtra("groupId", 4))

        ScreenServer.waitFor("group/topic/42/feeds")
        ScreenServer.waitUntil("talk row") {
            // The safe calls keep the poll from throwing before the list or its first row exists.
            activity.findViewById<RecyclerView>(R.id.talk_rv)?.findViewById<TextView>(R.id.user_name)?.text.toString() == "阿明"
        }
    }

    @Test
    fun topicOpenedByIdGetsItsTopicTitleAndHeaderRows() {
        // The topic home answer carries the group and topic names that the title and header show.
        ScreenServer.answer("group/topic/9/home",
                """{"postList":{"list":[],"isEnd":true},"group":{"id":3,"name":"跑步"},"groupTopic":{"id":9,"name":"装备"}}""")
        val activity = ScreenServer.start(GroupTopicActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topic?tid=9")))

        ScreenServer.waitFor("group/topic/9/home")
        // The title is a fixed prefix followed by the topic's name from the answer.
        ScreenServer.waitUntil("topic title") { activity.title.toString() == "话题：装备" }
        // The group header row shows the group name followed by " >".
        ScreenServer.waitUntil("group header") { ScreenServer.texts(activity.findViewById(R.id.recycler_view)).contains("跑步 >") }
        // After home, the topic's publishers are requested as well.
        ScreenServer.waitFor("group/topic/9/publishers")
    }

    @Test
    fun anotherUsersGroupListOpensFromItsLinkAndListsTheirGroups() {
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        ScreenServer.answer("user/9/group", """{"list":[{"id":3,"name":"跑步"}],"isEnd":true}""")
        // A plain Activity serves only as the starting point for the intent under test.
        val from = ScreenServer.start(Activity::class.java)
        LKIntentFactory.startGroupListActivity(from, 9)
        // Takes the intent the factory started without launching it.
        val intent = shadowOf(from).nextStartedActivity
        // The intent must resolve through the package manager to GroupListActivity, so the
        // factory's intent reaches that screen.
        assertEquals(GroupListActivity::class.java.name, from.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

        val activity = ScreenServer.start(GroupListActivity::class.java, intent)
        ScreenServer.waitFor("user/9/group")
        // Both the heading for the other user's groups and the group's name must appear.
        ScreenServer.waitUntil("group row") { ScreenServer.texts(activity.window.decorView).containsAll(listOf("Ta关注的小组", "跑步")) }
    }

    @Test
    fun collectingATalkRowAndTakingItBackShowsTheCollectTip() {
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        ScreenServer.answer("group/4", """{"id":4,"name":"茶馆","type":1,"topics":[{"id":41,"name":"闲聊"}]}""")
        ScreenServer.answer("group/topic/41/feeds", """{"feedList":{"list":[{"id":400,"kind":0,"author":{"id":2,"name":"阿明"},"blog":{"title":"早"}}],"isEnd":true}}""")
        // One answer serves both the PUT and the DELETE of collect.
        ScreenServer.answer("feed/400/collect", "{}")
        val activity = ScreenServer.start(GroupTalkActivity::class.java, Intent().putExtra("groupId", 4))
        // findViewById on the list finds the collect button in the only row.
        ScreenServer.waitUntil("talk row") { activity.findViewById<RecyclerView>(R.id.talk_rv)?.findViewById<View>(R.id.collect_btn) != null }
        val collect = activity.findViewById<RecyclerView>(R.id.talk_rv).findViewById<LikeButton>(R.id.collect_btn)

        collect.performClick()
        ScreenServer.waitFor("PUT feed/400/collect")
        // The button's liked state turns on once the PUT has been sent.
        ScreenServer.waitUntil("collected") { collect.isLiked }
        collect.performClick()
        ScreenServer.waitFor("DELETE feed/400/collect")
        // After the collect is taken back, the latest popup window in the app must be the collect
        // tip, still showing.
        val tip = shadowOf(activity.application).latestPopupWindow
        assertTrue(tip.isShowing)
        // This is the label of the tip's button with id know_tv.
        assertEquals("知道了", tip.contentView.findViewById<TextView>(R.id.know_tv).text.toString())
    }
}
