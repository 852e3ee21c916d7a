/*
 * An AlertDialog that shows a notice as rich text inside a scroll view, with a submit button.
 * Trailing newlines are stripped from the notice, and the text is set when the dialog is built.
 * onCreate fixes the window width. After the text is applied, short content shrinks the scroll
 * view and hides the cover view. For content at least CONTENT_HEIGHT tall, the cover stays visible
 * and fades as the user scrolls toward the end.
 */
package com.milerex.app.ui.feed.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.DialogDealNoticeBinding
import com.milerex.util.LkDimens
import com.milerex.util.myGetSize

class JoinDealNoticeDialog(
    context: Context,
    val notice: String? = null
) : AlertDialog(context) {
    /**
     * Inflated with no parent so that setView in init can use its root as the dialog content.
     */
    val binding: DialogDealNoticeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_deal_notice,
        null,
        false
    )
    fun setOnSubmitListener(view: View.OnClickListener) {
        binding.btnSubmit.setOnClickListener(view)
    }
    init {
        setView(binding.root)
        binding.tvContent.setRichText(getFormatContent(notice))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.attributes.width = context.myGetSize(R.dimen.dp_288).toInt()
            it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The height is read in this callback, after the rich text is applied, rather than
        // directly in onCreate.
        binding.tvContent.postAfterRichText(object : Runnable {
            override fun run() {
                val height = binding.tvContent.height
                // Content shorter than CONTENT_HEIGHT shrinks the scroll view to the content
                // height, and the cover is removed.
                if(height < CONTENT_HEIGHT) {
                    val layoutParams = binding.scrollView.layoutParams
                    layoutParams.height = height
                    binding.scrollView.layoutParams = layoutParams
                    binding.vCover.visibility = View.GONE
                }else {
                    binding.vCover.visibility = View.VISIBLE
                    // The scroll listener is attached only on API 23 and up. On older versions the
                    // cover keeps its starting alpha.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, x, y, oldx, oldy ->
                            run {
                                // Alpha is the unscrolled height beyond CONTENT_HEIGHT divided by
                                // 200px, then snapped at the ends. For example, with height 1000
                                // and CONTENT_HEIGHT 720, y 0 gives 1.4, which becomes 1. y 200
                                // gives 0.4, which is kept. y 300 gives a negative value, which
                                // becomes 0.
                                var alpha: Float = (height - CONTENT_HEIGHT - y).toFloat() / 200
                                if (alpha > 0.9) {
                                    alpha = 1.0f
                                } else if (alpha < 0.1) {
                                    alpha = 0f
                                }
                                binding.vCover.alpha = alpha
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Removes every trailing "\n" one at a time, so "a\n\n" becomes "a". A null notice becomes an
     * empty string.
     */
    private  fun getFormatContent(content: String?):String {
        var result = content
        while (result != null && result.endsWith("\n")) {
            result = result.removeSuffix("\n")
        }
        return result ?: ""
    }

    companion object {
        /**
         * 240dp converted to pixels once, when the companion object is first used.
         */
        val CONTENT_HEIGHT = LkDimens.dp2px(240)
    }
}
