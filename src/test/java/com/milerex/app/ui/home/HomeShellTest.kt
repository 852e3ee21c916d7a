/*
 * Drives HomeActivity under Robolectric against a HomeServer that answers routed paths with canned
 * JSON and records each request line. Each test starts a server and logs out in setUp, sets any
 * routes and login state it needs, and only then builds the activity. It then acts through clicks,
 * touches and intents. Results are read from what the server was asked, from adapters and visible
 * fragments, and from the next activity or dialog recorded by Robolectric's shadows. The helpers
 * chain together: home() builds and resumes the activity, main() finds its HomeMainFragment,
 * shown() lists the tab fragment on display, and tab() clicks a bottom tab and settles.
 */
package com.milerex.app.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.about.SettingActivity
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.deal.DealHistoryActivity
import com.milerex.app.ui.home.adapter.HomeAdapter
import com.milerex.app.ui.home.dialog.LkSchemeDialog
import com.milerex.app.ui.home.dialog.PublishDialog
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.home.fragment.HomeFragment
import com.milerex.app.ui.home.fragment.HomeGroupFragment
import com.milerex.app.ui.home.fragment.HomeMainFragment
import com.milerex.app.ui.home.fragment.HomeProfileFragment
import com.milerex.app.ui.home.viewholder.HomeBannerViewHolder
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.track.TrackActivity
import com.milerex.databinding.FragmentHomeProfileBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.manager.SkinManager
import com.milerex.model.Skin
import com.milerex.model.TabSkin
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.widget.LKMaterialDialog
import com.milerex.widget.LoadingErrorView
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
class HomeShellTest {
    /**
     * Assigned a newly started server in each setUp and shut down in tearDown.
     */
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
        // Logout is called on the companion, not on the server instance, so login state is kept
        // apart from the server. Tests that need a user call HomeServer.login themselves after
        // this.
        HomeServer.logout()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * setup() takes the activity through create, start and resume, so its fragments and views
     * exist on return.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * first throws if no HomeMainFragment was added, which fails the test at once.
     */
    private fun main(activity: HomeActivity) =
        activity.supportFragmentManager.fragments.first { it is HomeMainFragment } as HomeMainFragment

    /**
     * Only children that are added and not hidden count. Callers use single(), which throws unless
     * exactly one tab fragment is on display.
     */
    private fun shown(fragment: Fragment) = fragment.childFragmentManager.fragments.filter { it.isAdded && !it.isHidden }

    /**
     * Clicks the bottom tab with the given view id, then settles before the caller looks at the
     * fragments.
     */
    private fun tab(main: HomeMainFragment, id: Int) {
        main.requireView().findViewById<View>(id).performClick()
        HomeServer.settle()
    }

    @Test
    fun homeFeedListsTheServersFeeds() {
        // Two blog feeds, ids 11 and 12, in one page with isEnd true.
        server.route("GET", "tab/1/feeds", """{"greeting":"hi","feedList":{"list":[
            {"type":1,"feed":{"id":11,"kind":0,"blog":{"title":"a"}}},
            {"type":1,"feed":{"id":12,"kind":0,"blog":{"title":"b"}}}],"isEnd":true}}""")
        val home = shown(main(home())).single() as HomeFragment
        val adapter = home.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter
        // The adapter fills only after the response is handled, so the test waits on its size
        // rather than asserting at once.
        HomeServer.settle { adapter.dataList.size == 2 }

        // The first page is asked for with start=0, end_id=0 and is_home=1.
        assertTrue(server.asked("GET /api/v2/tab/1/feeds?start=0&end_id=0&is_home=1"))
        assertEquals(listOf(11, 12), adapter.dataList.map { it.feed?.id })
        // The greeting header and the feed title row sit above the feeds.
        assertEquals(2, adapter.getHeaderViewCount())
    }

