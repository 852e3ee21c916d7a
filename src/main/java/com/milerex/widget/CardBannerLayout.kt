/*
 * Shows banners as rounded, card-like pages in a pager wrapped by LooperViewPagerAdapter, with a
 * circle indicator. A click logs a statistics event before opening the banner's link. setBanners
 * hides the view on null and skips rebuilding when lkEquals finds the list unchanged. It passes
 * true to the pager's auto-scrolling and paging switches only when there is more than one banner,
 * then hands over the wrapped adapter. The page transformer fades and shrinks pages as they move
 * off centre, and setBannerLayoutParams can narrow the pager to the screen width minus the side
 * margins.
 */
package com.milerex.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.MyViewPager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.model.Banner
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.util.ScreenUtils
import com.milerex.util.lkEquals
import com.milerex.widget.viewpagerindicator.CirclePageIndicator

/**
 * Banner 容器
 */

class CardBannerLayout : FrameLayout {
    private val mViewPager: MyViewPager
    private val mIndicator: CirclePageIndicator
    private var adapter: BannerPagerAdapter? = null

    constructor(context: Context): this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0): super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true)
        mViewPager = findViewById<View>(R.id.viewPager) as MyViewPager
        mIndicator = findViewById<View>(R.id.indicator) as CirclePageIndicator

        val res = context.resources
        val screenWith = res.displayMetrics.widthPixels
        val lp = mViewPager.layoutParams
        lp.height = screenWith * 400 / 1080
        lp.width = screenWith
        mViewPager.layoutParams = lp
        // Sets a gap between neighbouring pages so the cards stay apart.
        mViewPager.pageMargin = LkDimens.DIMEN_10
        mViewPager.setPageTransformer(true, object: ViewPager.PageTransformer{
            override fun transformPage(page: View, position: Float) {
                // position is the page's offset from the centre: at 0.1, alpha and scale are both
                // 0.9. Scale stops at 0.85 from an offset of 0.15, and alpha stops at 0.5 from an
                // offset of 0.5, so the side cards stay partly visible.
                page.alpha = Math.max(0.5f, 1 - Math.abs(position))
                val scale = Math.max(0.85f, 1 - Math.abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }

        })
    }

    fun setBanners(banners: ArrayList<Banner>?, albumId: Int){
        if(null==banners){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // An unchanged list leaves the current pages and the current position in place.
        if(null != adapter && adapter!!.banners.lkEquals(banners)){
            return
        }
        if(banners.size>1) {
            mIndicator.visibility = View.VISIBLE
            // Auto-scrolling and paging are both passed true only when there is more than one
            // banner, and both are passed false otherwise.
            mViewPager.setAutoScrolling(true)
            mViewPager.setPagingEnabled(true)
        }else{
            mIndicator.visibility = View.INVISIBLE
            mViewPager.setAutoScrolling(false)
            mViewPager.setPagingEnabled(false)
        }

        adapter = BannerPagerAdapter(banners, albumId)
        // The pager receives the wrapped adapter, while the indicator is given the real banner
        // count rather than the wrapped adapter's count.
        mViewPager.adapter = LooperViewPagerAdapter.wrap(adapter!!)
        mIndicator.setViewPager(mViewPager, banners.size)
    }

    /**
     * 按屏幕宽度减去左右边距重新计算 ViewPager 的宽高
     */
    fun setBannerLayoutParams(){
        // Subtracts 32 dp of side margin; the height then comes from ScreenUtils.getBannerHeight
        // for that width.
        val widthPx = context.resources.displayMetrics.widthPixels - LKUtil.dp2px(context, 32f)
        val lp = mViewPager.layoutParams
        lp.height = ScreenUtils.getBannerHeight(widthPx)
        lp.width = widthPx
        mViewPager.layoutParams = lp
    }

    inner class BannerPagerAdapter(internal val banners: ArrayList<Banner>, private val albumId: Int): PagerAdapter(){
        override fun getCount(): Int {
            return banners.size;
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override public fun instantiateItem(collection: ViewGroup, position: Int): Any {
            // This position-based id is used both as the refererId extra and in the click event,
            // e.g. position 1 gives home_tab_banner_1.
            val itemId = "home_tab_banner_"+"$position"
            val view = LKNetworkImageView(context)
            view.setRoundRadius(LkDimens.DIMEN_8)
            // Each card is as wide as the screen minus LkDimens.DIMEN_32 and fills the pager's
            // height.
            val screenWith = context.resources.displayMetrics.widthPixels - LkDimens.DIMEN_32
            view.layoutParams = ViewGroup.LayoutParams(screenWith, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setImageUrl(banners[position].imageUrl)
            view.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    val url = Uri.parse(banners[position].url)
                    val query = url.encodedQuery
                    // The link is handled the same way as in BannerLayout: it is rebuilt from its
                    // encoded query and embedded in an app web link with hide=true.
                    val sourceUrl = url.buildUpon().clearQuery().query(query).build().toString()
                    val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=$sourceUrl"))
                    intent.putExtra("refererId", itemId)
                    // The click is logged with the item id and the rebuilt link before the
                    // activity starts.
                    StatisticsHelper.event("tab_click", EventProp.itemId(itemId), EventProp.navigateUrl(sourceUrl))
                    context.startActivity(intent)
                }
            })
            collection.addView(view, 0)
            return view
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as ImageView)
        }

        internal fun showNext() {
            // Wraps to the first index after the last, e.g. on page 3 of 4 the next index is
            // (3+1)%4 = 0.
            val pos = (mViewPager.currentItem + 1) % banners.size
            mViewPager.setCurrentItem(pos, true)
        }

        override fun getItemPosition(obj: Any): Int {
            // Reports every page as stale, so all pages are recreated whenever the data set is
            // reported as changed.
            return PagerAdapter.POSITION_NONE
        }

    }
}
