/*
 * Collects a reason for closing the account and hands it to UnRegisterApplyActivity once the user
 * confirms a warning dialog. The radio group stores the picked option as a code from 1 to 6 in
 * mChooseReason, and only the last option shows the free-text field with its counter. The submit
 * button turns the code into a string resource, or into the typed text for code 6, and opens the
 * dialog; while no option is chosen it shows a toast instead. A text watcher caps the typed reason
 * and keeps the bound counter in step, and the page view and button taps are logged through
 * StatisticsHelper.
 */
package com.milerex.app.ui.unregister

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityUnregisterAccountBinding
import com.milerex.databinding.DialogDefaultNoTitleBinding
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens

class UnRegisterAccountActivity : ToolbarActivity() {

    companion object {
        private const val PAGE_NAME = "account_closed"
        fun start(context: Context) {
            context.startActivity(Intent(context, UnRegisterAccountActivity::class.java))
        }
    }

    override fun getLayoutResource() = R.layout.activity_unregister_account

    private lateinit var binding: ActivityUnregisterAccountBinding
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        binding = DataBindingUtil.bind(view)!!
    }

    /**
     * -1 means no choice yet; the submit button accepts only codes 1 to 6.
     */
    private var mChooseReason = -1
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        initClick()

        StatisticsHelper.forPageView(PAGE_NAME)
    }

    private fun initClick() {

        binding.rgReason.setOnCheckedChangeListener { radioGroup, i ->
            mChooseReason = when (i) {
                // Each button id maps to one code; any other id, such as the -1 that RadioGroup
                // reports when the check is cleared, keeps the previous code.
                R.id.rb_1 -> 1
                R.id.rb_2 -> 2
                R.id.rb_3 -> 3
                R.id.rb_4 -> 4
                R.id.rb_5 -> 5
                R.id.rb_other -> 6
                else -> mChooseReason
            }

            // Only the other option, code 6, shows the free-text field and its counter.
            if (i != R.id.rb_other) {
                binding.etOtherReason.visibility = View.GONE
                binding.tvEtOtherReasonInputCnt.visibility = View.GONE
            }else{
                binding.etOtherReason.visibility = View.VISIBLE
                binding.tvEtOtherReasonInputCnt.visibility = View.VISIBLE
            }
        }

        binding.tvRemind.setOnClickListener {
            StatisticsHelper.event(
                    "click",
                    EventProp.pageName(PAGE_NAME),
                    EventProp.btnName("查看协议")
            )

            LKUtil.startUrl(this@UnRegisterAccountActivity,"renrirex://web?url=https://quan.app.example/activity/article.html?id=861&title=示例帐号注销协议&hide=true")
        }
        binding.btnUnregister.setOnClickListener {
            if (mChooseReason in 1..6) {
                StatisticsHelper.event(
                        "click",
                        EventProp.pageName(PAGE_NAME),
                        EventProp.btnName("申请注销")
                )
                // Codes 1 to 5 use fixed strings, while code 6 sends whatever has been typed, and
                // that text is not checked here.
                val reason = when(mChooseReason){
                    1 ->  getString(R.string.unregister_reason_1)
                    2 ->  getString(R.string.unregister_reason_2)
                    3 ->  getString(R.string.unregister_reason_3)
                    4 ->  getString(R.string.unregister_reason_4)
                    5 ->  getString(R.string.unregister_reason_5)
                    else ->  binding.etOtherReason.text.toString()
                }
                popRemindDialog(reason)
            } else {
                ToastManager.showToast("请选择注销原因")
            }
        }

        binding.cnt = 0
        binding.etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // the custom reason is limited to 60 characters
                    val cnt = 60
                    // Deleting inside afterTextChanged fires the watcher again, and the second
                    // pass finds exactly 60 characters and stops. For example, pasting 75
                    // characters removes the last 15, and cnt ends at 60.
                    if (it.length > cnt) {
                        it.delete(cnt,it.length)
                    }
                    binding.cnt = it.length
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun popRemindDialog(reason: String) {

        val viewDialog = DataBindingUtil.inflate<DialogDefaultNoTitleBinding>(
                layoutInflater,
                R.layout.dialog_default_no_title, null, false)

        val dialog = AlertDialog.Builder(this, R.style.normalDialog).create()

        viewDialog.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        viewDialog.btnSubmit.setOnClickListener {
            UnRegisterApplyActivity.start(this, reason)
            dialog.dismiss()
        }
        viewDialog.tvContent.text = "注销后30天内不可注册和绑定新账号, 是否继续注销?"
        viewDialog.btnSubmit.text = "注销"

        dialog.setView(viewDialog.root)
        // Taps outside the dialog do not dismiss it; this call does not change how the back key
        // behaves.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // The background and width are set after show(), once the dialog window exists. The
        // transparent background leaves only the inflated layout visible.
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val p = it.attributes
            p.width = LkDimens.d_280
            it.attributes = p
        }
    }

}
