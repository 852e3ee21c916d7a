/*
 * Turns markup in a string into styled, clickable text: HTML tags, [at=id]name[/at] mentions,
 * [url=target]text[/url] links and bare URLs matching LINK_PATTERN. setAtText runs inside runUI
 * under parseLock; parseAtUsersAndLink strips the markup and records positions in four lists, then
 * stringToAtString places spans from those lists on the stripped text. Every string then passes
 * through the setText override, which runs EmojiUtil first. onTouch finds a ClickableSpan under
 * the finger and fires it on ACTION_UP. Span clicks call preventNextClick so the view's own click
 * listener is skipped once.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.renrirex.widget.style.CenterImageSpan
import com.milerex.R
import com.milerex.util.LKIntentFactory
import com.milerex.util.MathUtil
import com.milerex.util.myGetDrawable
import com.milerex.util.runUI
import com.milerex.util.withDefaultContext
import com.milerex.widget.emoji.CustomSpan
import com.milerex.widget.emoji.EmojiUtil
import com.milerex.widget.richtext.span.LkClickableSpan
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.regex.Pattern

/**
 * 可点击的@Text。只传入数据即可
 */
@Deprecated("要逐步过渡到用RichTextView. RichTextView还有一些不完备的地方, 待处理")
class AtTextView : AppCompatTextView, View.OnClickListener, View.OnTouchListener {

