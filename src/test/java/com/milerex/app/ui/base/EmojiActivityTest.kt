/*
 * Checks the compose box of BadgeEngraveActivity for badge 3: its remaining-characters counter,
 * the hidden @ button, and the user picker that typing @ opens, with user 5 signed in around each
 * test.
 */
package com.milerex.app.ui.base

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.badge.BadgeEngraveActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.signOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiActivityTest {

    @Before
    fun logIn() {
        // Id 5 is the value the picker intent must carry as userID.
        AccountModel.instance.user.value = User(id = 5, token = "t")
    }

    @After
    fun logOut() {
        signOut()
    }

    @Test
    fun theComposeBoxCountsDownAndAnAtSignOpensTheUserPicker() {
        val screen = Robolectric.buildActivity(BadgeEngraveActivity::class.java, Intent().putExtra("bid", 3)).setup().get()
        val text = screen.findViewById<EditText>(R.id.edit_text)
        val left = screen.findViewById<TextView>(R.id.emoji_limit_tv)
        // The counter starts at 15 and drops by one per character, so "hello" leaves 10 and the @
        // leaves 9.
        assertEquals("15", left.text.toString())
        // Badge engraving wants no @ shortcut button.
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.at_shortup).visibility)

        text.setText("hello")
        assertEquals("10", left.text.toString())

        text.append("@")
        assertEquals("9", left.text.toString())
        // The @ counts as a character and also starts the picker for a result.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Uri.parse("renrirex://atuser"), picker.intent.data)
        assertEquals(5, picker.intent.getIntExtra("userID", 0))
    }
}
