/*
 * Binds up to two ads into a home-page view holder with a left and a right slot, each with a
 * label, title, image and clickable container. setupViews resolves each view once at construction
 * and sends the more-group link to a deep link. setup fills the slots from the first two array
 * entries and attaches click handlers through setListener. An ad click logs a statistics event and
 * opens the ad address inside a web deep link.
 */
package com.milerex.app.ui.home.ViewHolder

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Ad
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

class AdViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.ad_layout) {

    private var mLeftLay: View? = null
    private var mRightLay: View? = null

    private var mLeftLabel: TextView? = null
    private var mLeftTitle: TextView? = null
    private var mLeftImage: LKNetworkImageView? = null

    private var mRightLabel: TextView? = null
    private var mRightTitle: TextView? = null
    private var mRightImage: LKNetworkImageView? = null

    init {
        // Views are resolved here so that setup can fill them; setup skips any slot field that is
        // still null.
        setupViews()
    }

    private fun setupViews() {
        mLeftLay = findViewById(R.id.left_lay)
        mRightLay = findViewById(R.id.right_lay)

        mLeftLabel = findViewById(R.id.left_label) as TextView
        mLeftTitle = findViewById(R.id.left_title) as TextView
        mLeftImage = findViewById(R.id.left_image) as LKNetworkImageView

        mRightLabel = findViewById(R.id.right_label) as TextView
        mRightTitle = findViewById(R.id.right_title) as TextView
        mRightImage = findViewById(R.id.right_image) as LKNetworkImageView

        findViewById<View>(R.id.more_group).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val uri = Uri.parse("renrirex://allgroup")
                val inetnt = LKIntentFactory.genetatorLKIntent(uri)
                view.context.startActivity(inetnt)
            }
        })
    }

    fun setup(ads: Array<Ad>?) {
        // The exposure event is logged before the empty check, so it also fires for null or empty
        // arrays.
        statisticsService().event(StatisticsEvent.Builder().page("home").eventType("expose").name("ad").build())
        if (ads == null || ads.isEmpty()) {
            return
        }

        // A one-element array fills only the left slot, and the right slot keeps what it showed
        // before. Entries beyond the second are ignored.
        if (ads.size >= 1) {
            if (mLeftLabel != null) {
                mLeftLabel!!.text = ads[0].title
            }
            if (mLeftTitle != null) {
                mLeftTitle!!.text = ads[0].label
            }
            if (mLeftImage != null) {
                mLeftImage!!.setImageUrl(ads[0].imageUrl)
            }

            setListener(mLeftLay, ads[0].url)
        }

        if (ads.size > 1) {
            if (mRightLabel != null) {
                mRightLabel!!.text = ads[1].title
            }
            if (mRightTitle != null) {
                mRightTitle!!.text = ads[1].label
            }
            if (mRightImage != null) {
                mRightImage!!.setImageUrl(ads[1].imageUrl)
            }

            setListener(mRightLay, ads[1].url)
        }
    }

    protected fun setListener(view: View?, url: String?) {
        // A null view or url leaves any earlier click listener on that view in place.
        if (view == null || url == null) {
            return
        }
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                statisticsService().event(StatisticsEvent.Builder().page("home").eventType("click").name("ad").more(url).build())
                val uri = Uri.parse(url)
                // The address is rebuilt by clearing its query and setting the encoded query
                // again. The result is then appended as is after url= in a web deep link that also
                // carries hide=true.
                val query = uri.encodedQuery
                val nuri = uri.buildUpon().clearQuery().query(query).build()

                val intent = Uri.parse("renrirex://web?hide=true&url=" + nuri.toString())
                val inetnt = LKIntentFactory.genetatorLKIntent(intent)
                context.startActivity(inetnt)
            }
        })
    }
}
