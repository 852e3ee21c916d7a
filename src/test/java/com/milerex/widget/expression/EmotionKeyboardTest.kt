/*
 * Tests three parts of the emoji input. The first test covers how the EmotionKeyboard builder
 * links a panel, an edit text and a toggle button. The second covers the shared grid click
 * listener, which writes codes into an attached edit text. The third covers the panel of the badge
 * engraving screen. composePanel signs in a user by setting the account value, opens that screen,
 * taps its emotion button and idles before it returns the views. @After signs out after every test
 * so no user carries over.
 */
package com.milerex.widget.expression

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.ui.badge.BadgeEngraveActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.signOut
import com.milerex.widget.LayoutEmotionUIComponent
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.adapter.EmotionGridViewAdapter
import com.milerex.widget.expression.until.GlobalOnItemClickManagerUtils
import org.junit.After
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

    @After
    fun logOut() {
        // signOut signs out the user that composePanel may have set, so later tests start logged
        // out.
        signOut()
    }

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
        // build() leaves the panel hidden until the button is tapped.
        assertEquals(View.GONE, panel.visibility)

        // Tapping the toggle shows the panel and checks the button.
        button.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(button.isChecked)

        // interceptBackPress returns true when it closed the panel, and it also unchecks the
        // button.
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
        // attachToEditText makes the singleton's listener write into this edit text, and the same
        // singleton's listener is read below.
        GlobalOnItemClickManagerUtils.getInstance()!!.attachToEditText(editText)
        val grid = android.widget.GridView(activity)
        val adapter = EmotionGridViewAdapter(activity, listOf("[微笑]", "[大笑]"), 48, 1)
        grid.adapter = adapter
        val listener = GlobalOnItemClickManagerUtils.getInstance()!!.onItemClickListener

        // Position 1 and then position 0 append the second code and then the first, giving
        // "[大笑][微笑]".
        listener.onItemClick(grid, null, 1, 1)
        listener.onItemClick(grid, null, 0, 0)
        // The looper is idled so the work the clicks posted has run before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("[大笑][微笑]", editText.text.toString())
        // The cell after the codes is the delete key; it removes the last code whole.
        listener.onItemClick(grid, null, adapter.count - 1, 2)
        assertEquals("[大笑]", editText.text.toString())
    }

    /** The emotion panel of a compose screen (the badge engraving one), opened by its button. */
    private fun composePanel(user: User): Pair<EditText, LayoutEmotionUIComponent> {
        AccountModel.instance.user.value = user
        val screen = Robolectric.buildActivity(BadgeEngraveActivity::class.java, Intent().putExtra("bid", 3)).setup().get()
        // The panel opens only through its button, and the looper is idled so the work posted by
        // the tap has run.
        screen.findViewById<View>(R.id.emotion_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<EditText>(R.id.edit_text) to screen.findViewById(R.id.emoji_layout_emotion)
    }

    @Test
    fun composeScreenPanelWritesTheTappedFaceAndOffersTheFatDeerPackOnlyToItsUsers() {
        fun packs(panel: LayoutEmotionUIComponent) = panel.findViewById<RecyclerView>(R.id.recyclerview_horizontal).adapter!!.itemCount
        // A user without isFatLuValid sees two packs in the horizontal pack list.
        assertEquals(2, packs(composePanel(User(id = 5, token = "t")).second))

        val (text, panel) = composePanel(User(id = 5, token = "t", isFatLuValid = true))
        assertEquals(View.VISIBLE, panel.visibility)
        // With isFatLuValid true, the pack list holds a third pack.
        assertEquals(3, packs(panel))
        val page = panel.findViewById<ViewPager>(R.id.vp_complate_emotion_layout).getChildAt(0) as GridView
        // performItemClick on cell 0 of the first page writes that cell's item. The test expects
        // the edit text to hold exactly adapter.getItem(0).
        page.performItemClick(null, 0, 0)
        assertEquals(page.adapter.getItem(0), text.text.toString())
    }
}
