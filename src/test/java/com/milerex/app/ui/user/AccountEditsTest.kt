/*
 * Tests account edits under Robolectric against a LoginServer that setUp starts and signs into,
 * and that tearDown signs out of and shuts down. Each test routes the request it expects (or
 * leaves it out to make it fail), works one screen, and checks the form sent and the result. The
 * screens covered are name editing, push switches, account deletion after a phone code, and
 * searching within one user's feeds.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.milerex.R
import com.milerex.app.ui.login.LoginServer
import com.milerex.app.ui.login.RegisterActivity
import com.milerex.app.ui.unregister.UnRegisterApplyActivity
import com.milerex.app.ui.unregister.UnRegisterSuccActivity
import com.milerex.app.ui.user.search.SearchFeedInUserFragment
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.widget.PhoneVerificationView
import com.milerex.widget.SearchBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class AccountEditsTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer().start()
        LoginServer.login()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    @Test
    fun editedNameIsSavedAndHandedBack() {
        server.route("POST", "userinfo", "{}")
        // The type picks the name field, and editinfo is the current value shown for editing.
        val intent = Intent().putExtra("type", MyAccountActivity.TYPE_NAME).putExtra("editinfo", "tester")
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.profile_edit).setText("newname")
        // MENU_ID_POST is the save action that sends the form.
        shadowOf(activity).clickMenuItem(EditProfileActivity.MENU_ID_POST)

        assertEquals("newname", LoginServer.form(server.request("POST", "userinfo"))["name"])
        LoginServer.settle { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The saved name is handed back in the result under "info".
        assertEquals("newname", shadowOf(activity).resultIntent.getStringExtra("info"))
        // The signed-in user in AccountModel is updated as well.
        LoginServer.settle { AccountModel.getInstance().user.value?.name == "newname" }
        assertEquals("newname", AccountModel.getInstance().user.value?.name)
    }

    @Test
    fun pushSwitchTurnsItsKindOn() {
        // pushSwitches of zero starts every switch off, so turning one on is a change.
        LoginServer.login(User(id = 7, token = "t7", name = "tester", pushSwitches = BigInteger.ZERO))
        server.route("POST", "userpush", "{}")
        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        activity.findViewById<SwitchCompat>(R.id.msg_switch_btn).isChecked = true

        val form = LoginServer.form(server.request("POST", "userpush"))
        assertEquals("POST", form["method"])
        // The message switch sends kind 8 with method POST.
        assertEquals("8", form["kind"])
    }

    @Test
    fun pushSwitchTurnsBackWhenTheRequestFails() {
        LoginServer.login(User(id = 7, token = "t7", name = "tester", pushSwitches = BigInteger.ZERO))
        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.msg_switch_btn)
        // No userpush route is set, so the request fails.
        switch.isChecked = true // no "userpush" document: the request fails

        // On failure the switch turns itself back off.
        LoginServer.settle { !switch.isChecked }
        assertFalse(switch.isChecked)
        // The stored user's message push status also stays off.
        assertFalse(AccountModel.getInstance().user.value!!.isPushMsgStatus)
    }

    @Test
    fun unregisterDeletesTheAccountAfterThePhoneCheck() {
        server.route("POST", "suicide", "{}")
        val activity = Robolectric.buildActivity(UnRegisterApplyActivity::class.java,
                Intent().putExtra("reason", "不想再使用了")).setup().get()
        val verify = activity.findViewById<PhoneVerificationView>(R.id.phone_verify_view)
        // The phone shown by the view is what the form must send.
        assertEquals("13800000000", verify.phone)
        ((verify.getChildAt(1) as LinearLayout).getChildAt(0) as EditText).setText("9876")
        // Submits after the code is entered in the view's first input.
        activity.findViewById<Button>(R.id.btn_submit).performClick()

        val form = LoginServer.form(server.request("POST", "suicide"))
        assertEquals("13800000000", form["phone"])
        assertEquals("9876", form["code"])
        LoginServer.settle { activity.isFinishing }
        // After the account is deleted the app is signed out and the success screen is started.
        assertFalse(AccountModel.getInstance().isLogin())
        assertEquals(UnRegisterSuccActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun searchInAProfileSearchesThatUsersFeeds() {
        server.route("GET", "searchall", """{"isEnd":true,"list":[]}""")
        // RegisterActivity only hosts the search fragment.
        val host = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Opens the search scoped to user 3.
        SearchFeedInUserFragment.search(host.supportFragmentManager, 3)
        // Lets the fragment's views attach before the search bar is looked up.
        LoginServer.settle()
        val searchBar = host.findViewById<SearchBar>(R.id.search_bar)
        searchBar.setSearchText("shoes")
        searchBar.findViewById<View>(R.id.search_button).performClick()

        val url = server.request("GET", "searchall")!!
        assertEquals("shoes", url.param("q"))
        // The search carries the query and the user's id as author_id.
        assertEquals("3", url.param("author_id"))
    }
}
