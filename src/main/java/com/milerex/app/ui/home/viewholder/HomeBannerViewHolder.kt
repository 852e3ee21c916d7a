/*
 * Fills the home page header from one SelectedAlbum: a dated greeting, a card banner carousel, a
 * row of portal tiles and a horizontally scrolling row of ad tiles. setSelectedAlbum is the single
 * entry point and hands each part of the album to its own setter. Each setter makes its section
 * visible; for portals and ads it also clears the container and inflates one child view per item.
 * Each tile keeps its Ad as the view tag, and its click handler logs a "tab_click" event and opens
 * a route built from the item's url, passing a refererId extra.
 */
package com.milerex.app.ui.home.viewholder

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
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.ViewholderHomeBannerBinding
import com.milerex.model.Ad
import com.milerex.model.Banner
import com.milerex.model.SelectedAlbum
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.widget.CardBannerLayout
import com.milerex.widget.LKNetworkImageView

import java.text.SimpleDateFormat
import java.util.Date

class HomeBannerViewHolder(parent: ViewGroup, private val albumId: Int, private val listener: ((Ad) -> Unit)?) : BaseHeaderViewHolder(parent.context, parent, R.layout.viewholder_home_banner) {

    /**
     * Used only to reset the ad section in setAds; the other views are looked up by id in init.
     */
    private val binding: ViewholderHomeBannerBinding = DataBindingUtil.bind(itemView)!!
    private var labelView: TextView? = null

    private var adRoot: ConstraintLayout? = null
    private var adScrollView: HorizontalScrollView? = null
    private var adContainer: LinearLayout? = null
    private var adMore: TextView? = null

    private var portalContainer: LinearLayout? = null

    private var banner: CardBannerLayout? = null

    /**
     * Each section is looked up once, and the setters reach these nullable references through safe
     * calls, so a section whose id is absent is skipped.
     */
    init {
        labelView = this.findViewById(R.id.home_head_tv_greeting)
        adRoot = this.findViewById(R.id.home_head_hot_group)
        adScrollView = this.findViewById(R.id.home_head_group_scrollview)
        adContainer = this.findViewById(R.id.home_head_group_container)
        adMore = this.findViewById(R.id.home_head_more_group)

        portalContainer = this.findViewById(R.id.home_head_portal_container)
        banner = this.findViewById(R.id.home_head_banner)
    }

    /**
     * A null album changes nothing, so the views keep whatever the previous bind set; each setter
     * likewise ignores a null part.
     */
    fun setSelectedAlbum(selectedAlbum: SelectedAlbum?) {
        if (selectedAlbum != null) {
            setLabelView(selectedAlbum.greeting)
            setBanners(selectedAlbum.banner)
            setPortal(selectedAlbum.portals)
            setAds(selectedAlbum.grids)
        }
    }

    private fun setLabelView(title: String?) {
        if (title != null) {
            labelView?.let {
                it.visibility = View.VISIBLE
                it.text = getFormatTitle(title)
            }
        }
    }

    // "dd MM  title", with the day digits shown in a larger size
    private fun getFormatTitle(title: String): SpannableString {
        // SimpleDateFormat uses the default locale and time zone, and Date() is read twice, so the
        // day and the month come from two separate clock reads.
        val dayFormat = SimpleDateFormat("dd")
        val monthFormat = SimpleDateFormat("MM")
        val day = dayFormat.format(Date())
        val mouth = monthFormat.format(Date())

        val title = SpannableString(day + " " + mouth + "  " + title)
        // The span covers indices 0 to 2, the two day digits: on day 5 of month 3 the text is "05
        // 03  title" and only "05" is drawn at 21dp.
        val span = AbsoluteSizeSpan(21, true)
        title.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return title
    }

    private fun setBanners(banners: ArrayList<Banner>?) {
        if (banners != null) {
            banner?.let {
                it.visibility = View.VISIBLE
                it.setBannerLayoutParams()
                it.setBanners(banners, albumId)
            }
        }
    }

    private fun setPortal(portals: ArrayList<Ad>?) {
        if (portals != null) {
            portalContainer?.let {
                it.visibility = View.VISIBLE
                // Clearing first keeps a rebind from stacking a second set of tiles; i counts up
                // from 0, giving each tile its position.
                it.removeAllViews()
                var i = 0
                portals.forEach { portalBean ->
                    val child = generatePortalView(portalBean, i++)
                    it.addView(child)
                }
            }
        }
    }

