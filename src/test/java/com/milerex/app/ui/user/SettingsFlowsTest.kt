/*
 * Robolectric tests walk account-setting flows: choosing a city, picking a user to mention,
 * changing the bound phone, setting or changing a password, and a mention privacy switch. Each
 * test builds the screen, fills its fields and taps submit. It then reads the form or query the
 * server recorded and waits with settle for the visible or stored outcome, most often the user
 * held by AccountModel. The phone-change flow and the no-password flow have two steps: a
 * verification code is checked by GET first, and a later screen or fragment sends the final POST.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.about.PrivateActivity
import com.milerex.app.ui.login.LoginServer
import com.milerex.app.ui.user.changephone.ChangePhoneActivity
import com.milerex.app.ui.user.changephone.ChangePhoneResultFragment
import com.milerex.app.ui.user.password.SetPasswordActivity
import com.milerex.app.ui.user.password.fragment.SetPasswordFragment
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.widget.PhoneVerificationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFlowsTest {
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

    /**
     * This types a code into a PhoneVerificationView by position: the code field is the first
     * child of the LinearLayout at child index 1, so a change to that layout breaks the helper.
     */
    private fun PhoneVerificationView.typeCode(code: String) =
            ((getChildAt(1) as LinearLayout).getChildAt(0) as EditText).setText(code)

    @Test
    fun pickedCitySavesTheUsersLocation() {
        server.route("POST", "userinfo", "{}")
        val activity = Robolectric.buildActivity(EditLocationActivity::class.java).setup().get()
        LoginServer.settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out by hand at 1080 by 1920 so that its rows get view
        // holders. Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("北京", first.findViewById<TextView>(R.id.lacation_name).text.toString())
        first.findViewById<LinearLayout>(R.id.item).performClick()

        assertEquals("北京", LoginServer.form(server.request("POST", "userinfo"))["city"])
        // The new location is checked on AccountModel's user through settle, since the update may
        // land after the request.
        LoginServer.settle { AccountModel.getInstance().user.value?.location == "北京" }
        assertEquals("北京", AccountModel.getInstance().user.value?.location)
    }

    @Test
    fun atPickerHandsThePickedNameToTheView() {
        var picked: String? = null
        // The emoji bar asks from inside a screen.
        val host = Robolectric.buildActivity(PrivateActivity::class.java).setup().get()
        // getUser starts a forwarding activity, and the chosen name comes back through this
        // listener, which writes it into picked.
        AtUserUtils.getUser(host, object : AtUserUtils.OnAtUserSelectedListener {
            override fun onSelected(userName: String) {
                picked = userName
            }
        })
        val forwarderIntent = shadowOf(host).nextStartedActivity
        val forwarder = Robolectric.buildActivity(AtUserForwardActiviy::class.java, forwarderIntent).setup().get()
        // The forwarder has already started the picker for a result by the time its setup ends.
        val pickerIntent = shadowOf(forwarder).nextStartedActivityForResult.intent
        assertEquals("renrirex://atuser", pickerIntent.dataString)

        // receiveResult hands the picker's result to the forwarder. The forwarder passes the
        // username extra to the listener and finishes.
        shadowOf(forwarder).receiveResult(pickerIntent, Activity.RESULT_OK, Intent().putExtra("username", "bob"))
        assertEquals("bob", picked)
        assertTrue(forwarder.isFinishing)
    }

    @Test
    fun changePhoneChecksTheOldNumberThenBindsTheNewOne() {
        server.route("GET", "verification_code_valid", "{}")
        server.route("POST", "change_bind_phone", "{}")
        val activity = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        LoginServer.settle()
        val old = activity.findViewById<PhoneVerificationView>(R.id.phone_verify_view)
        // The old number is filled in from the logged-in user.
        assertEquals("13800000000", old.phone)
        old.typeCode("1111")
        activity.findViewById<Button>(R.id.btn_submit).performClick()
        // The code is checked through a GET query parameter, not a form body.
        val check = server.request("GET", "verification_code_valid")!!
        assertEquals("1111", check.param("code"))

        // The view is looked up again each time because the next step shows a verification view
        // with an empty phone for the new number.
        LoginServer.settle { activity.findViewById<PhoneVerificationView>(R.id.phone_verify_view)?.phone?.isEmpty() == true }
        val fresh = activity.findViewById<PhoneVerificationView>(R.id.phone_verify_view)
        ((fresh.getChildAt(0)) as EditText).setText("13911112222")
        fresh.typeCode("2222")
        activity.findViewById<Button>(R.id.btn_submit).performClick()
        val form = LoginServer.form(server.request("POST", "change_bind_phone"))
        assertEquals("13911112222", form["phone"])
        assertEquals("2222", form["code"])
        // The final POST carries the first step's code as old_phone_code, so the activity keeps
        // that code between the two steps.
        assertEquals("1111", form["old_phone_code"])
        LoginServer.settle { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChangePhoneResultFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChangePhoneResultFragment)
    }

    @Test
    fun passwordChangeWithTheOldPassword() {
        // hasPassword true leads to the form with an original-password field. The next test's
        // default login goes through phone verification instead.
        LoginServer.login(User(id = 7, token = "t7", name = "tester", phone = "13800000000", hasPassword = true))
        server.route("POST", "changepwd", "{}")
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        LoginServer.settle()
        activity.findViewById<EditText>(R.id.et_input_origin_password).setText("oldpass1")
        activity.findViewById<EditText>(R.id.et_input_password).setText("newpass1")
        activity.findViewById<EditText>(R.id.et_input_password_repeat).setText("newpass1")
        activity.findViewById<Button>(R.id.btn_submit).performClick()

        val form = LoginServer.form(server.request("POST", "changepwd"))
        assertEquals("oldpass1", form["old_password"])
        assertEquals("newpass1", form["new_password"])
        LoginServer.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPasswordThePhoneIsCheckedThenTheNewOneSet() {
        server.route("GET", "verification_code_valid", "{}")
        server.route("POST", "resetpwd/v2", "{}")
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        LoginServer.settle()
        activity.findViewById<PhoneVerificationView>(R.id.phone_verify_view).typeCode("3333")
        activity.findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals("3333", server.request("GET", "verification_code_valid")!!.param("code"))

        val fragments = activity.supportFragmentManager
        // After the code check passes, the container switches to SetPasswordFragment, and its view
        // holds the new-password fields.
        LoginServer.settle { fragments.findFragmentById(R.id.fl_container) is SetPasswordFragment }
        val step = fragments.findFragmentById(R.id.fl_container)!!.requireView()
        step.findViewById<EditText>(R.id.et_input_password).setText("newpass1")
        step.findViewById<EditText>(R.id.et_input_password_repeat).setText("newpass2")
        step.findViewById<Button>(R.id.btn_submit).performClick()
        // Mismatched entries show this notice and leave the step on screen, so the same view is
        // reused for the corrected retry.
        assertEquals("两次密码输入不相同", step.findViewById<TextView>(R.id.tv_notify).text.toString())
        step.findViewById<EditText>(R.id.et_input_password_repeat).setText("newpass1")
        step.findViewById<Button>(R.id.btn_submit).performClick()

        // The reset POST combines the logged-in phone, the step-one code and the new password.
        val form = LoginServer.form(server.request("POST", "resetpwd/v2"))
        assertEquals("13800000000", form["phone"])
        assertEquals("3333", form["code"])
        assertEquals("newpass1", form["password"])
        LoginServer.settle { activity.isFinishing }
        // After success, the stored user is marked as having a password.
        assertTrue(AccountModel.getInstance().user.value!!.hasPassword)
    }

    @Test
    fun onlyFollowingMayAtMeIsStored() {
        server.route("POST", "user/notice", "{}")
        val activity = Robolectric.buildActivity(PrivateActivity::class.java).setup().get()
        // One tap on btn_at is expected to send at=1 and to set onlyAtFollowing on the stored
        // user.
        activity.findViewById<android.view.View>(R.id.btn_at).performClick()

        assertEquals("1", LoginServer.form(server.request("POST", "user/notice"))["at"])
        LoginServer.settle { AccountModel.getInstance().user.value?.onlyAtFollowing == true }
        assertTrue(AccountModel.getInstance().user.value!!.onlyAtFollowing)
    }
}
