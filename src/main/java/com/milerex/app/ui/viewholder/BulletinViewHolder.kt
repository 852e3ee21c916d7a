/*
 * Header block that lays out banner images in a GridLayout and opens each banner's link when it is
 * tapped. The usable width is the parent's width minus a 32-dip margin, taken at construction. If
 * the parent is not measured yet, setupActivities takes the screen width instead. setupActivities
 * rebuilds every image view from the array and hides the whole item when the array is null or
 * empty. Each image keeps its Banner in its tag, and onClick reads it back to build the intent.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.milerex.R
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.widget.LKNetworkImageView

class BulletinViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.commodity_discovery_header_bulletin_layout), View.OnClickListener, OnExposedListener {


    private val gridLayout: GridLayout = itemView.findViewById(R.id.bulletin_layout)
    private var parentWidth = 0
    private var mGaPage: String = ""

    override fun onExposed() {

    }

    init {
        // parent.width is 0 before layout, which makes this value non-positive; setupActivities
        // then falls back to the screen width.
        this.parentWidth = parent.width - LKUtil.dip2px(context, 32f)
    }


    fun setupActivities(bulletins: Array<Banner>?) {
        if (parentWidth <= 0) {
            parentWidth = context.resources.displayMetrics.widthPixels - LKUtil.dip2px(context, 32f)
        }
        // Cleared first, so binding again with new banners replaces the old views instead of
        // appending to them.
        gridLayout.removeAllViews()
        if (bulletins != null && bulletins.isNotEmpty()) {
            itemView.visibility = View.VISIBLE
            bulletins.forEach {
                val view = generateActivityView(it)
                gridLayout.addView(view)
            }
        } else {
            itemView.visibility = View.GONE
        }

    }

    fun setGaPage(pageName: String) {
        mGaPage = pageName
    }

    private fun generateActivityView(bulletin: Banner): View {
        val v = LKNetworkImageView(itemView.context)
        val layoutParams = GridLayout.LayoutParams()
        // Worked example with parentWidth 1000 and the 8-dip gap converting to 16: the width is
        // (1000 - 16) / 2 = 492 and the height is 492 * 0.56, truncated to 275.
        if (bulletin.shape == 0) {// two per row
            layoutParams.setGravity(Gravity.CENTER)
            layoutParams.width = (parentWidth - LKUtil.dip2px(context, 8f)) / 2
            layoutParams.height = (layoutParams.width * 0.56f).toInt()
        } else {// spans both columns
            // Any non-zero shape fills both columns at full width; with parentWidth 1000 the
            // height is 1000 * 0.23 = 230.
            layoutParams.setGravity(Gravity.FILL)
            layoutParams.columnSpec = GridLayout.spec(0, 2)
            layoutParams.width = parentWidth
            layoutParams.height = (layoutParams.width * 0.23f).toInt()
        }
        v.layoutParams = layoutParams
        v.isClickable = true
        // onClick reads the bulletin back from the tag.
        v.tag = bulletin
        v.setOnClickListener(this)
        v.layoutParams = layoutParams
        v.setRoundRadius(5)
        v.setImageUrl(bulletin.imageUrl, layoutParams.width, layoutParams.height)
        return v
    }

    fun setTitleView(title: String) {
        // An empty title hides the title view; otherwise the view is shown with the text.
        if (TextUtils.isEmpty(title)) {
            findViewById<View>(R.id.bullet_title_tv).visibility = View.GONE
        } else {
            findViewById<View>(R.id.bullet_title_tv).visibility = View.VISIBLE
            (findViewById<View>(R.id.bullet_title_tv) as TextView).text = title
        }
    }


    override fun onClick(v: View) {
        // Only images built by generateActivityView register this listener, and each of them is
        // tagged with its Banner.
        val bullet = v.tag as Banner
        if (null != bullet) {
            // The banner's url is parsed into a Uri, and LKIntentFactory builds from it the intent
            // that is started.
            val uri = Uri.parse(bullet.url)
            startActivity(LKIntentFactory.genetatorLKIntent(uri))
        }
    }

}
