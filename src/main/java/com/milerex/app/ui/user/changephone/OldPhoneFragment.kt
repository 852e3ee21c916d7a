/*
 * First step of the phone change: prefills the verify view with the signed-in user's phone and
 * checks the entered SMS code with the server. On success it slides NewPhoneFragment into
 * fragment_container, passing that code as the oldCode argument. On failure it shows a centered
 * toast with the server's msg or the exception message.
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
import com.milerex.databinding.FragmentOldPhoneBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 更换手机号第一步：验证原手机号
 */
class OldPhoneFragment : BaseFragment() {
    lateinit var binding: FragmentOldPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_old_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Throws if no user is signed in; a null phone leaves the field empty.
        binding.phoneVerifyView.setInitPhone(accountService().user()!!.phone ?: "")
        binding.phoneVerifyView.setSmsType(6)
        binding.phoneVerifyView.setOnVerifyCodeListener { isReady -> binding.btnSubmit.isEnabled = isReady }

        binding.btnSubmit.setOnClickListener {
            val phone = binding.phoneVerifyView.phone
            val code  = binding.phoneVerifyView.code

            GlobalScope.launch {
                // 原手机号的验证码传给下一步
                val bundle = Bundle()
                // This key must match the one NewPhoneFragment reads.
                bundle.putString("oldCode", code)
                ApiManager.requestWithCallback(
                    ApiManager.apiService.verifyCodeValidAsync(phone, code),

                    {
                        // Skipped if the fragment was detached before the callback ran;
                        // commitAllowingStateLoss still commits after the activity has saved its
                        // state.
                        if (isAdded) parentFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit)
                            .replace(R.id.fragment_container, NewPhoneFragment::class.java, bundle)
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
