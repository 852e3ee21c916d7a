/*
 * Compound view that shows a user's name and tag in two child TextViews, which it finds after
 * inflation. A null or empty name or tag hides its TextView instead of showing blank text. Every
 * setter returns the view itself, so calls can be chained.
 */
package com.milerex.app.ui.user.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.model.User

class UserNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private lateinit var tvName: TextView
    private lateinit var tvTag: TextView

    /**
     * The children are looked up only here, so the setters throw if they are called before
     * inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        tvName = findViewById(R.id.user_name)
        tvTag = findViewById(R.id.user_tag)
    }

    fun setUserName(userName: String?): UserNameView {
        tvName.apply {
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the name.
            visibility = if (TextUtils.isEmpty(userName)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = userName
        }
        return this
    }

    fun setUserTag(userTag: String?): UserNameView {
        tvTag.apply {
            visibility = if (TextUtils.isEmpty(userTag)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = userTag
        }
        return this
    }

    /**
     * A null user leaves both TextViews as they were.
     */
    fun setUser(user: User?): UserNameView = user?.let {
        setUserName(it.name)
        setUserTag(it.tag)
        this
    } ?: this

    fun setUserNameTextSize(textSize: Float): UserNameView = tvName.let {
        // The size is given in dip, not sp, so it does not follow the system font scale.
        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        this
    }

    fun setUserNameTextColor(textColor: Int): UserNameView = tvName.let {
        // textColor is a color resource id resolved through ContextCompat, not an ARGB value.
        it.setTextColor(ContextCompat.getColor(context, textColor))
        this
    }

}
