/*
 * A text button that shows followed or unfollowed state through isSelected, swapping its text,
 * background and text colour together. Styled attributes supply the texts, initial state,
 * drawables and colours, with built-in fallbacks. Every click listener is wrapped so the built-in
 * handler runs after any caller's listener. That handler starts login when signed out, and
 * otherwise reports the current isSelected to OnFollowChangedListener. A click never changes the
 * state itself; callers use setFollowed or toggle.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.util.LKUtil

class LKFollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyle: Int = R.attr.followButtonStyle) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Both texts are assigned in init before any call reads them.
     */
    private lateinit var mUnFollowText: String
    private lateinit var mFollowedText: String
    private var mOnFollowListener: OnFollowChangedListener? = null
    private var bgFollow: Drawable?
    private var bgUnFollow: Drawable?
    private var followTextColor: Int
    private var unFollowTextColor: Int
    /**
     * Reports the state as it is before any change; deciding and applying the new state is left to
     * the listener.
     */
    private val originalClickListener: View.OnClickListener = View.OnClickListener { view ->

        if (!AccountModel.getInstance().isLogin()) {
            LibApplication.instance().accountService().login(view.context)
        } else {
            mOnFollowListener?.let { listener ->
                listener.onFollowChanged(view as LKFollowButton, isSelected)

            }
        }
    }



    private inner class WrapperOnClickListener(val listener: View.OnClickListener?) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The identity check stops the handler from running twice when the built-in listener
            // itself is the one wrapped.
            if (listener !== originalClickListener) {
                listener?.onClick(v)
            }
            originalClickListener.onClick(v)
        }
    }

    fun setBtnPadding(left: Float, top: Float) {
        setPadding(LKUtil.dip2px(context, left),
            LKUtil.dip2px(context, top),
            LKUtil.dip2px(context, left),
            LKUtil.dip2px(context, top))
    }

    /**
     * originalClickListener is declared above this block, so it already exists when init wraps it.
     */
    init {

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.LKFollowButton,
            defStyle, 0)
        val followedText = typedArray.getString(R.styleable.LKFollowButton_followedText)
        val unFollowedText = typedArray.getString(R.styleable.LKFollowButton_unFollowText)
        val followed = typedArray.getBoolean(R.styleable.LKFollowButton_followed, false)
        bgFollow =
            typedArray.getDrawable(R.styleable.LKFollowButton_bgFollow)
                ?: ContextCompat.getDrawable(context, R.drawable.bg_corner_4_stroke_c2c2c2)
        bgUnFollow =
            typedArray.getDrawable(R.styleable.LKFollowButton_bgUnFollow)
                ?: ContextCompat.getDrawable(context, R.drawable.bg_corner_4_stroke_ff4440)
        followTextColor = typedArray.getColor(
            R.styleable.LKFollowButton_followTextColor,
            ContextCompat.getColor(context, R.color.color_c2c2c2)
        )
        unFollowTextColor = typedArray.getColor(
            R.styleable.LKFollowButton_unFollowTextColor,
            ContextCompat.getColor(context, R.color.color_ff4440)
        )

        // Every value is read before recycle, after which the array must not be used.
        typedArray.recycle()

        // Null or empty attribute texts fall back to the built-in labels.
        mFollowedText = if (followedText.isNullOrEmpty()) "已关注" else followedText
        mUnFollowText = if (unFollowedText.isNullOrEmpty()) "关注" else unFollowedText

        setBtnPadding(12F, 4F)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

        // Must run after the texts, drawables and colours are set, because it applies all of them.
        setFollowed_selected(followed)
        // Goes through the override below, so the built-in handler is wrapped like any other
        // listener.
        setOnClickListener(originalClickListener)
    }

    fun setOnFollowChangedListener(listener: OnFollowChangedListener?) {
        mOnFollowListener = listener
    }

    /**
     * Any listener, even null, is wrapped, so login and follow reporting still run when a caller
     * replaces or clears it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(WrapperOnClickListener(l))
    }


    /**
     * isSelected is the only store of follow state; every setter re-derives the text, background
     * and colour from it.
     */
    fun setFollowed_selected(follow: Boolean) {
        isSelected = follow
        if (follow) {
            text = mFollowedText
            background = bgFollow
            setTextColor(followTextColor)
        } else {
            text = mUnFollowText
            background = bgUnFollow
            setTextColor(unFollowTextColor)

        }
    }

    fun setFollowed(follow: Boolean) {
        setFollowed_selected(follow)
    }

    fun toggle() {
        setFollowed_selected(!isSelected)
    }

    /**
     * Re-applies the current state so a new label shows at once if it is the one displayed.
     */
    fun setUnFollowText(unfollowText: String) {
        mUnFollowText = unfollowText
        setFollowed_selected(isSelected)
    }

    fun setFollowedText(followedText: String) {
        mFollowedText = followedText
        setFollowed_selected(isSelected)
    }

    /**
     * As a fun interface it can be given as a lambda.
     */
    fun interface OnFollowChangedListener {
        fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean)
    }
}
