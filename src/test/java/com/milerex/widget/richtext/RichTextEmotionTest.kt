/*
 * Checks how RichTextView and AtTextView turn tagged text into spans. [at=ID]name[/at] becomes a
 * clickable name that starts ProfileActivity with userID. Raw app and web links become a 🔗网络链接
 * label. A known emotion code gets a CustomSpan image, and a tag without its closing bracket stays
 * as written. Parsing finishes off the main thread, so each test idles the main looper until the
 * view's text is a Spanned, or until a watcher has seen the text, before checking. The last two
 * tests cover EmotionUtils length counting and how EmojiEditText inserts and deletes a code.
 */
package com.milerex.widget.richtext

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.testsupport.idleUntil
import com.milerex.widget.AtTextView
import com.milerex.widget.emoji.CustomSpan
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.until.EmotionUtils
import com.milerex.widget.richtext.span.LkClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class RichTextEmotionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun atTagBecomesNameThatOpensProfileAndEmotionCodeBecomesImage() {
        val view = RichTextView(context)
        // Only the name "Tom" is left of the at tag. [微笑] is a known code and [图片] is not, as the
        // image check below shows.
        view.setRichText("[at=12]Tom[/at] 你好[微笑][图片]")
        // The interceptors run off the main thread; the text is set when they are done.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // return@repeat ends only the current pass. Later passes still idle but skip the
            // sleep, so the sleeping adds up to at most 200 × 10 ms.
            if (view.text is Spanned) return@repeat
            Thread.sleep(10)
        }

        val text = view.text as Spanned
        // Emotion codes keep their bracketed text; the image is a span laid over it, not a change
        // of the characters.
        assertEquals("Tom 你好[微笑][图片]", text.toString())
        val links = text.getSpans(0, text.length, LkClickableSpan::class.java)
        assertEquals(1, links.size)
        assertEquals(0, text.getSpanStart(links[0]))
        // The link covers exactly "Tom", offsets 0 to 3.
        assertEquals(3, text.getSpanEnd(links[0]))
        // Tapping the name opens that user's profile.
        links[0].onClick(view)
        // The view was made with the application context, so the started activity is recorded on
        // the application's shadow.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        // 0 is the default, so this check fails if the extra was not put.
        assertEquals(12, intent.getIntExtra("userID", 0))
        // Only a known code is drawn as an image; other bracketed text stays as written.
        val images = text.getSpans(0, text.length, CustomSpan::class.java)
        assertEquals(1, images.size)
        // One image span, over exactly the 4 characters "[微笑]"; "[图片]" gets none.
        assertEquals("[微笑]", text.subSequence(text.getSpanStart(images[0]), text.getSpanEnd(images[0])).toString())
    }

    @Test
    fun rawAppAndWebLinksShowAsALinkThatOpensThem() {
        // An activity is the view's context here, and the started intent is read from that
        // activity's shadow.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val view = RichTextView(activity)
        view.setRichText("看 renrirex://topic?tid=9 和 https://shop.example/a")
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text is Spanned) return@repeat
            Thread.sleep(10)
        }

        val text = view.text as Spanned
        // Both the renrirex link and the https link are shown as the same label text.
        assertEquals("看 🔗网络链接 和 🔗网络链接", text.toString())
        // Sorting by start puts the renrirex link first, so links[0] is always the app link.
        val links = text.getSpans(0, text.length, LkClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)
        // The app's own link goes through the web screen, which hands it on to its screen.
        links[0].onClick(view)
        val intent = shadowOf(activity).nextStartedActivity
        // The intent carries the app link as its url query parameter rather than as its own data.
        assertEquals("renrirex://topic?tid=9", intent.data!!.getQueryParameter("url"))
    }

    @Test
    fun tagWithoutClosingBracketStaysAsWrittenAndEarlierTagsStillRender() {
        // "[at=Ann[/at]" and "[url=链接[/url]" have no ']' closing their opening tag, so both stay
        // as written. The well-formed at and url tags before them become "Tom" and "话题".
        val input = "[at=12]Tom[/at] [at=Ann[/at] [url=renrirex://topic?tid=9]话题[/url] [url=链接[/url]"
        val view = RichTextView(context)
        view.setRichText(input)
        val atView = AtTextView(context)
        atView.setAtText(input)
        // Both views parse off the main thread, so the wait ends only once both have set their
        // text.
        idleUntil { view.text is Spanned && atView.text.isNotEmpty() }

        val expected = "Tom [at=Ann[/at] 话题 [url=链接[/url]"
        assertEquals(expected, view.text.toString())
        // 2 links, for "Tom" and "话题"; the unclosed tags give none.
        assertEquals(2, (view.text as Spanned).getSpans(0, view.text.length, LkClickableSpan::class.java).size)
        // AtTextView adds a space after the text.
        assertEquals("$expected ", atView.text.toString())
    }

    @Test
    fun aLaterAtTextStaysOverAnEarlierOneStillParsing() {
        val atView = AtTextView(context)
        val shown = ArrayList<String>()
        atView.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) { shown.add(s.toString()) }
        })
        // A long text, as a recycled row had, and at once the short text of the row it now shows.
        atView.setAtText("[at=7]Ann[/at] ".repeat(2000))
        // This call comes before the long parse can finish. The checks below require the short
        // text to be what stays shown.
        atView.setAtText("[at=12]Tom[/at] 你好")
        // Two shown texts are expected. The last one must be the short text, so the long parse
        // ending later does not replace it.
        idleUntil(30_000) { shown.size == 2 }

        // "Tom 你好" plus the trailing space AtTextView adds.
        assertEquals("Tom 你好 ", shown.last())
        val text = atView.text as Spanned
        val links = text.getSpans(0, text.length, LkClickableSpan::class.java)
        assertEquals(1, links.size)
        assertEquals(0, text.getSpanStart(links[0]))
        // One link, at 0 to 3, so no span of the long text is left on the shown text.
        assertEquals(3, text.getSpanEnd(links[0]))
    }

    @Test
    fun emotionCodesCountAsOneCharacter() {
        // "ab" counts 2, and [微笑] and [鹿01] count 1 each, giving 4.
        assertEquals(4, EmotionUtils.getEmotionTextLength("ab[微笑][鹿01]"))
        // "[不存在]" is not a known code, so all 5 of its characters count.
        assertEquals(5, EmotionUtils.getEmotionTextLength("[不存在]"))
    }

    @Test
    fun editTextInsertsEmotionAtCursorAndDeletesItWhole() {
        val editText = EmojiEditText(context)
        editText.setText("ab")
        editText.setSelection(1)
        // The code goes in at the cursor, after "a", not at the end.
        editText.appendText("[大笑]")
        assertEquals("a[大笑]b", editText.text.toString())
        assertEquals(1, editText.text!!.getSpans(0, editText.text!!.length, CustomSpan::class.java).size)
        // a, the code as 1 and b give 3, against 6 plain characters.
        assertEquals(3, editText.getEmojiLength(editText.text.toString()))

        // One delete key press removes the whole code and its span, not just its last character.
        editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("ab", editText.text.toString())
        assertTrue(editText.text!!.getSpans(0, editText.text!!.length, CustomSpan::class.java).isEmpty())
    }
}