    /**
     * Kotlin's text property setter and the setText overloads without a BufferType land here too,
     * so every string shown, spans included, goes through EmojiUtil first.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        val charText = EmojiUtil.stringToEmojiString(context, text)
        super.setText(charText, type)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Registers itself as its own touch listener, so onTouch sees events before onTouchEvent. A
     * non-empty lk_text goes through setAtText, which appends a space.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnTouchListener(this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.AtTextView, defStyleAttr, 0)
        val text = a.getString(R.styleable.AtTextView_lk_text)
        // Set before setAtText so spans built from lk_text follow the attribute; defaults to true.
        mSpanClickable = a.getBoolean(R.styleable.AtTextView_lk_spanClickable, true)
        a.recycle()
        if (!TextUtils.isEmpty(text)) {
            setAtText(text)
        }
    }

    /**
     * True only while super.onTouchEvent runs. Spans fired through that call return early, so a
     * span already fired by the explicit movementMethod call in onTouchEvent does not fire twice.
     */
    private var ignoreSpannableClick = false
    /**
     * Set by a span's onClick so the view's next onClick is swallowed once; onTouch clears it
     * right after dispatching a span itself.
     */
    private var preventClick: Boolean = false
    /**
     * The caller's listener; the view registers itself with super instead, so every click passes
     * through onClick.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Receives mention and link callbacks; when null, span clicks still start their activity.
     */
    private var listener: RichViewClickListener? = null
    /**
     * Entries hold start/end offsets into the final stripped text: mentions here, bare URLs, HTML
     * styles and [url] links in the lists below.
     */
    private var atUserInfo = ArrayList<SpanInfo>()
    private var linkInfo = ArrayList<AtTextView.SpanInfo>()
    private var htmlInfo = ArrayList<AtTextView.SpanInfo>()
    private var mLinkV2InfoList = ArrayList<SpanInfo>()
    private var mSpanClickable = true
    private val parseLock = Mutex()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The movement method sees the event before ignoreSpannableClick is set, so span clicks it
        // triggers run normally.
        if (movementMethod != null) movementMethod.onTouchEvent(this, text as Spannable, event)
        ignoreSpannableClick = true
        val rtn = super.onTouchEvent(event)
        ignoreSpannableClick = false
        return rtn
    }

    fun setSpanClickable(clickAble: Boolean) {
        mSpanClickable = clickAble
    }

    fun ignoreSpannableClick(): Boolean {
        return ignoreSpannableClick
    }

    fun preventNextClick() {
        preventClick = true
    }

    /**
     * Passing null still installs this view as the super listener, so clicks keep arriving at
     * onClick, which then calls nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(this)
    }

    /**
     * Consumes the flag, so only the one click right after a span click is dropped.
     */
    override fun onClick(v: View) {
        if (preventClick) {
            preventClick = false
            return
        }
        clickListener?.onClick(v)
    }

    /**
     * 解析@部分的内容
     *
     * @param text 传进来的原始文字
     */
    suspend fun parseAtUsersAndLink(text: String): String {
        // The four lists are instance state that is cleared and rebuilt on each call.
        // stringToAtString reads them, so parsing and applying one text must not interleave with
        // another: setAtText holds parseLock over both, so its calls run one by one in call order.
        return withDefaultContext {
            // Shadows the parameter; every stripping step below reassigns it.
            var text = text
            htmlInfo.clear()
            atUserInfo.clear()
            linkInfo.clear()
            mLinkV2InfoList.clear()

            // Text with both "</" and ">", or with "<br>", is treated as HTML: each CharacterStyle
            // span from Html.fromHtml is recorded with its offsets in the converted text, and the
            // converted text replaces the input.
            if (text.contains("</") && text.contains(">") || text.contains("<br>")) {
                val html = Html.fromHtml(text.toString())
                html.getSpans(0, html.length, CharacterStyle::class.java).forEach { span ->
                    val atStart = html.getSpanStart(span)
                    val atEnd = html.getSpanEnd(span)
                    val atText = span.toString()

                    // The " " link makes userId 0 and leaves spanFlag 0; only spanStyle carries
                    // the style.
                    val info = SpanInfo(atText, " ", atStart, atEnd)
                    info.spanStyle = span
                    htmlInfo.add(info)
                }
                text = html.toString()
                //这个html过来的text后面还有几个换行
                while (text!!.endsWith("\n")) {
                    text = text!!.removeSuffix("\n")
                }
            }

            var atStartIndex = text.indexOf("[at=")
            var atEndIndex = text.indexOf("[/at]")
            // Each pass takes the first "[at=" and first "[/at]" in the current text and searches
            // again after removing them. Example: "hi [at=42]Tom[/at]!" gives atString
            // "[at=42]Tom", id "42", name "Tom", info 3..6 and text "hi Tom!".
            while (atEndIndex >= 0 && atStartIndex >= 0 && atEndIndex >= atStartIndex) {
                val atString = text!!.substring(atStartIndex, atEndIndex)
                // An opening tag with no "]" before the closing tag stops mention parsing; the
                // rest stays as typed.
                if (atString.indexOf("]") < 0) break

                val atUserId = atString.substring(4, atString.indexOf("]"))
                val atText = atString.substring(atString.indexOf("]") + 1, atString.length)
                // After both tags are removed the name starts where the opening tag started, so
                // the end is start plus the name length.
                val info = SpanInfo(atText, atUserId, atStartIndex, atStartIndex + atText.length)

                // The leading "[" is escaped so the opening tag's own text works as a regex that
                // matches itself.
                text = Regex("\\" + text.substring(atStartIndex, atStartIndex + atString.indexOf("]") + 1)).replaceFirst(text, "")
                text = Regex("\\[/at]").replaceFirst(text, "")
                // The closing tag is shifted first because it lies at the higher offset; shifting
                // there does not move the lower start index used next. Earlier mentions sit left
                // of both tags and need no shift.
                shiftSpans(atEndIndex, 5, htmlInfo)
                shiftSpans(atStartIndex, atString.indexOf("]") + 1, htmlInfo)

                atUserInfo.add(info)

                atStartIndex = text.indexOf("[at=")
                atEndIndex = text.indexOf("[/at]")
            }

            var linkStartIndex = text.indexOf("[url=")
            var linkEndIndex = text.indexOf("[/url]")

            // Same scheme as mentions. Example: "go [url=x]Doc[/url]" gives url "x", text "Doc",
            // info 3..6; the opening tag removed is "[url=" plus "]" plus the url, length 7.
            while (linkStartIndex >= 0 && linkEndIndex >= 0 && linkEndIndex >= linkStartIndex) {

                val linkString = text.substring(linkStartIndex, linkEndIndex)
                if (linkString.indexOf("]") < 0) break

                val linkUrl = linkString.substring(5, linkString.indexOf("]"))

                val linkText = linkString.substring(linkString.indexOf("]") + 1, linkString.length)
                val info = SpanInfo(linkText, linkUrl, linkStartIndex, linkStartIndex + linkText.length)

                // Plain literal replacement, so characters in the url are not read as regex
                // syntax.
                text = text!!.replaceFirst("[url=${linkUrl}]", "", false)
                text = text!!.replaceFirst("[/url]", "", false)
                // Mentions are shifted as well because they were recorded before these tags were
                // removed; earlier [url] entries lie to the left and need no shift.
                shiftSpans(linkEndIndex, 6, htmlInfo, atUserInfo)
                shiftSpans(linkStartIndex, linkUrl.length + 6, htmlInfo, atUserInfo)

                mLinkV2InfoList.add(info)

                linkStartIndex = text!!.indexOf("[url=")
                linkEndIndex = text!!.indexOf("[/url]")
            }

            // Runs on fully stripped text, so its offsets need no later shifting.
            val matcher = LINK_PATTERN.matcher(text)
            while (matcher.find()) {
                val linkItem = matcher.group()
                val start = if (linkInfo.isEmpty()) {
                    0
                } else {
                    linkInfo.last().end
                }
                // Searching from the previous link's end maps repeated identical URLs to
                // successive occurrences instead of the first one each time.
                val linkStartIIndex = text!!.indexOf(linkItem, start)
                val info = SpanInfo(matcher.group(), " ", linkStartIIndex, linkStartIIndex + matcher.group().length)
                linkInfo.add(info)
            }
            text
        }
    }

    /**
     * Offsets after index move left by count but never below index, so an offset inside the
     * removed tag snaps to where the tag began. Example: index 3, count 7: start 12 becomes 5,
     * start 5 becomes 3, start 3 stays.
     */
    private fun shiftSpans(index: Int, count: Int, vararg lists: List<SpanInfo>) {
        lists.forEach { list ->
            list.forEach {
                if (it.start > index) it.start = maxOf(index, it.start - count)
                if (it.end > index) it.end = maxOf(index, it.end - count)
            }
        }
    }

    /**
     * The lock spans both parsing and span building, so another call cannot clear the shared lists
     * in between. On any exception the raw markup string is shown unparsed.
     */
    fun setAtText(s: String, isForward: Boolean) {
        runUI {
            parseLock.withLock {
                val spanText = try {
                    val parseText = parseAtUsersAndLink(s)
                    stringToAtString(parseText, isForward)
                } catch (e: Exception) {
                    s
                }
                setText(spanText)
            }
        }
    }

    /**
     * Does not parse: it applies whatever the lists hold from the last parse, so their offsets
     * must fit this text.
     */
    fun setAtText(span: SpannableString) {
        runUI {
            parseLock.withLock {
                val spanText = try {
                    stringToAtString(span, false)
                } catch (e: Exception) {
                    span
                }
                setText(spanText)
            }
        }
    }

    fun setAtText(str: String?) {
        // Always adds a trailing space and never the forward icon.
        setAtText("$str ", false)
    }

    //处理当RecycleView下enablesetTextIsSelectable情况下measure后的一些问题
    fun enableSelectableInRecycleView(widthSpec: Int, heightSpec: Int) {
        // Measures with selection off, then turns selection back on without measuring again.
        setTextIsSelectable(false)
        measure(widthSpec, heightSpec)
        setTextIsSelectable(true)
    }

    fun setRichTitle(str: String?, drawableId: Int) {
        // Null or empty input leaves the current text unchanged; a drawableId of -1 skips the
        // icon.
        if (null == str || str.isEmpty())
            return
        var title = stringToValuePoint(str)
        if (drawableId != -1) {
            if (str.contains("[highlight]")) {
                // The icon covers from "[highlight" through the first "]" in title.
                title = stringToHighLight(title, drawableId, title.indexOf("[highlight"), title.indexOf("]") + 1)
            }
        }
        text = title
    }

    fun setValuePointText(str: String) {
        text = stringToValuePoint(str)
    }

    /**
     * Colors only the first <value> pair but removes every tag. The 7 subtracted is the length of
     * "<value>", removed before the close. Example: "a<value>12</value>b" gives start 1, close at
     * 10, end 3, text "a12b" with "12" colored.
     */
    private fun stringToValuePoint(str: String): SpannableString {
        if (TextUtils.isEmpty(str)) return SpannableString("")
        val startIndex = str.indexOf("<value>")
        val endIndex = str.indexOf("</value>") - 7
        if (startIndex < 0) {
            return SpannableString(str)
        }
        val newStr = str.replace("<value>", "").replace("</value>", "")
        val titleSpanString = SpannableString(newStr)
        titleSpanString.setSpan(ForegroundColorSpan(resources.getColor(R.color.primary_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return titleSpanString
    }

    /**
     * The image span draws the drawable at its intrinsic size in place of the characters from
     * start to end.
     */
    private fun stringToHighLight(spString: SpannableString, hightLightIconId: Int, start: Int = 0, end: Int = 0): SpannableString {
        val hightDrawable = resources.myGetDrawable(hightLightIconId)
        hightDrawable.setBounds(0, 0, hightDrawable.intrinsicWidth, hightDrawable.intrinsicHeight)
        spString.setSpan(CenterImageSpan(hightDrawable, DynamicDrawableSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spString
    }

    private suspend fun stringToAtString(str: String, isForward: Boolean): SpannableString {
        return withDefaultContext {
            // Empty input becomes an empty SpannableString before delegating.
            val spString = if (TextUtils.isEmpty(str)) SpannableString("") else SpannableString(str!!)
            stringToAtString(spString, isForward)
        }
    }

    /**
     * Applied in this order: HTML styles, mentions, [url] links, bare URL icons, then the forward
     * icon; all offsets come from the last parse.
     */
    private suspend fun stringToAtString(spannable: SpannableString, isForward: Boolean): SpannableString {
        return withDefaultContext {
            //处理html格式的文字
            htmlInfo.forEach {
                // spanFlag is never assigned inside SpanInfo, so the flag here is always 0.
                spannable.setSpan(it.spanStyle, it.start, it.end, it.spanFlag)
            }
            if (mSpanClickable) {
                // When spans are not clickable, mentions get no color either and show as plain
                // text.
                atUserInfo.forEach { info ->

                    val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_at_new))

                    spannable.setSpan(foregroundColorSpan, info.start, info.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannable.setSpan(object : LkClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            // A click fired during super.onTouchEvent is dropped; otherwise the
                            // view's next onClick is suppressed.
                            if (widget is AtTextView && widget.ignoreSpannableClick()) {
                                return
                            } else if (widget is AtTextView) {
                                widget.preventNextClick()
                            }
                            // userId is positive only for a numeric link; the callback is
                            // optional, but the activity below starts either way.
                            if (info.userId > 0) {
                                if (isForward) {
                                    listener?.onForwardAtClick(info.userId)
                                } else {
                                    listener?.onAtClick(info.userId)
                                }
                            }
                            // For numeric ids linkUrl builds the userinfo URI, so a mention opens
                            // the user's page.
                            LKIntentFactory.startLkActivity(context, info.linkUrl())
                        }
                    }, info.start, info.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            mLinkV2InfoList.forEach { info ->
                val urlSpan: ForegroundColorSpan = if (mSpanClickable) {
                    ForegroundColorSpan(resources.getColor(R.color.text_at_new))
                } else {
                    ForegroundColorSpan(resources.getColor(R.color.color_999999))
                }
                spannable.setSpan(urlSpan, info.start, info.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                if (mSpanClickable) {
                    spannable.setSpan(object : LkClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            if (widget is AtTextView && widget.ignoreSpannableClick()) {
                                return
                            } else if (widget is AtTextView) {
                                widget.preventNextClick()
                            }
                            listener?.onLinkClick(info.linkUrl())
                            // Both the listener and the web activity receive the decoded url.
                            LKIntentFactory.startWebActivityByBCH5(context, info.linkUrl())
                        }

                    }, info.start, info.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            linkInfo.forEach {
                // The URL text is drawn as a single link icon; the unclickable variant shows when
                // spans are off.
                val drawable = ContextCompat.getDrawable(context, if (mSpanClickable) R.drawable.icon_link else R.drawable.icon_link_unclickable)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = CustomSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                spannable.setSpan(span, it.start, it.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                if (mSpanClickable) {
                    spannable.setSpan(object : LkClickableSpan() {
                        override fun onClick(widget: View) {
                            if (widget is AtTextView && widget.ignoreSpannableClick()) {
                                return
                            } else if (widget is AtTextView) {
                                widget.preventNextClick()
                            }
                            // For bare URLs linkName holds the matched URL itself, since link is "
                            // ".
                            listener?.onLinkClick(it.linkName)
                            LKIntentFactory.startWebActivityByBCH5(context, it.linkName)
                        }

                    }, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            if (isForward) {
                val forwardSpan = object : DynamicDrawableSpan() {
                    override fun getDrawable(): Drawable {
                        val d = resources.getDrawable(R.drawable.forward)
                        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                        return d
                    }
                }
                // The forward icon replaces the text from the first "[ar" through the first "w";
                // both indexes are searched in the whole text.
                spannable.setSpan(forwardSpan, spannable.indexOf("[ar"), spannable.indexOf("w") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            spannable
        }
    }

    fun setRichViewClickListener(listener: RichViewClickListener) {
        this.listener = listener
    }

    /**
     * link holds a user id, a [url] target or " "; start and end are mutable so shiftSpans can
     * move them after tags are removed.
     */
    class SpanInfo(val linkName: String, private val link: String, var start: Int, var end: Int) {
        val userId: Int
            get() =
                try {
                    // Any link that is not an integer gives 0, which the mention click treats as
                    // no user.
                    link.toInt()
                } catch (e: Exception) {
                    0
                }

        internal fun linkUrl(): String {
            // Example: link "42" gives the userinfo URI ending in "userID=42"; any other link is
            // percent-decoded with Uri.decode.
            return if (MathUtil.isNumber(link)) "renrirex://userinfo?userID=$link" else Uri.decode(link)
        }

        var spanFlag: Int = 0
            private set

        var spanStyle: CharacterStyle? = null

    }

    companion object {
        /**
         * A scheme from the group followed by "://" and one or more allowed characters; a match
         * ends at the first space or other character outside the set.
         */
        private val LINK_PATTERN = Pattern.compile("((?:renrirex|https?)://[-a-zA-Z0-9@:%_/+.~#|!?&//=;]+)")
        /**
         * Removes numeric opening mention tags and closing tags but keeps the names:
         * "[at=42]Tom[/at] hi" becomes "Tom hi"; null gives "".
         */
        fun toPlain(text: String?): String {
            return (text ?: "")
                    .replace("\\[at=[0-9]+\\]".toRegex(), "")
                    .replace("\\[/at\\]".toRegex(), "")
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView: TextView = v as TextView
        // Before the first layout there is nowhere to map the touch, so the event goes on to
        // onTouchEvent.
        val layout = textView.layout ?: return false
        val text = textView.text
        if (text is Spanned) {
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                    // Converts the touch into layout coordinates by removing padding and adding
                    // scroll, as the layout's offset lookup expects.
                    var x: Int = event.x.toInt()
                    var y: Int = event.y.toInt()
                    x -= textView.totalPaddingLeft
                    y -= textView.totalPaddingTop
                    x += textView.scrollX
                    y += textView.scrollY
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())
                    // A zero-width range finds spans that start, end or lie at off, so a tap on a
                    // span's edge counts.
                    val clickSpans = text.getSpans(off, off, ClickableSpan::class.java)
                    // Returning true on ACTION_DOWN claims the gesture so ACTION_UP arrives here,
                    // and onTouchEvent is skipped for both.
                    if (clickSpans.isNotEmpty()) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            clickSpans[0].onClick(textView)
                            // No view click follows a consumed touch, so the flag the span just
                            // set is cleared to keep the next real click.
                            preventClick = false
                        }
                        return true
                    }
                }
                else -> return false
            }
        }
        return false
    }

}
