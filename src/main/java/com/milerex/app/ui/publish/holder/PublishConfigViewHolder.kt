/*
 * Builds a form from one attribute group. setup clears the row, adds a header with the group
 * title, then adds one row per attribute. Attributes without options become free-text rows, and
 * each edit is written straight back into the attribute's value. Attributes with options become
 * tappable rows that open a single-choice dialog. The PublishAttribute objects are the shared
 * state: rows read value, userAttr, isError and currentPosition when built, and write value and
 * currentPosition as the user edits, so the caller reads the answers back from the same objects.
 */
package com.milerex.app.ui.publish.holder

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.PublishAttribute
import com.milerex.model.PublishAttributeGroup
import com.milerex.util.LKUtil

class PublishConfigViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.publish_config_group_holder) {
    /**
     * The layout root must be a LinearLayout, and rows are appended to it in attribute order.
     */
    private val root: LinearLayout = itemView as LinearLayout

    fun setup(attributeGroup: PublishAttributeGroup?) {
        if (attributeGroup == null) return
        // Clearing first means a second setup on a recycled holder rebuilds the rows instead of
        // stacking them. Each rebuild inflates fresh fields, so old text watchers and click
        // listeners go away with their views.
        root.removeAllViews()
        val inflater: LayoutInflater = LayoutInflater.from(context)
        addHeaderTextView(inflater, "" + attributeGroup.title)
        // A group with a null or empty attribute list still shows its header.
        if (attributeGroup.attributesList.isNullOrEmpty()) return
        for (attribute: PublishAttribute in attributeGroup.attributesList!!) {
            addConfigView(inflater, attribute)
        }
    }

    private fun addHeaderTextView(inflater: LayoutInflater, sequence: CharSequence?) {
        if (sequence == null) return
        val textView: TextView = inflater.inflate(R.layout.publish_config_group_header, root, false) as TextView
        textView.text = sequence
        root.addView(textView)
    }

    private fun addConfigView(inflater: LayoutInflater, config: PublishAttribute?) {
        if (config == null) return
        val view: View
        // A null options array picks the free-text row. Any non-null array, even an empty one,
        // picks the choice row.
        if (config.options == null) {
            view = inflater.inflate(R.layout.publish_config_input, root, false)
            val label: TextView = view.findViewById(R.id.label)
            val input: EditText = view.findViewById(R.id.input)
            if (config.desc != null) {
                label.text = config.desc
            }
            if (config.reminder != null) {
                input.hint = config.reminder
            }
            // A non-empty userAttr fills the model only while it has no value yet, and is copied
            // into config.value so the model and the field agree.
            if (config.value == null && !TextUtils.isEmpty(config.userAttr)) {
                config.value = config.userAttr
                input.setText(config.userAttr)
            }
            // An existing value wins over userAttr. For example, value "B" with userAttr "A" shows
            // "B", while value null with userAttr "A" shows "A".
            if (config.value != null) {
                input.setText(config.value)
            }
            if (config.isError) {
                // Error rows get 3 pixels of padding so the red stroke background shows around the
                // content. Rows without an error get zero padding and a plain white background.
                view.setPadding(3, 3, 3, 3)
                view.setBackgroundResource(R.drawable.button_red_stroke)
            } else {
                view.setPadding(0, 0, 0, 0)
                view.setBackgroundResource(R.color.white)
            }
            // The watcher is added after the initial setText, so filling the field does not go
            // through it. From then on every change overwrites config.value, and clearing the
            // field stores an empty string rather than null.
            input.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    config.value = s.toString()
                }
            })
        } else {
            view = inflater.inflate(R.layout.publish_config_singlechoice, root, false)
            val label: TextView = view.findViewById(R.id.label)
            val input: TextView = view.findViewById(R.id.input)
            if (config.desc != null) {
                label.text = config.desc
            }
            if (config.reminder != null) {
                input.hint = config.reminder
            }
            // Same rule as the text input: a non-empty userAttr fills a value not yet set.
            if (config.value == null && !TextUtils.isEmpty(config.userAttr)) {
                config.value = config.userAttr
                input.text = config.userAttr
            }
            if (config.value != null) input.text = config.value
            if (config.isError) {
                view.setPadding(3, 3, 3, 3)
                view.setBackgroundResource(R.drawable.button_red_stroke)
            } else {
                view.setPadding(0, 0, 0, 0)
                view.setBackgroundResource(R.color.white)
            }
            // The whole row is the tap target, not just the value text.
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showConfigDialog(config, input)
                }
            })
        }
        root.addView(view)
    }

    private fun showConfigDialog(config: PublishAttribute?, textView: TextView) {
        // A null config or a null options array opens no dialog.
        if (config?.options == null) return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(config.reminder)
        // currentPosition marks which item starts checked. Choosing item i stores both the option
        // text and i, so reopening the dialog shows the same item checked, and the dialog closes
        // on the first choice.
        builder.setSingleChoiceItems(config.options, config.currentPosition, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                config.value = config.options!![i]
                config.currentPosition = i
                textView.text = config.value
                di.dismiss()
            }
        })
        val dialog = builder.create()
        dialog.show()

        //需要动态显示对话框,在设置items之后执行
        if ((config.options?.size ?: 0) > 5) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dip2px(context, 320f))
        }
    }
}
