/*
 * Verifies the account phone by SMS code before a password can be set; the activity shows this
 * step for users without one. The phone field is filled from the current user, and submit is
 * enabled only when the verify view reports a usable code. On submit the code is stored in the
 * SetPasswordViewModel shared with the activity and checked there. Only a passing check slides
 * SetPasswordFragment into the same fl_container.
 */
package com.milerex.app.ui.user.password.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.user.password.viewmodel.SetPasswordViewModel
import com.milerex.databinding.FragmentCheckOldPhoneBinding
import com.milerex.manager.AccountModel
import com.milerex.util.runUI
import com.milerex.util.toNotNull

class CheckOldPhoneFragment : BaseFragment() {
    private val viewModel: SetPasswordViewModel by activityViewModels()

    private lateinit var binding: FragmentCheckOldPhoneBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onActivityCreated runs after this, so the lateinit binding is set before the listeners
        // below use it.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_old_phone, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.phoneVerifyView.setInitPhone(AccountModel.getInstance().user.value?.phone.toNotNull())
        binding.phoneVerifyView.setSmsType(7)
        // The Boolean from the verify view sets the submit button's enabled state directly.
        binding.phoneVerifyView.setOnVerifyCodeListener({
            binding.btnSubmit.isEnabled = it
        })
        binding.btnSubmit.setOnClickListener {
            viewModel.code = binding.phoneVerifyView.getCode()
            // When checkValidCode returns false, nothing changes and the user stays on this step.
            runUI {
                if (viewModel.checkValidCode()) {
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_left_exit
                        )
                        .replace(R.id.fl_container, SetPasswordFragment()).commitAllowingStateLoss()
                }
            }
        }
        // Closing finishes the host activity, which ends the whole flow.
        binding.alIvClose.setOnClickListener {
            requireActivity().finish()
        }
    }
}
