/*
 * Checks the privacy dialog's submit button. With the second checkbox unticked, a click shows a
 * toast, leaves the dialog open, calls no listener and stores nothing. Once that box is ticked,
 * one click calls the agree listener once, closes the dialog and sets "agree_privacy" in the app's
 * preferences.
 */
package com.milerex.widget

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.milerex.R
import com.milerex.lib.base.LibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogPrivacyTest {

    @Test
    fun agreeingNeedsTheTickAndIsRemembered() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var agreed = 0
        val dialog = DialogPrivacy(activity).showDialog()
        dialog.setOnAgreeClickListener(View.OnClickListener { agreed++ })

        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // The looper is idled so the work the click posted has run before the toast and the state
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请勾选同意路口相关条款", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(0, agreed)
        assertFalse(LibApplication.instance().preferences().getBoolean("agree_privacy", false))

        // Only ck_agree2 is ticked, which shows that this box alone lets the submit go through.
        dialog.findViewById<CheckBox>(R.id.ck_agree2).isChecked = true
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(1, agreed)
        assertFalse(dialog.isShowing)
        assertTrue(LibApplication.instance().preferences().getBoolean("agree_privacy", false))
    }
}
