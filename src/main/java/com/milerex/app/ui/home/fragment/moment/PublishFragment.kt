/*
 * Shows an overlay of publish choices as a grid added on top of a container. Each grid entry
 * carries an icon, a label and a URI. Tapping an entry logs a click event, starts the activity
 * that LKIntentFactory builds from that URI, and pops the overlay off the back stack. Tapping the
 * overlay's background also pops it.
 */
package com.milerex.app.ui.home.fragment.moment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.toNotNull
import com.milerex.widget.recyclerview.itemdecoration.DividerGridItemDecoration

class PublishFragment : BaseFragment() {
    companion object {
        /**
         * Each of these URIs is parsed and turned into the launch intent for its grid entry.
         */
        private const val publishPostSchema = "renrirex://publishpost"
        private const val publishAlbumSchema = "renrirex://album"
        private const val publishCommoditySchema = "renrirex://publishcommodity"

        fun show(context: FragmentActivity,
                 containerId: Int,
                 tag: String,
                 refererId: String): PublishFragment {

            val ft = context.supportFragmentManager.beginTransaction()
            val fragment = PublishFragment()
            val bundle = Bundle()
            // The caller's refererId is kept in the arguments under the key "refererId".
            bundle.putString("refererId", refererId)
            fragment.arguments = bundle

            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            ft.add(containerId, fragment, tag)
            ft.setCustomAnimations(
                    R.anim.popup_gradient_enter,
                    R.anim.popup_gradient_exit,
                    R.anim.popup_gradient_enter,
                    R.anim.popup_gradient_exit)
            // Putting the transaction on the back stack lets popBackStack, and the system back
            // button, remove the overlay again.
            ft.addToBackStack(null)
            // Allows showing after the activity has saved its state, but the transaction may then
            // be lost when that state is restored.
            ft.commitAllowingStateLoss()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = inflater.inflate(R.layout.publish_layout, container, false)
        ret.apply {
            // A clickable root takes taps on empty space, so they dismiss the overlay rather than
            // reaching views underneath.
            isClickable = true
            setOnClickListener {
                fragmentManager?.popBackStack()
            }
        }
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns, so the three entries fill a single row.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerGridItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = Adapter()
        }
    }


    /**
     * Inner, so its holders can reach the fragment's context and fragmentManager.
     */
    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.setup(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        /**
         * The order here is the order in the grid, left to right.
         */
        private val items = arrayOf(
                PublishItem(R.drawable.icon_publish_photo, "发布图文", publishPostSchema),
                PublishItem(R.drawable.icon_publish_album, "发布专辑", publishAlbumSchema),
                PublishItem(R.drawable.icon_publish_commodity, "发布商品链接", publishCommoditySchema)
        )

        inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.publish_grid_item,
                parent, false)), View.OnClickListener {

            // itemView is already set by the superclass constructor, so the listener can be
            // attached here before the fields below are initialised.
            init {
                itemView.setOnClickListener(this)
            }

            private val imageView = itemView.findViewById<ImageView>(android.R.id.icon)
            private val textView = itemView.findViewById<TextView>(android.R.id.title)
            // Stored by setup so onClick, which only receives the view, knows which entry was
            // tapped; binding the holder to another position overwrites them.
            private var name: String? = null
            private var activityUrl: String? = null

            fun setup(item: PublishItem): Unit {
                activityUrl = item.activityUrl
                name = item.title
                imageView.setImageResource(item.iconId)
                textView.text = item.title
            }

            override fun onClick(v: View) {
                // Logs a "click" event on page "moment", using the entry's label as the button
                // name.
                StatisticsHelper.event("click", EventProp.pageName("moment"), EventProp.btnName(name.toNotNull()))
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse(activityUrl))
                v.context.startActivity(intent)
                // Closes the overlay after launching, so going back from the new screen does not
                // show it again.
                fragmentManager?.popBackStack();
            }
        }
    }

    /**
     * Plain data for one grid entry: drawable id, label and the URI to open.
     */
    private class PublishItem(var iconId: Int, var title: String, var activityUrl: String)
}
