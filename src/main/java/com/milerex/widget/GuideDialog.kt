/*
 * Shows a guide layout in a dialog that can only be created through its Builder, which inflates or
 * takes the content view, applies offsets as padding and copies its settings onto the dialog. On
 * first show, onCreate installs that view, fills an optional image with the bitmap and click
 * listener from setImageViewParams, and makes an optional known view dismiss the dialog. onStart
 * then plays an enter animation on the guideLay view if the layout contains one.
 */
package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.milerex.R

class GuideDialog private constructor(context: Context, styleID: Int) : Dialog(context, styleID) {
    private var layoutView: View? = null
    private var mImgResID = 0
    private var mBitmap: Bitmap? = null
    private var mKnownView: View? = null
    private var knownResId = 0
    private var touch2Dismiss = true
    private var mClickListener: View.OnClickListener? = null

    /**
     * Must be called before the dialog is first shown, since onCreate reads these values once; an
     * ID not found in the window leaves the image untouched.
     */
    fun setImageViewParams(resId: Int, bitmap: Bitmap, listener: View.OnClickListener) {
        mImgResID = resId
        mBitmap = bitmap
        mClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutView!!)
        if (knownResId > 0) mKnownView = layoutView!!.findViewById(knownResId)
        val imageView: ImageView? = window?.findViewById(mImgResID)
        if (imageView != null) {
            imageView.setImageBitmap(mBitmap)
            imageView.setOnClickListener(mClickListener)
        }
        mKnownView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun onStart() {
        if (findViewById<View>(R.id.guideLay) != null) {
            playAnimation()
        }
    }

    private fun playAnimation() {
        // The animation starts from a message on the main looper, so it runs on a later pass of
        // the main thread's queue instead of inside onStart.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val anim = AnimationUtils.loadAnimation(context, R.anim.gradient_enter)
                val viewById = findViewById<View>(R.id.guideLay)
                viewById?.startAnimation(anim)
            }
        }.sendEmptyMessage(1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that no view in the dialog consumes reach here; with touch2Dismiss set, any such
        // touch cancels the dialog.
        if (touch2Dismiss) {
            cancel()
        }
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back keeps the default handling, menu cancels the dialog first, and every other key
        // returns false without reaching the superclass.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return super.onKeyDown(keyCode, event)
            KeyEvent.KEYCODE_MENU -> {
                cancel()
                return super.onKeyDown(keyCode, event)
            }
            else -> {

            }
        }
        return false
    }

    class Builder {
        private var layoutResId = 0
        private var layoutView: View? = null
        private var xoff = 0
        private var yoff = 0
        private var knownResId = 0
        private var dialogStyle = R.style.dialog
        private var touchToDismiss = false

        constructor(resId: Int) {
            layoutResId = resId
        }

        constructor(view: View) {
            layoutView = view
        }

        fun withContentXoff(xOff: Int): Builder {
            xoff = xOff
            return this
        }

        fun withContentYoff(yOff: Int): Builder {
            yoff = yOff
            return this
        }

        fun withDialogStyle(dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun withKnownResId(resId: Int): Builder {
            knownResId = resId
            return this
        }

        fun withTouchToDismiss(touchToDismiss: Boolean): Builder {
            this.touchToDismiss = touchToDismiss
            return this
        }

        fun build(context: Context): GuideDialog {
            val guideDialog = GuideDialog(context, dialogStyle)
            // One of the two constructors must have supplied content, otherwise this throws; a
            // positive resource ID is inflated here with no parent.
            if (layoutResId == 0 && layoutView == null) {
                throw IllegalArgumentException("必须指定layoutResId或者layoutView")
            }
            if (layoutResId > 0) {
                layoutView = LayoutInflater.from(context).inflate(layoutResId, null)
            }
            if (knownResId > 0) {
                guideDialog.knownResId = knownResId
            }
            // Offsets replace padding only where they are positive: xoff 24 with yoff 0 sets the
            // left padding to 24 and keeps the view's own top, right and bottom padding.
            if (yoff > 0 || xoff > 0) {
                if (null != layoutView) {
                    val left = if (xoff > 0) xoff else layoutView!!.paddingLeft
                    val top = if (yoff > 0) yoff else layoutView!!.paddingTop
                    layoutView!!.setPadding(left, top, layoutView!!.paddingRight,
                            layoutView!!.paddingBottom)
                }
            }
            // The Builder's default of false always overwrites the dialog's own default of true.
            guideDialog.touch2Dismiss = touchToDismiss
            guideDialog.layoutView = layoutView
            return guideDialog
        }

    }
}
