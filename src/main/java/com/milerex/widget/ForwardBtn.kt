/*
 * Forward button whose layout is inflated through data binding; setForwardCnt stores the count in
 * the binding variable the layout reads.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewForwardBtnBinding

class ForwardBtn @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, style: Int = 0) :
        FrameLayout(context, attributes, style) {

    private val binding: ViewForwardBtnBinding = DataBindingUtil.
            inflate(LayoutInflater.from(context),R.layout.view_forward_btn,this,true)

    fun setForwardCnt(forwardCnt: Int){
        binding.forwardCnt = forwardCnt
    }

}
