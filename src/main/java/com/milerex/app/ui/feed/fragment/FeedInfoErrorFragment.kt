/*
 * Shows an error message with a retry view. The message travels in the fragment arguments, which
 * are also copied into the saved state and restored from it. The retry callback is held only in a
 * field and handed to the view when the view is created. Instances are meant to be built through
 * create, which puts the message into the arguments.
 */
package com.milerex.app.ui.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.databinding.FeedInfoErrorLayoutBinding
import com.milerex.widget.LoadingErrorView

class FeedInfoErrorFragment: Fragment() {

    private var errorMsg: String? = null
    private var loadRetry: LoadingErrorView.LoadRetry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is recreated without arguments, the bundle saved under "args" is
        // restored first, so the message can be read from it below.
        if (savedInstanceState != null && arguments == null) {
            arguments = savedInstanceState.getBundle("args")
        }
        if (arguments != null) {
            errorMsg = arguments?.getString("error_msg")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("args", arguments)
        outState.putString("error_msg", errorMsg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FeedInfoErrorLayoutBinding>(
            inflater,
            R.layout.feed_info_error_layout,
            container,
            false
        )
        // After recreation, the message saved in the instance state replaces the one read from the
        // arguments.
        if (savedInstanceState != null) {
            errorMsg = savedInstanceState.getString("error_msg")
        }
        binding.setErrorMsg(errorMsg)
        // loadRetry is not saved, so setRetryCallback must be called before the view is created.
        // After recreation it stays null until it is set again.
        binding.loadingErrorView.setCallBack(loadRetry)
        return binding.root
    }

    companion object {
        /**
         * errorMsg may be null. It is stored in the arguments so that it survives the fragment
         * being recreated.
         */
        fun create(errorMsg: String?): FeedInfoErrorFragment {
            val fragment = FeedInfoErrorFragment()
            val args = Bundle()
            args.putString("error_msg", errorMsg)
            fragment.setArguments(args)
            return fragment
        }
    }

    fun setRetryCallback(loadRetry: LoadingErrorView.LoadRetry) {
        this.loadRetry = loadRetry
    }

}
