/*
 * Feeds LKGridPopupWindow one centred TextView per publisher. onCreateView builds the bare cell,
 * onBindView fills in the name and wires a tap to the activity's publish, and getCount sizes the
 * grid from the list.
 */
package com.milerex.app.ui.group

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.app.ui.dialog.LKGridPopupWindow
import com.milerex.model.Publisher
import com.milerex.util.LkDimens

/**
 * One cell per publisher in the topic's publish popup; a tap publishes with that publisher.
 */
class PublishPopupGridAdapter(
    private val publishers: List<Publisher>,
    private val activity: GroupTopicActivity
) : LKGridPopupWindow.PopupGridAdapter {

    override fun onCreateView(parent: ViewGroup): View {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER
        textView.setPadding(0, LkDimens.DIMEN_16, 0, LkDimens.DIMEN_16)
        // -0x1 is the ARGB int with every bit set, which is opaque white.
        textView.setTextColor(-0x1)
        return textView
    }

    override fun onBindView(itemView: View, position: Int) {
        val publisher = publishers[position]
        (itemView as TextView).text = publisher.name
        // The listener is replaced on every bind, so a reused cell publishes with the publisher of
        // its latest position.
        itemView.setOnClickListener { activity.publish(publisher) }
    }

    override fun getCount(): Int = publishers.size
}
