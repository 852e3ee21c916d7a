package com.milerex.widget

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import com.milerex.R
import com.milerex.model.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuggestKeywordViewTest {
    @Test
    fun tappingASuggestionOpensItsTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SuggestKeywordView(activity)
        // Tag id 7 is the value expected back in the intent's extra.
        view.setSuggest(Tag(7, "咖啡", "https://img.example/7.png"))
        view.findViewById<TextView>(R.id.suggest_item).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("renrirex://tag"), intent.data)
        assertEquals(7, intent.getIntExtra("tagID", 0))
    }
}
