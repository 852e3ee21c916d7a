/*
 * Robolectric tests drive the badge dialog, badge engraving and the coupon screens against a local
 * routed server that is started before each test and shut down after it. setUp logs in and routes
 * the badge list to an empty, finished page. Each test then adds its own routes, builds a real
 * activity from intent extras and acts on its views. It checks the recorded requests, the fragment
 * manager, the clipboard or the intents that were started. LoginServer.settle sits between an
 * action and the assertion that depends on it, often given the very condition that assertion
 * checks.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.badge.BadgeActivity
import com.milerex.app.ui.badge.BadgeEngraveActivity
import com.milerex.app.ui.badge.ShowBadgeDialogFragment
import com.milerex.app.ui.base.EmojiActivity
import com.milerex.app.ui.coupon.CouponInfoActivity
import com.milerex.app.ui.coupon.CouponRegularActivity
import com.milerex.app.ui.login.LoginServer
import com.milerex.model.Badge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class BadgesAndCouponsTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer().start()
        LoginServer.login()
        // An empty list with isEnd true gives BadgeActivity, used here as a plain dialog host, a
        // complete response with no badge rows.
        server.route("GET", "badges", """{"badgesList":{"isEnd":true,"list":[]}}""")
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    @Test
    fun tappedBadgeOpensItsDialog() {
        val host = Robolectric.buildActivity(BadgeActivity::class.java, Intent().putExtra("userID", 7)).setup().get()
        ShowBadgeDialogFragment.show(host, Badge(id = 1, name = "first", description = "starter"))
        LoginServer.settle()

        // The dialog is found by the tag it was shown under, and the cast fails the test if that
        // tag holds no DialogFragment.
        val dialog = host.supportFragmentManager.findFragmentByTag("badge_dialog") as DialogFragment
        val texts = ArrayList<String>()
        // This walks the whole view tree depth-first and records every TextView's text, so the
        // check passes wherever the layout places the badge name.
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog.requireView())
        // Passing the collected texts as the message prints them if the name is missing.
        assertTrue(texts.toString(), texts.contains("first"))
        dialog.requireView().findViewById<View>(R.id.close).performClick()
        LoginServer.settle()
        // After close is tapped and the queue is settled, the tag no longer resolves, so the
        // fragment was removed from the manager.
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("badge_dialog"))
    }

    @Test
    fun engravedTextIsSentAndHandedBack() {
        server.route("POST", "badges/5/engrave", "{}")
        val controller = Robolectric.buildActivity(BadgeEngraveActivity::class.java, Intent().putExtra("bid", 5)).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.edit_text).setText("my words")
        // The submit menu item is delivered straight to onOptionsItemSelected, using the id
        // constant from EmojiActivity.
        activity.onOptionsItemSelected(RoboMenuItem(EmojiActivity.MENU_ID_SUBMIT))

        // The engraved text travels as the form field text of the POST to the badge's path, where
        // 5 comes from the bid extra.
        assertEquals("my words", LoginServer.form(server.request("POST", "badges/5/engrave"))["text"])
        LoginServer.settle { activity.isFinishing }
        // Once the activity finishes, its result carries the same text and bid 5 back to the
        // caller. The getIntExtra default of 0 makes a missing bid fail the check.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("my words", shadowOf(activity).resultIntent.getStringExtra("text"))
        assertEquals(5, shadowOf(activity).resultIntent.getIntExtra("bid", 0))
    }

    @Test
    fun couponIsFetchedByIdAndOpensItsRules() {
        // The route is keyed on cid=4, which matches the couponId extra passed below.
        server.route("GET", "coupon?cid=4", """{"id":4,"title":"ten off","code":"C0DE","instruction":"one per user","type":1}""")
        val activity = Robolectric.buildActivity(CouponInfoActivity::class.java, Intent().putExtra("couponId", 4)).setup().get()
        LoginServer.settle { activity.findViewById<TextView>(R.id.coupon_title_tv).text.toString() == "ten off" }
        assertEquals("ten off", activity.findViewById<TextView>(R.id.coupon_title_tv).text.toString())

        // Copying puts the coupon's code field on the system clipboard as the first clip item.
        activity.findViewById<View>(R.id.copy_code_btn).performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("C0DE", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Tapping the detail text starts an intent addressed by URI rather than by class.
        activity.findViewById<View>(R.id.coupon_detail_tv).performClick()
        val rules = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("renrirex://couponregular"), rules.data)
        // The rules screen is built from that same intent, so whatever the intent carries must be
        // enough for it to show the instruction text.
        val regular = Robolectric.buildActivity(CouponRegularActivity::class.java, rules).setup().get()
        assertEquals("one per user", regular.findViewById<TextView>(R.id.coupon_regular_tv).text.toString())
    }
}
