/*
 * Wraps a child EditBlogFragment from fragment_container in a screen with cancel and submit
 * buttons, and passes configuration calls through to that child. onCreateView inflates the layout,
 * then onViewCreated binds it, looks up the child and wires the buttons, so every forwarding
 * method needs onViewCreated to have run first or the lateinit fields throw. Cancel reports
 * (false, "") and submit reports (true, the child's content) to the one listener given to
 * setOnFinishListener.
 */
package com.milerex.app.ui.publish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.FragmentEditBlogWithHeaderBinding

class EditBlogWithHeaderFragment : BaseFragment() {

    private lateinit var binding: FragmentEditBlogWithHeaderBinding
    private lateinit var mEditBlogFragment: EditBlogFragment
    private var mOnFinishListener : ((Boolean, String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the inflated view is not a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        // The cast throws if the container holds no fragment or a fragment of another type, so the
        // child must already be attached under this id here.
        mEditBlogFragment = (childFragmentManager.findFragmentById(R.id.fragment_container) as EditBlogFragment)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_blog_with_header, container, false)
    }

    fun initView(){
        binding.apply {
            btnCancel.setOnClickListener {
                mEditBlogFragment.hideKeyboard()
                // With no listener set, a click only hides the keyboard.
                mOnFinishListener?.invoke(false,"")
            }
            btnSubmit.setOnClickListener {
                mEditBlogFragment.hideKeyboard()
                // The content is read when the click happens, not when the listener is set.
                mOnFinishListener?.invoke(true, mEditBlogFragment.getContentString())
            }
        }
    }

    fun setOnFinishListener(listener: (Boolean, String) -> Unit){
        mOnFinishListener = listener
    }

    fun hideImagePickButton(){
        mEditBlogFragment.hideImagePickButton()
    }

    fun showKeyboard(){
        mEditBlogFragment.showKeyboardInContent()
    }

    fun hideSearchTopicButton(){
        mEditBlogFragment.hideSearchTopicButton()
    }

    fun hideTitle(){
        mEditBlogFragment.setTitleVisibility(View.GONE)
    }

    fun initFromText(s: String){
        mEditBlogFragment.initFromText(s)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state to the child, which is not told of it otherwise.
        mEditBlogFragment.setIsParentHide(hidden)
    }

}
