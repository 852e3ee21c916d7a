package com.milerex.app.ui.h

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.milerex.app.ui.group.AllGroupActivity
import com.milerex.app.ui.group.GroupActivity
import com.milerex.app.ui.group.GroupListActivity
import com.milerex.app.ui.group.GroupTalkActivity
import com.milerex.app.ui.group.GroupTopicActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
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

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other parts' tests. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {

    @Before
    fun setUp() {
        HServer.reset()
    }

    @After
    fun tearDown() {
        HServer.stop()
    }

    @Test
    fun allGroupsOpensTheLinkedCategoryAndListsItsGroups() {
        HServer.answer("group/discovery/categories", """{"list":[{"id":5,"name":"运动"},{"id":6,"name":"数码"}]}""")
        HServer.answer("group/category/6/groups", """{"list":[{"id":61,"name":"摄影小组"}],"isEnd":true}""")
        val activity = HServer.start(AllGroupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://allgroup/6")))

        HServer.waitFor("group/category/6/groups")
        assertEquals(1, activity.findViewById<TabLayout>(R.id.sliding_tabs).selectedTabPosition)
        HServer.waitUntil("group row") { HServer.texts(activity.window.decorView).contains("摄影小组") }
    }

    @Test
    fun groupPageShowsTheGroupAndItsTopicAndJoinsAndLeaves() {
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        HServer.answer("group/3", """{"id":3,"name":"跑步","isJoined":0,"topics":[{"id":31,"name":"讨论"}]}""")
        HServer.answer("group/3/join", """{"msg":"ok"}""")
        val activity = HServer.start(GroupActivity::class.java, Intent().putExtra("gid", 3))

        HServer.waitUntil("header") { activity.findViewById<TextView>(R.id.group_tv_title).text.toString() == "跑步" }
        HServer.waitFor("group/topic/31/feeds")

        val follow = activity.findViewById<TextView>(R.id.group_btn_follow)
        follow.performClick()
        HServer.waitUntil("joined") { follow.text.toString() == activity.getString(R.string.no_more_follow) }
        HServer.waitFor("PUT group/3/join")
        follow.performClick()
        HServer.waitUntil("left") { follow.text.toString() == activity.getString(R.string.attention) }
        HServer.waitFor("DELETE group/3/join")
    }

    @Test
    fun groupTalkListsTheFeedsOfTheHighlightedTopic() {
        HServer.answer("group/4", """{"id":4,"name":"茶馆","type":1,"topics":[{"id":41,"name":"闲聊"},{"id":42,"name":"提问","highlight":true}]}""")
        HServer.answer("group/topic/42/feeds",
                """{"feedList":{"list":[{"id":400,"kind":0,"author":{"id":2,"name":"阿明"},"blog":{"title":"早","text":"早上好"}}],"isEnd":true}}""")
        val activity = HServer.start(GroupTalkActivity::class.java, Intent().putExtra("groupId", 4))

        HServer.waitFor("group/topic/42/feeds")
        HServer.waitUntil("talk row") {
            activity.findViewById<RecyclerView>(R.id.talk_rv)?.findViewById<TextView>(R.id.user_name)?.text.toString() == "阿明"
        }
    }

    @Test
    fun topicOpenedByIdGetsItsTopicTitleAndHeaderRows() {
        HServer.answer("group/topic/9/home",
                """{"postList":{"list":[],"isEnd":true},"group":{"id":3,"name":"跑步"},"groupTopic":{"id":9,"name":"装备"}}""")
        val activity = HServer.start(GroupTopicActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topic?tid=9")))

        HServer.waitFor("group/topic/9/home")
        HServer.waitUntil("topic title") { activity.title.toString() == "话题：装备" }
        HServer.waitUntil("group header") { HServer.texts(activity.findViewById(R.id.recycler_view)).contains("跑步 >") }
        HServer.waitFor("group/topic/9/publishers")
    }

    @Test
    fun anotherUsersGroupListOpensFromItsLinkAndListsTheirGroups() {
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        HServer.answer("user/9/group", """{"list":[{"id":3,"name":"跑步"}],"isEnd":true}""")
        val from = HServer.start(Activity::class.java)
        LKIntentFactory.startGroupListActivity(from, 9)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(GroupListActivity::class.java.name, from.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

        val activity = HServer.start(GroupListActivity::class.java, intent)
        HServer.waitFor("user/9/group")
        HServer.waitUntil("group row") { HServer.texts(activity.window.decorView).containsAll(listOf("Ta关注的小组", "跑步")) }
    }

    @Test
    fun collectingATalkRowAndTakingItBackShowsTheCollectTip() {
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        HServer.answer("group/4", """{"id":4,"name":"茶馆","type":1,"topics":[{"id":41,"name":"闲聊"}]}""")
        HServer.answer("group/topic/41/feeds", """{"feedList":{"list":[{"id":400,"kind":0,"author":{"id":2,"name":"阿明"},"blog":{"title":"早"}}],"isEnd":true}}""")
        HServer.answer("feed/400/collect", "{}")
        val activity = HServer.start(GroupTalkActivity::class.java, Intent().putExtra("groupId", 4))
        HServer.waitUntil("talk row") { activity.findViewById<RecyclerView>(R.id.talk_rv)?.findViewById<View>(R.id.collect_btn) != null }
        val collect = activity.findViewById<RecyclerView>(R.id.talk_rv).findViewById<LikeButton>(R.id.collect_btn)

        collect.performClick()
        HServer.waitFor("PUT feed/400/collect")
        HServer.waitUntil("collected") { collect.isLiked }
        collect.performClick()
        HServer.waitFor("DELETE feed/400/collect")
        val tip = shadowOf(activity.application).latestPopupWindow
        assertTrue(tip.isShowing)
        assertEquals("知道了", tip.contentView.findViewById<TextView>(R.id.know_tv).text.toString())
    }
}
