package com.milerex.widget.expression

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.adapter.EmotionGridViewAdapter
import com.milerex.widget.expression.until.GlobalOnItemClickManagerUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmotionKeyboardTest {

    @Test
    fun emotionButtonTogglesThePanelAndBackClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LinearLayout(activity)
        val editText = EmojiEditText(activity)
        val button = ToggleButton(activity)
        val panel = FrameLayout(activity)
        root.addView(editText)
        root.addView(button)
        root.addView(panel)
        activity.setContentView(root)

        val keyboard = EmotionKeyboard.with(activity)
            .setEmotionView(panel)
            .bindToEditText(editText)
            .bindToEmotionButton(button)
            .build()
        assertEquals(View.GONE, panel.visibility)

        button.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(button.isChecked)

        assertTrue(keyboard.interceptBackPress())
        assertEquals(View.GONE, panel.visibility)
        assertFalse(button.isChecked)
        // With the panel closed, back is left to the screen.
        assertFalse(keyboard.interceptBackPress())
    }

    @Test
    fun gridTapsWriteCodesAndTheLastCellDeletes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val editText = EmojiEditText(activity)
        activity.setContentView(editText)
        GlobalOnItemClickManagerUtils.getInstance()!!.attachToEditText(editText)
        val grid = android.widget.GridView(activity)
        val adapter = EmotionGridViewAdapter(activity, listOf("[微笑]", "[大笑]"), 48, 1)
        grid.adapter = adapter
        val listener = GlobalOnItemClickManagerUtils.getInstance()!!.onItemClickListener

        listener.onItemClick(grid, null, 1, 1)
        listener.onItemClick(grid, null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("[大笑][微笑]", editText.text.toString())
        // The cell after the codes is the delete key; it removes the last code whole.
        listener.onItemClick(grid, null, adapter.count - 1, 2)
        assertEquals("[大笑]", editText.text.toString())
    }
}
