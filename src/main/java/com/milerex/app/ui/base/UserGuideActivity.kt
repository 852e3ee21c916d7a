/*
 * Shows a swipeable full-screen guide of three images and then hands off to the home screen. The
 * companion's showIfNeed decides whether to launch it. The inner Adapter builds one ImageView per
 * drawable and is also registered as the pager's page-change listener. DepthPageTransformer
 * restyles each page as it scrolls. Back presses are ignored, so the only exit is tapping the last
 * image, which starts HomeActivity and finishes this activity.
 */
package com.milerex.app.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.databinding.ActivityUserGuideBinding
import com.milerex.util.DisplayUtil
import com.milerex.util.LKUtil
import com.milerex.util.SharedPreferenceUtils

class UserGuideActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityUserGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DisplayUtil.setDefaultDisplay(this)

        mBinding = DataBindingUtil.setContentView<ActivityUserGuideBinding>(this, R.layout.activity_user_guide)

        val adapter = Adapter()
        // Passing true makes the pager draw pages last to first, so the page on the left draws
        // over the page on its right while the transformer holds that right page in place.
        mBinding.viewPager.setPageTransformer(true, DepthPageTransformer())
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(adapter)
    }

    override fun onBackPressed() {

    }

    private fun launchHome() {
        HomeActivity.start(this@UserGuideActivity)
        finish()
    }

    private inner class Adapter : PagerAdapter(), ViewPager.OnPageChangeListener {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setImageResource(GUIDE_IMG_IDS[position])
            container.addView(view, 0)
            // Only the last page is clickable; with three images only position 2 gets the listener
            // that calls launchHome.
            if (position == GUIDE_IMG_IDS.size - 1) {
                view.setOnClickListener { launchHome() }
            }
            return view
        }

        override fun getCount(): Int {
            return GUIDE_IMG_IDS.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    private class DepthPageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                // Defaults are restored here because a page coming back from the right side would
                // otherwise keep the fade, shift and shrink applied in the branch below.
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                // For position 0.5, alpha is 0.5 and translationX is minus half the page width, so
                // the page stays put; scale is 0.75 + 0.25 × 0.5 = 0.875, and it reaches MIN_SCALE
                // at position 1.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    companion object {

        private val MIN_SCALE = 0.75f

        private val NEED_SHOW_SPLASH_GUIDE_KEY = "splash_guide_key"

        private val GUIDE_IMG_IDS = intArrayOf(R.drawable.splash_guide_0, R.drawable.splash_guide_1, R.drawable.splash_guide_2)

        /**
         * Returns true and starts the guide only while the stored flag reads true, which is also
         * its default, and then writes false so later calls return false. When LKUtil.isMateX is
         * true it returns false without reading or writing the flag.
         */
        fun showIfNeed(context: Context): Boolean {
            if (LKUtil.isMateX) {
                return false
            }
            val needShow = SharedPreferenceUtils.getBoolean(context, NEED_SHOW_SPLASH_GUIDE_KEY, true)
            if (needShow) {
                context.startActivity(Intent(context, UserGuideActivity::class.java))
                SharedPreferenceUtils.setBoolean(context, NEED_SHOW_SPLASH_GUIDE_KEY, false)
            }
            return needShow
        }
    }
}
