/*
 * Lays out topic labels as radio buttons inside a MaxLineFlexboxLayout, with an arrow image that
 * calls toggleExtended on that layout. After inflation, onFinishInflate finds both children and
 * connects the arrow to the line-change callback, which shows, hides or flips the arrow. setLabels
 * adds one button per topic, and check keeps at most one button checked through mCheckedView.
 * Clicks change the selection only after setListener has been called.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.milerex.R
import com.milerex.model.GroupTopic

class CustomRadioLayout : LinearLayout{

    private var imageView:ImageView? = null
    private var layout:MaxLineFlexboxLayout? = null

    private var listener:OnClickListener? = null
    private var mCheckedView:View? = null

    constructor( context: Context, attrs: AttributeSet?):super(context,attrs){

        LayoutInflater.from(context).inflate(R.layout.view_custom_layout,this,true)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        this.layoutParams = layoutParams
        orientation = LinearLayout.VERTICAL
    }

    constructor( context: Context): this(context,null)

    /**
     * The child views exist only once inflation has finished, so the lookups and listeners are set
     * here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById<View>(R.id.image) as ImageView

        if(imageView!=null){
            imageView!!.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View?) {
                    if(layout!=null){
                        layout!!.toggleExtended()
                    }
                }
            })
        }
        layout = findViewById<View>(R.id.label_line) as MaxLineFlexboxLayout
        if(layout!=null){
            layout!!.setOnLinesChangeListener(object : MaxLineFlexboxLayout.OnLinesChangeListener{
                override fun onChanged(realLineNum: Int, currentNum: Int, maxShowLines: Int) {
                    Log.i("wodeshijie","realNum:"+realLineNum+",currentNum:"+currentNum+",maxLineNum:"+maxShowLines)
                    // When every line fits and a limit is set, the arrow is hidden. Otherwise,
                    // with a real count of 5 and a limit of 2, the arrow points down while 2 lines
                    // are shown and up once the current count reaches 5.
                    if(realLineNum<=maxShowLines && maxShowLines!= Int.MAX_VALUE){
                        imageView?.visibility = View.GONE
                        imageView?.postInvalidate()
                    }else{
                        if (realLineNum==currentNum){
                            imageView?.visibility = View.VISIBLE
                            imageView?.postInvalidate()
                            imageView?.setImageResource(R.drawable.arrow_up)
                        }else{
                            imageView?.visibility = View.VISIBLE
                            imageView?.setImageResource(R.drawable.arrow_down)
                        }
                    }
                }
            })
        }
    }

    fun setLabels(labels:ArrayList<GroupTopic>?){
        if(labels==null) return

        // Buttons are appended to any that are already there; if several topics are highlighted,
        // the last one stays checked, because check unchecks the previous one.
        for(topic in labels){
            val radioButton = LayoutInflater.from(context).inflate(R.layout.card_radiobutton,layout,false) as RadioButton
            radioButton.text = topic.name
            // The topic id kept in the tag lets the click listener tell which topic was chosen
            // from the view alone.
            radioButton.tag = topic.id
            radioButton.setOnClickListener(object :OnClickListener{
                override fun onClick(v: View?) {
                    // Without a listener, a click neither changes the tracked selection nor
                    // notifies anyone.
                    if(listener!=null){
                        check(v)
                        listener?.onClick(v)
                    }
                }
            })
            layout!!.addView(radioButton)
            if(topic.highlight){
                check(radioButton)
            }
        }
    }

    /**
     * Clicking the checked button again does nothing; passing null unchecks the current button and
     * leaves no selection.
     */
    fun check(v: View?) {
        if (v != null && v === mCheckedView) {
            return
        }
        if (mCheckedView != null) {
            setCheckedStateForView(mCheckedView, false)
        }
        if (v != null) {
            setCheckedStateForView(v, true)
        }
        setCheckedView(v)
    }

    private fun setCheckedStateForView(view: View?, checked: Boolean) {

        // Only RadioButtons change their checked state; any other view is still recorded as the
        // selected one.
        if (view != null && view is RadioButton) {
            view.isChecked = checked
        }
    }

    private fun setCheckedView(mCheckedView: View?) {
        this.mCheckedView = mCheckedView
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }


}