    @Test
    fun bottomTabsSwitchToDiscoverAndMine() {
        val main = main(home())
        // ah_tab_group shows HomeGroupFragment and ah_tab_friend shows HomeProfileFragment, and
        // each switch leaves just one child fragment on display.
        tab(main, R.id.ah_tab_group)
        assertTrue(shown(main).single() is HomeGroupFragment)
        tab(main, R.id.ah_tab_friend)
        assertTrue(shown(main).single() is HomeProfileFragment)
        tab(main, R.id.ah_tab_home)
        assertTrue(shown(main).single() is HomeFragment)
    }

    @Test
    fun aTabSkinWithAHeightOpensHomeWithTabsOfThatHeight() {
        // The skin is set before the activity is built, so the tabs are laid out with it from the
        // start. SkinManager.getInstance() outlives the test, hence the reset to Skin() in
        // finally.
        SkinManager.getInstance().updateSkin(Skin(tab = TabSkin(totalHeight = 60)))
        try {
            val tab = main(home()).requireView().findViewById<View>(R.id.ah_tab_home)
            // A totalHeight of 60 becomes LKUtil.dp2px(60) pixels, so the skin value is read as
            // dp.
            assertEquals(LKUtil.dp2px(60), tab.layoutParams.height)
        } finally {
            SkinManager.getInstance().updateSkin(Skin())
        }
    }

    @Test
    fun aStartWithATabOpensThatTabAndALaterStartSwitchesIt() {
        // The "tab" extra picks the first tab shown: 1 opens HomeGroupFragment.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("tab", 1)).setup()
        HomeServer.settle()
        assertTrue(shown(main(controller.get())).single() is HomeGroupFragment)
        // newIntent hands the running activity a second intent. Here "tab" 3 moves it to
        // HomeProfileFragment without building a new activity.
        controller.newIntent(Intent().putExtra("tab", 3))
        HomeServer.settle()
        assertTrue(shown(main(controller.get())).single() is HomeProfileFragment)
    }

