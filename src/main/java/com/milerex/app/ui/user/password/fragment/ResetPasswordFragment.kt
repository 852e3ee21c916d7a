/*
 * Lets a user change their password by entering the current password and a new password twice. All
 * three fields share one watcher that enables the submit button only while none is empty. On
 * submit, checkCodeNative validates the input locally, then resetPasswordByOldPassword is called
 * inside runUI; a true result shows a toast and closes the activity. The binding is assigned in
 * onViewCreated before onActivityCreated reads it.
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
import com.milerex.databinding.FragmentResetPasswordBinding
import com.milerex.util.runUI

class ResetPasswordFragment : BaseFragment() {

  private lateinit var binding: FragmentResetPasswordBinding
  /**
   * activityViewModels gives every fragment of the host activity the same SetPasswordViewModel
   * instance.
   */
  internal val viewModel: SetPasswordViewModel by activityViewModels()

  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      // Reads the raw, untrimmed text, so whitespace-only input still enables the button;
      // checkCodeNative trims and rejects it.
      binding.btnSubmit.isEnabled = !(binding.etInputPassword.text.isNullOrEmpty() ||
          binding.etInputPasswordRepeat.text.isNullOrEmpty() ||
          binding.etInputOriginPassword.text.isNullOrEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the inflated layout is not a data-binding layout.
    binding = DataBindingUtil.bind(view)!!
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_reset_password, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.alIvClose.setOnClickListener {
      requireActivity().finish()
    }
    binding.etInputOriginPassword.addTextChangedListener(textWatcher)
    binding.etInputPassword.addTextChangedListener(textWatcher)
    binding.etInputPasswordRepeat.addTextChangedListener(textWatcher)

    binding.btnSubmit.setOnClickListener {
      // On failure, the reason is shown in tvNotify and the view model is not called.
      if (checkCodeNative()) {
        runUI {
          val result = viewModel.resetPasswordByOldPassword(
              binding.etInputOriginPassword.text.toString(),
              binding.etInputPassword.text.toString()
          )
          // A false result leaves the screen open and shows nothing here.
          if (result) {
            ToastManager.showCenterToast("设置成功")
            requireActivity().finish()
          }
        }
      }
    }
  }

  /**
   * The checks run in order and the first failure wins. For example, "abc" typed twice with a
   * non-empty origin passes the empty and match checks, then fails length 3 < 6.
   */
  internal fun checkCodeNative(): Boolean {
    val password = binding.etInputPassword.text.toString().trim()
    val passwordAgain = binding.etInputPasswordRepeat.text.toString().trim()
    val origin = binding.etInputOriginPassword.text.toString().trim()

    return when {
      password.isEmpty() or passwordAgain.isEmpty() or origin.isEmpty() -> {
        binding.tvNotify.text = "密码不能为空"
        binding.tvNotify.visibility = View.VISIBLE
        false
      }
      password != passwordAgain -> {
        binding.tvNotify.text = "两次密码输入不相同"
        binding.tvNotify.visibility = View.VISIBLE
        false
      }
      password.length < 6 -> {
        binding.tvNotify.text = "密码太短了"
        binding.tvNotify.visibility = View.VISIBLE
        false
      }

      // After trimming, a valid password is 6 to 16 characters long, inclusive.
      password.length > 16 -> {
        binding.tvNotify.text = "密码太长了"
        binding.tvNotify.visibility = View.VISIBLE
        false
      }
      else -> true
    }
  }

}
