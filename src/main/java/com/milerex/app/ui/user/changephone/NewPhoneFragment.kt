/*
 * Second step of the phone change: collects a new phone number and SMS code, then submits them
 * along with the code verified in the first step. The submit button is enabled only while the
 * verify view reports that it is ready. On success the fragment replaces itself in
 * fragment_container with ChangePhoneResultFragment. On failure it toasts the server's msg, or the
 * exception message when there is no response data.
 */
package com.milerex.app.ui.user.changephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.FragmentNewPhoneBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 更换手机号第二步：绑定新手机号
 */
class NewPhoneFragment : BaseFragment() {
    lateinit var binding: FragmentNewPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Uses the same SMS type value as OldPhoneFragment.
        binding.phoneVerifyView.setSmsType(6)
        binding.phoneVerifyView.setOnVerifyCodeListener { isReady -> binding.btnSubmit.isEnabled = isReady }

        // Reads the code that OldPhoneFragment stored under this key; without arguments the
        // request sends an empty string.
        val oldCode = arguments?.getString("oldCode") ?: ""
        binding.btnSubmit.setOnClickListener {
            val phone = binding.phoneVerifyView.phone
            val code  = binding.phoneVerifyView.code

            // GlobalScope is not cancelled when the fragment goes away, so the success callback
            // may run after detach.
            GlobalScope.launch {
                ApiManager.requestWithCallback(
                    ApiManager.apiService.changeBindPhoneAsync(phone, code, oldCode),

                    {
                        // The isAdded check prevents touching parentFragmentManager once the
                        // fragment is detached.
                        if (isAdded) parentFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit)
                            .replace(R.id.fragment_container, ChangePhoneResultFragment())
                            .commitAllowingStateLoss()
                    },

                    { error, data ->
                        ToastManager.showCenterToast(data?.msg ?: error.message)
                    }
                )
            }
        }
    }
}
