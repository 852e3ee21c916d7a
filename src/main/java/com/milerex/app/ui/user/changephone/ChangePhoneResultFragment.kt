/*
 * Final screen of the phone change. Once its view exists, it binds the layout and asks
 * NetworkHelper to refresh the current user. Its close button finishes the whole host activity
 * rather than popping back.
 */
package com.milerex.app.ui.user.changephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.NetworkHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.FragmentChangePhoneResultBinding

/**
 * 更换手机号第三步：更换成功
 */
class ChangePhoneResultFragment : BaseFragment() {
    lateinit var binding: FragmentChangePhoneResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_phone_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails if the inflated layout has no binding.
        binding = DataBindingUtil.bind(view)!!
        // The account now carries the new phone; reload it so the screens behind show it.
        NetworkHelper.refreshCurUser()
        binding.btnClose.setOnClickListener { requireActivity().finish() }
    }
}
