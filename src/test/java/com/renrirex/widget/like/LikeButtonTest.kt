/*
 * Checks LikeButton. A tap flips isLiked and reports the new state to the listener, together with
 * the button itself; the listener may set the state back. Setting isLiked directly calls no
 * listener. setCntText shows a positive count and empty text for 0.
 */
package com.renrirex.widget.like

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikeButtonTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun tapFlipsStateAndReportsTheNewOne() {
        val button = LikeButton(context)
        val reported = ArrayList<Boolean>()
        button.setOnLikeListener { likeButton, liked ->
            assertTrue(likeButton === button)
            reported.add(liked)
        }
        button.performClick()
        assertTrue(button.isLiked)
        // The listener may take the state back, as the callers do when the user is not logged in.
        button.setOnLikeListener { likeButton, liked ->
            reported.add(liked)
            // The tap from liked reports false; this listener then sets liked again.
            likeButton.setLiked(!liked)
        }
        button.performClick()
        assertEquals(listOf(true, false), reported)
        // reported holds true then false, yet the button ends liked: the listener's own set wins
        // and reports nothing.
        assertTrue(button.isLiked)
    }

    @Test
    fun settingTheStateIsSilentAndTheCountShowsOnlyWhenPositive() {
        val button = LikeButton(context)
        var calls = 0
        button.setOnLikeListener { _, _ -> calls++ }
        button.isLiked = true
        assertTrue(button.isLiked)
        assertEquals(0, calls)

        val count = button.findViewById<android.widget.TextView>(com.milerex.R.id.tv_cnt_right)
        button.setCntText(12)
        assertEquals("12", count.text.toString())
        button.setCntText(0)
        assertEquals("", count.text.toString())
    }
}
