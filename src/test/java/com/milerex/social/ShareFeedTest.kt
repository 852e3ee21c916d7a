/*
 * Opens the feed screen on a canned feed, opens its more menu, and follows the QQ button on the
 * share sheet into QqShareActivity. setUp resets TestServer before each test and tearDown stops
 * it. With QQ absent from the Robolectric phone, the share screen ends in a failure toast.
 */
package com.milerex.social

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.fragment.DefaultFeedFragment
import com.milerex.social.share.qq.QqShareActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareFeedTest {

    @Before
    fun setUp() = TestServer.reset(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = TestServer.stop()

    @Test
    fun feedSharedToQqBuildsTheQqShareAndTellsTheUserQqIsMissing() {
        TestServer.answers["feed/5"] =
            """{"code":200,"data":{"id":5,"kind":0,"title":"t","url":"http://share.example/f?id=5","qqShareTitle":"QQ title","blog":{"title":"hello","contentList":[]}}}"""
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedinfo")).putExtra("feedID", 5)
        val feedScreen = Robolectric.buildActivity(FeedInfoActivity::class.java, intent).setup().get()
        // The test waits for both the fragment and the loaded feed, because the more menu shares
        // the feed's data.
        idleUntil { feedScreen.supportFragmentManager.fragments.any { it is DefaultFeedFragment } && feedScreen.viewModel.feed.value != null }

        shadowOf(feedScreen).clickMenuItem(DefaultFeedFragment.MENU_ID_MORE)
        // The latest dialog is the share sheet that the menu click just opened.
        val sheet = ShadowDialog.getLatestDialog()
        // Without WeChat and Weibo on the phone, their buttons stay hidden.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.third_share_wechat).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.third_share_weibo).visibility)
        sheet.findViewById<View>(R.id.third_share_qq).performClick()

        val started = shadowOf(feedScreen).nextStartedActivity
        assertEquals(QqShareActivity::class.java.name, started.component?.className)
        // The share parameters travel as one bundle under the key qqshare.
        val share = started.getBundleExtra("qqshare")!!
        assertEquals("QQ title", share.getString("title"))
        // The feed's URL gains refer=share and platform=qq_friends. They are joined with & because
        // the URL already has ?id=5.
        assertEquals("http://share.example/f?id=5&refer=share&platform=qq_friends", share.getString("targetUrl"))

        // The shadow only records the start, so the recorded intent is replayed into a real
        // QqShareActivity.
        Robolectric.buildActivity(QqShareActivity::class.java, started).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() == "分享失败" }
    }
}
