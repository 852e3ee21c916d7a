/*
 * Shows text after passing it through a fixed chain of span interceptors, and handles taps and
 * long presses on LkClickableSpan through its own touch listener. setRichText stores the source,
 * increments a version counter and, through runUI, runs the chain off the main thread via
 * dealWithSpanInterceptor. It shows the result only if no newer call has started, then posts any
 * queued actions. The touch listener and a main-looper Handler share mActionDownTime: a press on a
 * link schedules a 500 ms long-click message, and the release chooses between click and long
 * click. Plain click listeners are wrapped so that preventNextClick can drop one click.
 */
package com.milerex.widget.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.milerex.R
import com.milerex.util.runUI
import com.milerex.util.withDefaultContext
import com.milerex.widget.richtext.interceptor.AtSpanInterceptor
import com.milerex.widget.richtext.interceptor.EmotionInterceptor
import com.milerex.widget.richtext.interceptor.HighLightInterceptor
import com.milerex.widget.richtext.interceptor.HtmlSpanInterceptor
import com.milerex.widget.richtext.interceptor.IClickListener
import com.milerex.widget.richtext.interceptor.ISpanInterceptor
import com.milerex.widget.richtext.interceptor.UrlSpanV2Interceptor
import com.milerex.widget.richtext.interceptor.UrlSpanV3Interceptor
import com.milerex.widget.richtext.span.LkClickableSpan

import java.util.LinkedList

class RichTextView : AppCompatTextView, View.OnTouchListener, View.OnClickListener {

    /**
     * True only while super.onTouchEvent runs, so code reached from inside that call can tell it
     * is part of the touch dispatch.
     */
    private var ignoreSpannableClick = false

    /**
     * Order matters: each interceptor receives the output of the one before it.
     */
    private var mSpanInterceptorList: ArrayList<ISpanInterceptor> = arrayListOf()
    private var mIsSpanClickable: Boolean = true
    private var mIsForward: Boolean = false

    private lateinit var mHtmlSpan: HtmlSpanInterceptor
    private lateinit var mAtSpan: AtSpanInterceptor
    private lateinit var mUrlV2Span: UrlSpanV2Interceptor
    private lateinit var mUrlV3Span: UrlSpanV3Interceptor

    private lateinit var mHighLightInterceptor: HighLightInterceptor
    private lateinit var mEmotionInterceptor: EmotionInterceptor

    private var clickListener: OnClickListener? = null

    /**
     * Holds actions that wait until the text is non-empty; it is drained right after setText in
     * setRichText.
     */
    private lateinit var mPostActionList: LinkedList<Runnable>

    /**
     * Unprocessed source, kept so the setters can run the chain again with new settings.
     */
    private var mRichSourceText: RichSpannableString? = null
    /**
     * Zero means no press is pending, so after the Handler or ACTION_UP has handled a press, the
     * other skips it.
     */
    private var mActionDownTime: Long = 0
    private lateinit var mHandler: Handler
    /**
     * Counts setRichText calls so that a slow, older result cannot overwrite a newer one.
     */
    private var mVersion = 0
    private var preventClick = false

    // 判断是否是忽略clickable的文字
    fun ignoreSpannableClick(): Boolean = ignoreSpannableClick

    /**
     * Works only after construction, because the interceptor is lateinit and assigned in the
     * constructor.
     */
    fun setHighLightDrawable(drawable: Drawable) {
        mHighLightInterceptor.setDrawable(drawable)
    }

    constructor(context: Context)
            : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        mIsSpanClickable = true

        mHtmlSpan = HtmlSpanInterceptor()
        // These receive true here; the value from the attributes is applied afterwards through the
        // IClickListener loop.
        mAtSpan = AtSpanInterceptor(context, mIsSpanClickable, mIsForward)
        mUrlV2Span = UrlSpanV2Interceptor(context, mIsSpanClickable)
        mUrlV3Span = UrlSpanV3Interceptor(context, mIsSpanClickable)