    private fun generatePortalView(item: Ad, index: Int): View {
        val child = LayoutInflater.from(context).inflate(R.layout.item_protal, portalContainer, false)
        val img = child.findViewById<LKNetworkImageView>(R.id.ip_iv_logo)
        val title = child.findViewById<TextView>(R.id.ip_tv_name)

        img.setImageUrl(item.imageUrl)
        title.text = item.title
        child.tag = item

        child.setOnClickListener {
            // The event is logged before the url check, so a tile with no url still records a
            // click.
            StatisticsHelper.event("tab_click", EventProp.itemId(refererId + "_tab_" + item.uuid))

            var url = item.url
            if (url == null) {
                return@setOnClickListener
            }

            // The checks run in order and the first match wins: the uid=3 feed goes to the
            // constructor's listener, and rn_ links go to LKUtil.startUrl. topicfeeds or
            // blogselection urls are rewritten to featuredfeeds with uid 5 or 7 and then fall
            // through to the generic intent; any other url is opened as it is.
            if (url?.contains("featuredfeeds?uid=3") == true) {
                listener?.invoke(item)
                return@setOnClickListener
            } else if (url?.contains("renrirex://rn_") == true) {
                LKUtil.startUrl(context, url, refererId + "_tab_" + item.uuid)
                return@setOnClickListener
            } else if (url?.contains("topicfeeds") == true) {
                url = "renrirex://featuredfeeds?uid=5"
            } else if (url?.contains("blogselection") == true) {
                url = "renrirex://featuredfeeds?uid=7"
            }

            val intent = LKIntentFactory.genetatorLKIntent(Uri.parse(url))
            intent.putExtra("refererId", refererId + "_tab_" + item.uuid)
            startActivity(intent)
        }

        return child
    }

    private fun setAds(hotGroups: ArrayList<Ad>?) {
        // homeHeadHotGroup is the binding field for the same home_head_hot_group view as adRoot,
        // so the section is hidden first and shown again only when hotGroups is non-null.
        binding.homeHeadHotGroup.visibility = View.GONE
        if (hotGroups != null) {
            adRoot?.visibility = View.VISIBLE

            // The more button opens the allgroup route with a fixed refererId, whatever the items
            // are.
            adMore?.setOnClickListener {
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://allgroup"))
                intent.putExtra("refererId", "hot_group_more")
                it.context.startActivity(intent)
            }

            adScrollView?.visibility = View.VISIBLE
            adContainer?.let { adContainer ->
                adContainer.removeAllViews()

                var i = 0
                hotGroups.forEach { item ->
                    val child = generateAdView(item, i++)
                    adContainer.addView(child)
                }
            }
        }
    }

    private fun generateAdView(item: Ad, index: Int): View {
        val child = LayoutInflater.from(context).inflate(R.layout.item_ad, adContainer, false)
        val img = child.findViewById<LKNetworkImageView>(R.id.item_ad_iv_logo)
        val title = child.findViewById<TextView>(R.id.item_ad_tv_title)
        val desc = child.findViewById<TextView>(R.id.item_ad_tv_desc)

        img.setImageUrl(item.imageUrl)
        title.text = item.title
        desc.text = item.shortDesc

        child.tag = item

        child.setOnClickListener {
            // isEmpty covers both a null and an empty url, so such tiles log nothing and open
            // nothing.
            if (TextUtils.isEmpty(item.url)) {
                return@setOnClickListener
            }

            // The url is rebuilt by clearing its query and setting it again from the encoded query
            // through Uri.Builder.query, which encodes its argument; the result is both logged and
            // embedded after url= in the web route.
            val _uri = Uri.parse(item.url)
            val query = _uri.encodedQuery

            val newUrl = _uri.buildUpon().clearQuery()
                    .query(query)
                    .build().toString()

            StatisticsHelper.event("tab_click",
                    EventProp.itemId(refererId + "_tab_pic_" + index),
                    EventProp.navigateUrl(newUrl),
                    EventProp.refererId(refererId)
            )

            // The web route gets hide=true and the rebuilt url, and the tile's index, not the ad's
            // uuid, identifies it in both the event and the refererId extra.
            val uri = Uri.parse("renrirex://web?hide=true&url=$newUrl")
            val intent = LKIntentFactory.genetatorLKIntent(uri)
            intent.putExtra("refererId", refererId + "_tab_pic_" + index)
            it.context.startActivity(intent)
        }

        return child
    }
}
