package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milerex.R

/**
 * Error state of a page or list: an icon over a message; a tap on it asks the callback to load
 * again.
 */
class LoadingErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface LoadRetry {
        fun loadRetry(v: View)
    }

    private var mCallBack: LoadRetry? = null
    private val mMessageView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val icon = ImageView(context)
        icon.setImageResource(R.drawable.icon_retry_loading)
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mMessageView.gravity = Gravity.CENTER
        mMessageView.setTextColor(ContextCompat.getColor(context, R.color.loading_error_text))
        mMessageView.setText(R.string.loading_error_retry)
        addView(mMessageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { mCallBack?.loadRetry(it) }
    }

    fun setCallBack(callBack: LoadRetry?) {
        mCallBack = callBack
    }

    fun setErrorMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            mMessageView.setText(R.string.loading_error_retry)
        } else {
            mMessageView.text = message
        }
    }
}
