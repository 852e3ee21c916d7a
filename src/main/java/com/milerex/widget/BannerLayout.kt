/*
 * Shows a horizontally paged strip of banner images sized to the screen width, with a circle
 * indicator and a three-second auto-advance. setBanners builds a BannerPagerAdapter, attaches it
 * to the ViewPager and the indicator, and then starts the timer through resetAutoMove.
 * autoScrollRunnable calls the adapter's showNext and posts itself again, while any touch on the
 * pager pushes the next advance back. Tapping a page wraps its link into a web intent and starts
 * it.
 */
package com.milerex.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.widget.viewpagerindicator.CirclePageIndicator

/**
 * Banner 容器
 */

class BannerLayout : FrameLayout {
    private val mViewPager: ViewPager
    private val mIndicator: CirclePageIndicator
    /**
     * Null until setBanners receives a non-null array; while it is null the auto-scroll runnable
     * does not schedule itself again.
     */
    private var adapter: BannerPagerAdapter? = null

    constructor(context: Context): this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0): super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true)
        mViewPager = findViewById<View>(R.id.viewPager) as ViewPager
        mIndicator = findViewById<View>(R.id.indicator) as CirclePageIndicator

        val res = context.resources
        val screenWith = res.displayMetrics.widthPixels
        val lp = mViewPager.layoutParams
        // Keeps a 1080:400 aspect ratio using integer division, e.g. a 720 px wide screen gives
        // 720*400/1080 = 266 px of height.
        lp.height = screenWith * 400 / 1080
        lp.width = screenWith
        mViewPager.layoutParams = lp
        mViewPager.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Each touch restarts the three-second wait; returning false leaves the event to
                // the pager, so swiping still works.
                resetAutoMove()
                return false
            }

        })
    }

    fun setBanners(banners: Array<Banner>?){
        // A null array hides the whole view, but the current adapter and any pending auto-scroll
        // are left as they are.
        if(null==banners){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // When Banner.equals reports the same banners as the current adapter, nothing is rebuilt,
        // and the shown page and the timer are kept.
        if(null != adapter && Banner.equals(adapter!!.banners, banners)){
            return
        }
        // INVISIBLE rather than GONE keeps the indicator's space when there is only one banner or
        // none.
        if(banners.size>1) {
            mIndicator.visibility = View.VISIBLE
        }else{
            mIndicator.visibility = View.INVISIBLE
        }

        adapter = BannerPagerAdapter(banners)
        mViewPager.adapter = adapter
        mIndicator.setViewPager(mViewPager, adapter!!.count)
        // Auto-scrolling starts only after the new adapter is attached to both the pager and the
        // indicator.
        resetAutoMove()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    inner class BannerPagerAdapter(internal val banners: Array<Banner>): PagerAdapter(){
        override fun getCount(): Int {
            return banners.size;
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The page object returned by instantiateItem is the view itself, so identity is
            // enough to match them.
            return view === obj
        }

        override public fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val view = LKNetworkImageView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setImageUrl(banners[position].imageUrl)
            view.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    // The banner link is rebuilt from its own encoded query and inserted as is
                    // into the url parameter of an app web link with hide=true, which
                    // LKIntentFactory turns into the intent that is started.
                    val url = Uri.parse(banners[position].url)
                    val query = url.encodedQuery
                    val sourceUrl = url.buildUpon().clearQuery().query(query).build().toString()
                    val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=$sourceUrl"))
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
            if (banners.isEmpty()) return
            // Wraps from the last page to the first, e.g. on page 2 of 3 the next index is (2+1)%3
            // = 0.
            val pos = (mViewPager.currentItem + 1) % banners.size
            mViewPager.setCurrentItem(pos, true)
        }

        override fun getItemPosition(obj: Any): Int {
            // Reports every page as stale, so all pages are recreated whenever the adapter signals
            // a change.
            return PagerAdapter.POSITION_NONE
        }

    }

    /**
     * Advances one page every 3000 ms and posts itself again; the chain ends if adapter is null
     * when it runs.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (adapter != null) {
                adapter?.showNext()
                postDelayed(this, 3000)
            }
        }
    }

    protected fun resetAutoMove() {
        // Removing the callback first keeps only one pending callback, so repeated touches only
        // delay the next advance.
        removeCallbacks(autoScrollRunnable)
        postDelayed(autoScrollRunnable, 3000)
    }
}
