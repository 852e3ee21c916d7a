/*
 * Lets the user set a password: two input fields are checked locally, then the password goes to
 * the activity-scoped SetPasswordViewModel. On success, the shared account user is marked as
 * having a password and the activity closes. The layout is inflated in onCreateView and bound in
 * onViewCreated. Listeners are wired in onActivityCreated, which relies on binding already being
 * set. A shared TextWatcher enables the submit button only while both fields are non-empty.
 */
package com.milerex.app.ui.user.password.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.user.password.viewmodel.SetPasswordViewModel
import com.milerex.databinding.FragmentSetPasswordBinding
import com.milerex.manager.AccountModel
import com.milerex.util.runUI

class SetPasswordFragment : BaseFragment() {
    private lateinit var binding: FragmentSetPasswordBinding
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val viewModel: SetPasswordViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the inflated layout has no data-binding wrapper.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_set_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.alIvClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.etInputPassword.addTextChangedListener(textWatcher)
        binding.etInputPasswordRepeat.addTextChangedListener(textWatcher)

        binding.btnSubmit.setOnClickListener {
            // Validation runs again on click, since the enabled button only means both fields are
            // non-empty, not that they match or fit the length range.
            if (checkCodeNative()) {
                val password = binding.etInputPassword.text.toString().trim()
                runUI {
                    // On a false result nothing is shown here and the screen stays open.
                    val success = viewModel.resetPassword(password)
                    if (success) {
                        ToastManager.showCenterToast("密码设置成功")
                        val user = AccountModel.instance.user.value
                        // With no loaded user, null is posted back unchanged; otherwise the flag
                        // is set in place and re-posted so observers of user see it.
                        user?.hasPassword = true
                        AccountModel.instance.user.postValue(user)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: both non-empty, then equal, then length 6 to 16 after trimming. The
     * first failure writes its message to tvNotify and returns false. For example, "12345" in both
     * fields fails as too short, while " abcdef" and "abcdef" pass because both trim to "abcdef".
     */
    fun checkCodeNative(): Boolean {
        val password = binding.etInputPassword.text.toString().trim()
        val passwordAgain = binding.etInputPasswordRepeat.text.toString().trim()
        if (password.isNotEmpty() && passwordAgain.isNotEmpty()) {
            if (password != passwordAgain) {
                binding.tvNotify.text = "两次密码输入不相同"
                binding.tvNotify.visibility = View.VISIBLE
                return false
            }
            if (password.length < 6) {
                binding.tvNotify.text = "密码太短了"
                binding.tvNotify.visibility = View.VISIBLE
                return false
            }
            if (password.length > 16) {
                binding.tvNotify.text = "密码太长了"
                binding.tvNotify.visibility = View.VISIBLE
                return false
            }
            return true
        }
        binding.tvNotify.text = "密码不能为空"
        binding.tvNotify.visibility = View.VISIBLE
        return false
    }

    /**
     * Both fields share this watcher and it reads both, so an edit in either updates the button.
     * It tests untrimmed text, so spaces alone enable the button, and checkCodeNative then reports
     * the fields as empty.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.btnSubmit.isEnabled =
                !binding.etInputPassword.text.isNullOrEmpty() && !binding.etInputPasswordRepeat.text.isNullOrEmpty()
        }
    }
}