        mHighLightInterceptor = HighLightInterceptor(
            context.resources.getDrawable(R.drawable.icon_more_highlight)!!
        )
        mEmotionInterceptor = EmotionInterceptor(context)

        mPostActionList = java.util.LinkedList()

        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    HANDLER_MSG_LONG_CLICK -> {
                        // A cancel or a release resets the time to zero, so a late message then
                        // does nothing.
                        if (mActionDownTime != 0L) {
                            val lkSpan = msg.obj as LkClickableSpan
                            lkSpan.onLongClick(this@RichTextView)
                            mActionDownTime = 0
                        }
                    }
                }
            }
        }

        // The listener sees events before onTouchEvent, and returning true from it keeps that
        // event from reaching onTouchEvent.
        setOnTouchListener(this)

        mSpanInterceptorList.add(mHtmlSpan)
        mSpanInterceptorList.add(mAtSpan)
        mSpanInterceptorList.add(mUrlV2Span)
        mSpanInterceptorList.add(mUrlV3Span)
        mSpanInterceptorList.add(mEmotionInterceptor)
        mSpanInterceptorList.add(mHighLightInterceptor)

        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.RichTextView, defStyle, 0
        )

        // Attributes are read by their index in R.styleable.RichTextView: index 1 is clickability
        // and index 0 is the initial text.
        val isSpanClickable = typeArray.getBoolean(1, true)
        mIsSpanClickable = isSpanClickable
        val text = typeArray.getString(0)

        for (spanInterceptor in mSpanInterceptorList) {
            if (spanInterceptor is IClickListener) {
                spanInterceptor.setIsClickable(isSpanClickable)
            }
        }

        typeArray.recycle()
        // The XML text is applied only after clickability has reached the interceptors, so its
        // spans use that setting.
        if (!text.isNullOrEmpty()) {
            setRichText(text)
        }
    }

    // 忽略链接点击后反触发的onClick
    override fun onTouchEvent(event: MotionEvent): Boolean {
        movementMethod?.onTouchEvent(this, text as Spannable, event)
        ignoreSpannableClick = true
        return super.onTouchEvent(event).apply {
            ignoreSpannableClick = false
        }
    }

    fun preventNextClick() {
        preventClick = true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = v as TextView
        val layout = view.layout ?: return false
        val text = view.text as? Spanned ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mActionDownTime = System.currentTimeMillis()
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates, for example x 50 with
                // totalPaddingLeft 16 and scrollX 0 gives 34.
                x -= view.totalPaddingLeft
                y -= view.totalPaddingTop

                x += view.scrollX
                y += view.scrollY

                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val links = text.getSpans(
                        off,
                        off,
                        LkClickableSpan::class.java
                )
                val lineEnd = layout.getLineRight(line)
                // getOffsetForHorizontal clamps to the line end, so the x check stops taps far
                // right of a trailing link from counting; with lineRight 200, x 205 counts and x
                // 215 does not.
                if (links.isNotEmpty() && x < lineEnd + 10) {
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(
                                    HANDLER_MSG_LONG_CLICK,
                                    links[0]
                            ), 500L
                    )
                    // A press that is not on a link falls through to return false but leaves
                    // mActionDownTime set.
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mHandler.removeMessages(HANDLER_MSG_LONG_CLICK)
                mActionDownTime = 0L
            }
            MotionEvent.ACTION_UP -> {
                mHandler.removeMessages(HANDLER_MSG_LONG_CLICK)

                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= view.totalPaddingLeft
                y -= view.totalPaddingTop

                x += view.scrollX
                y += view.scrollY

                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val lineEnd = layout.getLineRight(line)
                // Released past the line's text plus a 10 px margin, so this is not a link tap and
                // normal handling continues.
                if (x > lineEnd + 10) {
                    mActionDownTime = 0
                    return false
                }
                val links = text.getSpans(
                        off,
                        off,
                        LkClickableSpan::class.java
                )
                if (links.isNotEmpty()) {
                    if (mActionDownTime != 0L) {
                        // Down at t and up at t+300 gives a click; up at t+600 gives a long click
                        // here, but only if the Handler has not already fired and zeroed the time.
                        if (System.currentTimeMillis() - mActionDownTime <= 500L) {
                            links[0].onClick(view)
                            preventClick = false
                        } else {
                            links[0].onLongClick(view)
                        }
                        mActionDownTime = 0L
                        return true
                    }
                }
                // The release was not on a link, so the press state is cleared and the event is
                // left to the default handling.
                mActionDownTime = 0
            }
        }
        return false
    }

    /**
     * Null becomes an empty RichSpannableString, so the view is cleared instead of left unchanged.
     */
    fun setRichText(text: CharSequence?) {
        text?.let {
            setRichText(RichSpannableString(it))
        } ?: setRichText(RichSpannableString(""))
    }

    /**
     * Stores the caller's listener and registers this view in its place, so onClick can filter
     * clicks.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        return super.setOnClickListener(this)
    }

    /**
     * Each preventNextClick call drops only the next click.
     */
    override fun onClick(v: View) {
        if (preventClick) {
            preventClick = false
        } else {
            this.clickListener?.onClick(v)
        }
    }

    fun setRichText(span: RichSpannableString) {
        mRichSourceText = span
        // If call A gets version 1 and call B version 2, and A finishes last, then 1 >= 2 is false
        // and A's result is discarded.
        val newVersion = ++mVersion
        runUI {
            val textSpan = dealWithSpanInterceptor(span)
            if (newVersion >= mVersion) {
                setText(textSpan)
                // Runs once the new text is set, so actions from postAfterRichText run after it.
                while (mPostActionList.isNotEmpty()) {
                    post(mPostActionList.poll())
                }
            }
        }
    }

    /**
     * push adds to the head and poll takes from the head, so queued actions are posted newest
     * first.
     */
    fun postAfterRichText(action: Runnable) {
        runUI {
            if (text.isNotEmpty()) {
                post(action)
            } else {
                mPostActionList.push(action)
            }
        }

    }

    fun setSpanClickable(clickAble: Boolean) {
        // An unchanged value returns early and skips a needless pass through the chain.
        if (mIsSpanClickable == clickAble) return

        mIsSpanClickable = clickAble
        for (spanInterceptor in mSpanInterceptorList) {
            if (spanInterceptor is IClickListener) {
                spanInterceptor.setIsClickable(clickAble)
            }
        }
        setRichText(mRichSourceText)
    }

    fun setIsForward(isForward: Boolean) {
        if (mIsForward == isForward) return

        mIsForward = isForward
        // Only the at interceptor takes the forward flag; the text is then rebuilt from the stored
        // source.
        mAtSpan.setIsForward(isForward)
        setRichText(mRichSourceText)
    }


    /**
     * The same listener goes to every interceptor that implements IClickListener, and the text is
     * rebuilt so new spans use it.
     */
    fun setOnSpanClickListener(listener: (type: Int, content: String) -> Unit) {
        for (spanInterceptor in mSpanInterceptorList) {
            if (spanInterceptor is IClickListener) {
                spanInterceptor.setOnClickListener(listener)
            }
        }
        setRichText(mRichSourceText)
    }

    /**
     * runCatching skips an interceptor that throws, so tempSpan keeps the previous result and the
     * chain goes on.
     */
    private suspend fun dealWithSpanInterceptor(spannableString: RichSpannableString): RichSpannableString {
        return withDefaultContext {
            var tempSpan = spannableString
            for (spanInterceptor in mSpanInterceptorList) {
                runCatching {
                    tempSpan = spanInterceptor.intercept(tempSpan)
                }
            }
            tempSpan
        }
    }

    companion object {
        private const val HANDLER_MSG_LONG_CLICK: Int = 1
    }

    /**
     * Turning isEnabled off and back on at each attach always leaves the view enabled, whatever
     * its state was before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.isEnabled = false
        this.isEnabled = true
    }
}
