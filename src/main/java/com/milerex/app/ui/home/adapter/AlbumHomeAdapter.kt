/*
 * Builds the home album list, whose single header row shows a greeting, a card banner, a row of
 * portal tabs and a scrolling strip of group ads. setupHeaderView keeps the SelectedAlbum.
 * onBindHeaderViewHolder hands it to AlbumHomeHeadViewHolder, which shows and fills each section
 * only when its data is non-null. Each portal or ad becomes one inflated child view whose click
 * logs a "tab_click" statistics event and opens an intent built by LKIntentFactory. One portal
 * link instead goes to the listener from setOnGoodClickListener. The holder takes the listener in
 * its constructor, so it must be set before the header holder is created.
 */
package com.milerex.app.ui.home.adapter

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.milerex.R
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.lib.base.LibApplication
import com.milerex.model.Ad
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.widget.CardBannerLayout
import com.milerex.widget.LKNetworkImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class AlbumHomeAdapter(private val refererId: String) : AlbumAdapter(refererId, true) {
    private var listener: ((Ad) -> Unit)? = null

    override fun getAlbumID(): Int {
        return 1
    }

    override fun isHomePage(): Boolean {
        return true
    }

    /**
     * Only holders created after this call receive the listener, because onCreateHeaderViewHolder
     * passes the current value into the holder's constructor.
     */
    fun setOnGoodClickListener(listener: ((Ad) -> Unit)?) {
        this.listener = listener
    }

    private var selectedAlbum: AlbumFragment.SelectedAlbum? = null

    override fun setupHeaderView(selectedAlbum: AlbumFragment.SelectedAlbum) {
        this.selectedAlbum = selectedAlbum
    }

    override fun getHeaderViewCount(): Int {
        return 1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return AlbumHomeHeadViewHolder(parent, getAlbumID(), listener).setRefererId_2(refererId)
    }

    /**
     * The cast assumes that onCreateHeaderViewHolder made this holder. Any other header holder
     * type would throw ClassCastException.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
        //绑定数据
        (holder as AlbumHomeHeadViewHolder).setSelectedAlbum(selectedAlbum)
    }

    class AlbumHomeHeadViewHolder(parent: ViewGroup, private val albumId: Int, private val listener: ((Ad) -> Unit)?) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_home_head_viewholder, parent, false)) {
        //label
        private var lablelView: TextView? = findViewById(R.id.home_head_tv_greeting) as TextView?
        //hotgroup
        private var adLayout: ConstraintLayout? = findViewById(R.id.home_head_hot_group) as ConstraintLayout?
        private var adGroupScroll: HorizontalScrollView? = findViewById(R.id.home_head_group_scrollview) as HorizontalScrollView?
        private var adGroup: LinearLayout? = findViewById(R.id.home_head_group_container) as LinearLayout?
        private var adMoreGroup: TextView? = findViewById(R.id.home_head_more_group) as TextView?
        //portal
        private var portalContainer: LinearLayout? = findViewById(R.id.home_head_portal_container) as LinearLayout?
        //banner
        private var bannerContainer: CardBannerLayout? = findViewById(R.id.home_head_banner) as CardBannerLayout?
        private var layoutTitle: LinearLayout? = findViewById(R.id.home_head_feed_title) as LinearLayout?

        fun setSelectedAlbum(selectedAlbum: AlbumFragment.SelectedAlbum?) {
            // A null album leaves the header as it is. For each section that is present, that
            // section is made visible and filled.
            if (selectedAlbum != null) {
                setLabelView(selectedAlbum.greeting)
                setBanners(selectedAlbum.banner)
                setPortal(selectedAlbum.portals)
                setAds(selectedAlbum.grids)
                // A null feedList counts as empty, so the title stays hidden.
                if ((selectedAlbum.feedList?.count ?: 0) > 0) {
                    layoutTitle?.visibility = View.VISIBLE;
                }
            }
        }

        private fun setLabelView(text: String?) {
            if (text != null) {
                lablelView?.visibility = View.VISIBLE
                lablelView?.text = lablelView2FormatTitle(text)
            }
        }

        private fun lablelView2FormatTitle(text: String): SpannableString {
            // Produces a label such as "05 03  greeting" on the 5th of March: two-digit day,
            // space, two-digit month, two spaces, then the text. The day and month are read from
            // two separate Date() calls in the device's default locale.
            val date = SimpleDateFormat("dd").format(Date())
            val month = SimpleDateFormat("MM").format(Date())
            val spannableString = SpannableString("${date} ${month}  ${text}")
            val textSizeSpan = AbsoluteSizeSpan(21, true)
            // Positions 0 to 2 cover only the two-digit day, so only the day is enlarged to 21
            // dip. The month and the text keep the TextView's size.
            spannableString.setSpan(textSizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableString
        }

        private fun setBanners(banners: ArrayList<Banner>?) {
            if (banners != null) {
                bannerContainer?.visibility = View.VISIBLE
                bannerContainer?.setBannerLayoutParams()
                bannerContainer?.setBanners(banners, albumId)
            }
        }

        private fun setPortal(portals: ArrayList<Ad>?) {
            if (portals != null) {
                portalContainer?.visibility = View.VISIBLE
                // Clearing first keeps repeated binds from adding the same tabs again.
                portalContainer?.removeAllViews()

                var index = 0
                portals.forEach {
                    portalContainer?.addView(generatePortalView(it, index))
                    index += 1
                }
            }
        }

        private fun generatePortalView(item: Ad, index: Int): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_protal, portalContainer, false)
            val logo = view.findViewById<LKNetworkImageView>(R.id.ip_iv_logo)
            val name = view.findViewById<TextView>(R.id.ip_tv_name)

            logo.setImageUrl(item.imageUrl)
            name.text = item.title

            view.tag = item

            view.setOnClickListener {
                // The event id is made from refererId, "_tab_" and the item's uuid. That same
                // value is put into the opened intent as "refererId".
                statisticsService().event("tab_click", "item_id" to "${refererId}_tab_${item.uuid}")

                var u = item.url
                when {
                    // A link containing "featuredfeeds?uid=3" is handed to the listener and does
                    // not start an activity. If no listener is set, the click only logs the event.
                    u?.contains("featuredfeeds?uid=3") == true -> listener?.invoke(item)
                    else -> {
                        // Links containing "topicfeeds" or "blogselection" are replaced with fixed
                        // featuredfeeds routes before parsing. Every other link is parsed
                        // unchanged.
                        when {
                            u?.contains("topicfeeds") == true -> u = "renrirex://featuredfeeds?uid=5"
                            u?.contains("blogselection") == true -> u = "renrirex://featuredfeeds?uid=7"
                        }
                        val uri = Uri.parse(u)
                        val intent = LKIntentFactory.genetatorLKIntent(uri)
                        intent.putExtra("refererId", "${refererId}_tab_${item.uuid}")
                        startActivity(intent)
                    }
                }
            }
            return view
        }

        private fun setAds(ads: ArrayList<Ad>?) {
            if (ads != null) {
                adLayout?.visibility = View.VISIBLE

                // Sets the "more" button's listener again on each bind. It opens the all-groups
                // route tagged with the fixed referer "hot_group_more".
                adMoreGroup?.setOnClickListener {
                    val uri = Uri.parse("renrirex://allgroup")
                    val intent = LKIntentFactory.genetatorLKIntent(uri)
                    intent.putExtra("refererId", "hot_group_more")
                    it.context.startActivity(intent)
                }

                adGroupScroll?.visibility = View.VISIBLE
                // Cleared before refilling for the same reason as the portal container.
                adGroup?.removeAllViews()

                var index = 0
                ads.forEach {
                    adGroup?.addView(generateAdView(it, index))
                    index += 1
                }
            }
        }

        private fun generateAdView(item: Ad, index: Int): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_ad, adGroup, false)
            val logo = view.findViewById<LKNetworkImageView>(R.id.item_ad_iv_logo)
            val title = view.findViewById<TextView>(R.id.item_ad_tv_title)
            val desc = view.findViewById<TextView>(R.id.item_ad_tv_desc)

            logo.setImageUrl(item.imageUrl)
            title.text = item.title
            desc.text = item.shortDesc

            view.tag = item

            view.setOnClickListener  {
                // An ad with no url still shows but does nothing when clicked, and no statistics
                // event is sent.
                if (TextUtils.isEmpty(item.url)) {
                    return@setOnClickListener
                }
                var u = Uri.parse(item.url)
                var q = u.encodedQuery
                // Rebuilds the URI by passing the encoded query back through the builder's
                // query(). The resulting string is used both in the statistics event and as the
                // url parameter of the web route.
                var s = u.buildUpon().clearQuery().query(q).build()
                val url = s.toString()
                // Unlike portal clicks, ad events are keyed by the ad's position in the list
                // rather than by its uuid. They also record the target URL and the refererId.
                LibApplication.instance().statisticsService().event("tab_click", "item_id" to "${refererId}_tab_pic_$index", "navigate_url" to url, "referer_id" to refererId)
                // The rebuilt URL is placed directly after "url=" without extra encoding, and
                // "hide=true" is added as another parameter of the web route.
                val uri = Uri.parse("renrirex://web?hide=true&url=${url}")
                val intent = LKIntentFactory.genetatorLKIntent(uri)
                intent.putExtra("refererId", "${refererId}_tab_pic_$index")
                it.context.startActivity(intent)
            }
            return view
        }
    }
}