    @Test
    fun aRecreatedHomeKeepsOneMainScreenWhenBackIsPressed() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // recreate() destroys and rebuilds the activity. The count after the back press checks
        // that the rebuilt activity holds one HomeMainFragment, not a restored one plus a fresh
        // one.
        controller.recreate()
        HomeServer.settle()
        controller.get().onActivityBackPressed()
        HomeServer.settle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is HomeMainFragment })
    }

    @Test
    fun momentTabSendsLoggedOutUsersToLogin() {
        val activity = home()
        // ah_tab_profile is the moment tab. With no user logged in, it starts LoginActivity
        // instead of switching.
        tab(main(activity), R.id.ah_tab_profile)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theGoodsPortalOpensGoodsModeAndBackClosesItThenLeavesOnTheSecondPress() {
        server.route("GET", "tab/1/feeds", """{"portals":[{"uuid":"g","title":"goods","url":"renrirex://featuredfeeds?uid=3"},
            {"uuid":"s","title":"soon"}],"feedList":{"list":[],"isEnd":true}}""")
        val activity = home()
        val list = (shown(main(activity)).single() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the banner row is bound at position 0, since its portal views only exist
        // then.
        HomeServer.settle { list.findViewHolderForAdapterPosition(0) is HomeBannerViewHolder }
        val portals = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.home_head_portal_container)
        // A portal without a url opens nothing.
        portals.getChildAt(1).performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The goods portal adds an AlbumFragment to the activity, and that fragment asks for
        // tab/3/feeds.
        portals.getChildAt(0).performClick()
        HomeServer.settle { server.asked("GET /api/v2/tab/3/feeds") }
        assertTrue(activity.supportFragmentManager.fragments.any { it is AlbumFragment && !it.isHidden })

        // The first back press only hides the album and leaves the activity open.
        activity.onActivityBackPressed()
        HomeServer.settle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.first { it is AlbumFragment }.isHidden)

        // With the album hidden, one more press still keeps the activity, and the press after that
        // finishes it.
        activity.onActivityBackPressed()
        assertFalse(activity.isFinishing)
        activity.onActivityBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mineTabShowsLoginPromptThenTheUserAndOpensTrackAndDeals() {
        val activity = home()
        val main = main(activity)
        tab(main, R.id.ah_tab_friend)
        val profile = shown(main).single() as HomeProfileFragment
        // bind() gives the binding of the profile view, so its fields and click handlers can be
        // read directly.
        val binding = DataBindingUtil.bind<FragmentHomeProfileBinding>(profile.requireView())!!
        assertEquals(View.VISIBLE, binding.myPrifileTvLogin.visibility)
        assertEquals("登录/注册", binding.myPrifileTvLogin.text.toString())
        // A finger on the prompt reaches the user card, which opens the login screen.
        val at = IntArray(2).also { binding.myPrifileTvLogin.getLocationInWindow(it) }
        // Centre of the prompt in window coordinates, the frame decorView.dispatchTouchEvent works
        // in.
        val x = at[0] + binding.myPrifileTvLogin.width / 2f
        val y = at[1] + binding.myPrifileTvLogin.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down time, event time and meta state are all 0, and each event is recycled once
            // dispatched.
            MotionEvent.obtain(0, 0, action, x, y, 0).also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
        }
        HomeServer.settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // After login, executePendingBindings applies the new user at once: the prompt hides and
        // the bound name is "d".
        HomeServer.login()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.myPrifileTvLogin.visibility)
        assertEquals("d", binding.user?.name)

        // The click handlers are called directly instead of through a tap on their rows.
        binding.itemClickHandles!!.trackClickHandler.onClick(profile.requireView())
        assertEquals(TrackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        binding.itemClickHandles!!.dealClickHandler.onClick(profile.requireView())
        assertEquals(DealHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun mineTabEntriesAreLabelledAndATapOnEachOpensItsScreen() {
        // Logged in before the activity is built, so the Mine tab opens with the user's entries.
        HomeServer.login()
        val activity = home()
        val main = main(activity)
        tab(main, R.id.ah_tab_friend)
        // findViewsWithText appends to this list, so it is cleared after each lookup. Otherwise
        // single() would also see the previous row.
        val rows = ArrayList<View>()
        // mapOf keeps insertion order, so rows are checked in this order. Each label maps to the
        // activity its row must start.
        mapOf("我的收藏" to CollectionActivity::class.java, "我的足迹" to TrackActivity::class.java,
            "我的团购" to DealHistoryActivity::class.java, "设置" to SettingActivity::class.java).forEach { (label, screen) ->
            shown(main).single().requireView().findViewsWithText(rows, label, View.FIND_VIEWS_WITH_TEXT)
            val row = rows.single().also { rows.clear() }
            // Rows below the fold are scrolled into view, then tapped where they show.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                MotionEvent.obtain(0, 0, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0)
                    .also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
            }
            HomeServer.settle()
            // The label is the failure message, so it names the row that went wrong. The safe
            // calls turn a missing start into a failed assertion instead of a crash.
            assertEquals(label, screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun publishButtonOffersTheEntriesAndDraftsOnlyWithDrafts() {
        HomeServer.login()
        // Two drafts are set on the account singleton before the publish tab is tapped, and that
        // count appears in the draft entry's text.
        AccountModel.getInstance().draftCnt = 2
        val activity = home()
        tab(main(activity), R.id.ah_tab_publish)
        val dialog = ShadowDialog.getLatestDialog() as PublishDialog
        val drafts = dialog.findViewById<TextView>(R.id.tv_draft)
        assertEquals(View.VISIBLE, drafts.visibility)
        assertEquals("我的草稿(2)", drafts.text.toString())

        dialog.findViewById<View>(R.id.dp_tv_photo).performClick()
        assertEquals("renrirex://editblog", shadowOf(activity).nextStartedActivity.data.toString())
        assertFalse(dialog.isShowing)

        // With no drafts, the next PublishDialog hides its draft entry. getLatestDialog returns
        // the newly opened dialog.
        AccountModel.getInstance().draftCnt = 0
        tab(main(activity), R.id.ah_tab_publish)
        assertEquals(View.GONE, (ShadowDialog.getLatestDialog() as PublishDialog).findViewById<View>(R.id.tv_draft).visibility)
    }

    @Test
    fun aCopiedAppLinkIsOfferedOnceAndOtherLinksAreNot() {
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        // A plain web link comes first. After the main looper is advanced one second, no
        // LkSchemeDialog has appeared.
        clipboard.setPrimaryClip(ClipData.newPlainText("l", "http://www.example.org/x"))
        home()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog() is LkSchemeDialog)

        // An app-scheme link is copied and a second HomeActivity is built, which does offer it.
        clipboard.setPrimaryClip(ClipData.newPlainText("l", "renrirex://toplist"))
        val activity = home()
        HomeServer.settle { ShadowDialog.getLatestDialog() is LkSchemeDialog }
        val dialog = ShadowDialog.getLatestDialog() as LkSchemeDialog
        assertTrue(dialog.isShowing)
        // The clipboard is blanked so the same link is not offered again.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Confirming starts an intent whose data is the copied link.
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals("renrirex://toplist", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun unreadMessagesMarkTheMineTabAndTheHomeMessageIcon() {
        HomeServer.login()
        // A comment count of 2 is enough to show the unread dot on the Mine tab and the toolbar
        // message icon.
        server.route("GET", "count", """{"commentCount":2}""")
        val main = main(home())
        // The dot view sits inside the ah_tab_friend tab view.
        val tip = main.requireView().findViewById<View>(R.id.ah_tab_friend).findViewById<View>(R.id.home_tab_message_tip_iv)
        HomeServer.settle { tip.visibility == View.VISIBLE }

        assertTrue(server.asked("GET /api/v2/count"))
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals(View.VISIBLE, main.requireView().findViewById<View>(R.id.toolbar_new_message).visibility)
    }

    @Test
    fun theNoticeOfAUserWhoJustLoggedInShowsOnTheNextResume() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // This user's dialogMsg has bShow true. Saving it through the account service stands in
        // for a fresh login.
        val user = GsonManager.instance().fromJson("""{"id":8,"token":"t8","name":"n8",
            "dialogMsg":{"bShow":true,"title":"welcome","message":"m","buttonName":"ok"}}""", User::class.java)
        LibApplication.instance().accountService().saveUser(user)
        // AccountModel picks up the saved user only later, so the test waits for id 8 before going
        // on.
        HomeServer.settle { AccountModel.getInstance().id() == 8 }
        HomeServer.settle()
        // The notice is shown on resume, so the activity is paused and resumed after the login.
        controller.pause().resume()
        HomeServer.settle()

        val dialog = ShadowDialog.getLatestDialog() as LKMaterialDialog
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aFailedHomeFeedShowsTheRetryRowAndRetryLoadsIt() {
        // Status 500 with a body of null makes the first load fail.
        server.route("GET", "tab/1/feeds", "null", code = 500)
        val home = shown(main(home())).single() as HomeFragment
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as HomeAdapter
        // The retry row is at the last adapter position. The lambda returns null until that holder
        // is bound.
        val retryRow = {
            list.findViewHolderForAdapterPosition(adapter.itemCount - 1)?.itemView?.findViewById<LoadingErrorView>(R.id.loading_error_view)
        }
        HomeServer.settle { retryRow() != null }
        assertTrue(adapter.dataList.isEmpty())

        // Routed again before the retry, so the retried request gets this one-feed body, id 13.
        server.route("GET", "tab/1/feeds", """{"feedList":{"list":[{"type":1,"feed":{"id":13,"kind":0,"blog":{"title":"c"}}}],"isEnd":true}}""")
        retryRow()!!.performClick()
        HomeServer.settle { adapter.dataList.isNotEmpty() }
        assertEquals(listOf(13), adapter.dataList.map { it.feed?.id })
    }
}
