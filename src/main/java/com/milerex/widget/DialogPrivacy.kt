/*
 * Shows a consent dialog that cannot be cancelled and stores the user's choice in the app
 * preferences under agree_privacy. Its text carries two tappable links that open agreement pages
 * through LKIntentFactory. onCreate inflates the layout, sizes the window and builds the linked
 * text, while the buttons are wired separately by setOnAgreeClickListener. Because binding is only
 * assigned in onCreate, which Dialog runs during the first show(), callers need showDialog()
 * before setOnAgreeClickListener, as in showDialog().setOnAgreeClickListener(...). Agreeing
 * requires the checkbox to be ticked and then runs SdkUntil.init(), while declining stores false
 * and ends the process.
 */
package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.DialogPrivacyBinding
import com.milerex.lib.base.LibApplication
import com.milerex.util.Hook.SdkUntil
import com.milerex.util.LKIntentFactory
import com.milerex.widget.richtext.span.LkClickableSpan
import java.net.URLEncoder

class DialogPrivacy @JvmOverloads constructor(context: Context, themeResId: Int = R.style.permission_dialog) : Dialog(context, themeResId) {
    /**
     * Assigned only in onCreate, so any access before the dialog is first shown or created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)
        setContentView(binding.root)
        initWindow()
        setUpView()
    }

    private fun initWindow() {
        val params = window?.attributes
        // Width is 83% of the screen width, truncated: a 1080px-wide display gives 896px, and the
        // height follows the content.
        params?.width = (context.resources.displayMetrics.widthPixels * 0.83).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.CENTER)
        // Reassigning the attributes pushes the edited width and height back to the window.
        window?.attributes = params
    }


    private fun setUpView() {
        val spannableString = SpannableString("点击查看《网络服务协议》和《隐私政策》")
        // Offsets index the fixed text above with an exclusive end, so 4..11 covers characters 4
        // to 10: the opening 《 and the six-character first title.
        spannableString.setSpan(object : LkClickableSpan() {
            override fun onClick(widget: View) {
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&title=路口网络服务协议&url=${URLEncoder.encode("http://www.company.example/wb/agreement")}"))
                context.startActivity(intent)
            }
        }, 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Overriding updateDrawState without calling super means this span's only effect is
        // painting its range in color_ff4440.
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_ff4440)
            }
        }, 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // 13..18 covers characters 13 to 17: the second 《 and the four-character second title.
        spannableString.setSpan(object : LkClickableSpan() {
            override fun onClick(widget: View) {
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&title=路口隐私政策&url=${URLEncoder.encode("https://quan.company.example/activity/article.html?id=855")}"))
                context.startActivity(intent)
            }
        }, 13, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_ff4440)
            }
        }, 13, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // A transparent highlight keeps a tapped link from showing a coloured press background.
        binding.tvPrivacy.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        binding.tvPrivacy.text = spannableString
        // LinkMovementMethod routes touches to the clickable spans, and without it the links would
        // not respond to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Neither back nor a touch outside can close the dialog, so the only ways out are the two
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showDialog(): DialogPrivacy {
        show()
        return this
    }

    /**
     * Each call replaces both button listeners. listener runs only after consent is saved,
     * SdkUntil.init() has run and the dialog is dismissed.
     */
    fun setOnAgreeClickListener(listener: View.OnClickListener): DialogPrivacy {
        binding.btnSubmit.setOnClickListener {
            val isAgree = binding.ckAgree2.isChecked
            if (isAgree) {
                LibApplication.instance().preferences().edit().putBoolean("agree_privacy", isAgree).apply()
                SdkUntil.init()
                dismiss()
                listener.onClick(it)
            } else {
                // While the checkbox is unticked nothing is stored and the dialog stays open.
                ToastManager.showToast("请勾选同意路口相关条款")
            }
        }
        // Declining the terms stores the refusal and terminates the app
        binding.btnCancel.setOnClickListener {
            LibApplication.instance().preferences().edit().putBoolean("agree_privacy", false).apply()
            Process.killProcess(Process.myPid())
            System.exit(10)
        }
        return this
    }
}
