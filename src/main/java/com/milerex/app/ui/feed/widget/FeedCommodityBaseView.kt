/*
 * Renders the product card attached to a feed, built from exactly one of its commodity, deal,
 * promotion or spu entries. init inflates the layout through the overridable inflateRootView and
 * looks up the views. setFeed then maps the chosen source onto one shared setCommodityInfo call,
 * which fills the image, title, prices, description and the deal or promotion state. Subclasses
 * change the card through inflateRootView, setImageSrc, setDealView and getIconVisi. The nullable
 * view fields cover views that an overriding layout may leave out.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.milerex.R
import com.milerex.model.Feed
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull
import com.milerex.widget.CornerImageView
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.RichViewClickListener
import com.milerex.widget.richtext.RichTextView

//关联商品的view
open class FeedCommodityBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

  protected val mCommodityTitleTv: RichTextView
  protected var mCommodityTextTv: RichTextView?
  private val mCommodityContentLay: LinearLayout?
  private val mCommodityInfoLay: View
  protected var mCommodityInfoImg: LKNetworkImageView?
  private val mCommodityPriceTv: TextView
  protected var mDealStateTv: TextView?
  protected var mCommodityCountTv: TextView? = null
  protected var mCommodityCornerInfoImg: CornerImageView? = null
  private val mCommodityOriPriceTv: TextView
  protected var mFeed: Feed? = null

  init {
    inflateRootView();

    mCommodityTitleTv = findViewById(R.id.commodity_title_tv)
    mCommodityTextTv = findViewById(R.id.commodity_text_tv)

    mCommodityContentLay = findViewById(R.id.commodity_content_lay)

    mCommodityInfoLay = findViewById(R.id.commodity_lay)
    mCommodityInfoImg = findViewById(R.id.commodity_img)
    mCommodityPriceTv = findViewById(R.id.commodity_price_tv)
    mDealStateTv = findViewById(R.id.deal_state_tv)
    mCommodityCountTv = findViewById(R.id.commodity_count_tv)
    mCommodityOriPriceTv = findViewById(R.id.commodity_original_price_tv)
    // The original price is always drawn struck through. The assignment replaces the paint's flags
    // with that single flag.
    mCommodityOriPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
  }

  /**
   * This runs from the base init, before any subclass property is initialised, so an override must
   * not rely on subclass state. Its layout must contain every id that init assigns to a non-null
   * field.
   */
  open fun inflateRootView() {
    LayoutInflater.from(context).inflate(R.layout.commodity_layout, this, true)
  }

  /**
   * Title and description share one span handler. @ values are parsed with toInt, so a non-numeric
   * value throws, and unknown span types are ignored.
   */
  fun setClickListener(feedInfoListener: View.OnClickListener, richViewClickListener: RichViewClickListener) {
    mCommodityInfoLay.setOnClickListener(feedInfoListener)
    // span types: 1 = @user, 2 = forwarded @user, 3 = link
    val spanClickListener = { type: Int, value: String -> when(type) {
      1 -> { richViewClickListener.onAtClick(value.toInt()) }
      2 -> { richViewClickListener.onForwardAtClick(value.toInt()) }
      3 -> { richViewClickListener.onLinkClick(value) }
      else -> {}
    } }
    mCommodityTitleTv.setOnSpanClickListener(spanClickListener)
    mCommodityTextTv?.setOnSpanClickListener(spanClickListener)
  }

  /**
   * The first non-null source wins, in the order commodity, deal, promotion, spu, so a feed
   * carrying both a deal and a promotion shows the deal. With none, it returns false and leaves
   * the views as they were, although mFeed is still replaced.
   */
  open fun setFeed(feed: Feed): Boolean {
    val commodity = feed.commodity
    val deal = feed.deal
    val promotion = feed.promotion
    val spu = feed.spu
    this.mFeed = feed
    when {
      commodity != null -> {
        setCommodityInfo(false, feed.highlight, commodity.title, commodity.showTitle, commodity.text,
          commodity.imageUrl, commodity.price, commodity.oldPrice, commodity.freeShip, null, 0)
        return true
      }
      deal != null -> {
        // A deal passes no description, so the text view is hidden. Its selling point becomes the
        // red title prefix.
        setCommodityInfo(true, feed.highlight, deal.title, deal.sellingPoint, null,
          deal.imageUrl, deal.price, deal.originPrice, deal.isFreeShipping, deal.state, deal.itemCount)
        return true
      }
      promotion != null -> {
        setCommodityInfo(false, feed.highlight, promotion.title, "", promotion.text,
          promotion.imageUrl, promotion.price, promotion.oldPrice, promotion.isFreeShip, promotion.state, 0)
        return true
      }
      spu != null -> {
        // An spu has no original price and never ships free, so the original-price line is
        // cleared.
        setCommodityInfo(false, feed.highlight, spu.title, "", spu.text,
          spu.imageUrl, spu.price, null, false, null, 0)
        return true
      }
      else -> return false
    }
  }


  fun setCommodityDescGone() {
    mCommodityTextTv?.visibility = View.GONE
  }

  private fun setCommodityInfo(isDeal: Boolean, isHightlight: Boolean, pTitle: String?, showTitle: String?, pText: String?, imageUrl: String?, pPrice: String?, oldPrice: String?, isFreeShip: Boolean, openState: String?, commodityCount: Int?) {
    setImageSrc(imageUrl)
    // A non-empty showTitle is prepended inside a red font tag: showTitle "A" with pTitle "B"
    // gives a red A directly followed by B.
    var title = if (!showTitle.isNullOrEmpty())  "<font color=\"#ef5350\">$showTitle</font>${pTitle.toNotNull()}" else pTitle
    // When icons are enabled, highlight takes priority over the deal icon. Either case replaces
    // the composed title with the marker plus pTitle, dropping the showTitle prefix.
    if (isHightlight && getIconVisi()) {
      title = "[highlight] $pTitle"
      mCommodityTitleTv.setHighLightDrawable(resources.getDrawable(R.drawable.icon_more_highlight))
    }else if (isDeal && getIconVisi()) {
      title = "[highlight] $pTitle"
      mCommodityTitleTv.setHighLightDrawable(resources.getDrawable(R.drawable.icon_deal))
    }
    mCommodityTitleTv.setRichText(title)
    // A free-shipping item gets a suffix after its price, and the currency sign is always
    // prepended.
    var price = if (isFreeShip) "$pPrice 包邮" else pPrice
    mCommodityPriceTv.text = "¥$price"
    // A missing original price clears the text but leaves the view visible.
    if (oldPrice != null) {
      mCommodityOriPriceTv.text = "原价：¥$oldPrice"
    } else {
      mCommodityOriPriceTv.text = ""
    }
    // This runs only when the layout has both the description view and its container. Newlines
    // become spaces, and the container's top margin is 16dp with text or 0 without, so an empty
    // description leaves no gap. The params must be LinearLayout.LayoutParams and are set back to
    // take effect.
    if (mCommodityTextTv != null && mCommodityContentLay != null) {
      val layoutParams = mCommodityContentLay.layoutParams as LinearLayout.LayoutParams?
      if (!pText.isNullOrEmpty()) {
        mCommodityTextTv?.setRichText(pText?.replace("\n", " "))
        mCommodityTextTv?.visibility = View.VISIBLE
        layoutParams!!.topMargin = LKUtil.dip2px(context, 16f)
      } else {
        mCommodityTextTv?.visibility = View.GONE
        layoutParams!!.topMargin = 0
      }
      mCommodityContentLay.layoutParams = layoutParams
    }
    // Deal titles get one line and all others two.
    if (isDeal) {
      mCommodityTitleTv.maxLines = 1
    } else {
      mCommodityTitleTv.maxLines = 2
    }
    // Deals show state and count, promotion-kind feeds show state only, and any other card hides
    // the state view. A promotion entry on a feed of another kind also hides it.
    if (isDeal) {
      setDealView(openState, commodityCount)
    } else if (mFeed?.kind == Feed.PROMOTION_COMMODITY_TYPE) {
      setPromotionView(openState)
    } else {
      if (mDealStateTv != null && mDealStateTv != null) {
        mDealStateTv!!.visibility = View.GONE
      }
    }
  }

  internal open fun setImageSrc(imageUrl: String?) {
    mCommodityInfoImg?.setImageUrl(imageUrl)
  }

  /**
   * The state appears only when it is non-empty. The count appears only above 1: null becomes 0
   * and is hidden, 1 is hidden, and 3 shows the count text with 3.
   */
  internal open fun setDealView(openState: String?, commodityCount: Int?) {
    if (mDealStateTv != null) {
      if (!TextUtils.isEmpty(openState)) {
        mDealStateTv!!.visibility = View.VISIBLE
        mDealStateTv!!.text = openState
      } else {
        mDealStateTv!!.visibility = View.GONE
      }
    }
    if (commodityCount ?: 0 > 1) {
      mCommodityCountTv?.visibility = View.VISIBLE
      mCommodityCountTv?.setText("共"+(commodityCount ?: 0) +"件")
    } else {
      mCommodityCountTv?.visibility = View.GONE
    }
  }

  /**
   * This follows the same empty-means-hidden rule as the deal state and never touches the count
   * view.
   */
  protected fun setPromotionView(openState: String?) {
    if (TextUtils.isEmpty(openState)) {
      mDealStateTv?.visibility = View.GONE
    } else {
      mDealStateTv?.visibility = View.VISIBLE
      mDealStateTv?.text = openState
    }
  }

  /**
   * An override returning false suppresses both title icons and keeps the composed title.
   */
  internal open fun getIconVisi(): Boolean = true
}
