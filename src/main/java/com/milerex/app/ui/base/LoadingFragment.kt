/*
 * Shows a loading layout whose message comes from the create factory's arguments and survives
 * recreation through saved state. The message is read from the arguments on attach, replaced by
 * any saved value when the view is built, and then bound to the layout.
 */
package com.milerex.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.databinding.FragmentLoadingLayoutBinding

/**
 * Utility fragment that can be used to indicate to the user that loading is happening.
 */
class LoadingFragment : Fragment() {
    private var loadingMsg: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            loadingMsg = arguments?.getString("loading_msg")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("loading_msg", loadingMsg)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentLoadingLayoutBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_loading_layout,
                container,
                false
        )
        // Saved state wins over the arguments read in onAttach, which restores the message after
        // recreation.
        if (savedInstanceState != null) {
            loadingMsg = savedInstanceState.getString("loading_msg")
        }
        binding.loadingMsg = loadingMsg
        return binding.root
    }

    companion object {
        /**
         * A null message is stored as an empty string, so the argument is always present as a
         * string.
         */
        fun create(loadingMsg: String?): LoadingFragment {
            val fragment = LoadingFragment()
            val bundle = Bundle()
            bundle.putString(
                    "loading_msg",
                    loadingMsg ?: ""
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
