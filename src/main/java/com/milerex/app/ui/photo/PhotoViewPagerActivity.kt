/*
 * Shows a full-screen, swipeable gallery of image paths passed in an Intent, optionally opening
 * and closing with an animation that grows a cover bitmap out of the tapped view's screen
 * position. onActivityCreate loads the Intent into MyViewModel, then runs either showCoverAni or
 * loadBigImage directly; loadBigImage attaches the fragment adapter and keeps the "n / total"
 * counter in step with viewModel.index. While the cover animates, the pager stays invisible until
 * an EventBus "load_big_image" message names the current page. While a cover path is set, finish
 * is routed through finishAni so the image shrinks back before the activity closes, and the
 * download button reaches the visible page through the adapter's position-keyed listener map.
 */
package com.milerex.app.ui.photo

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.databinding.ActivityPhotoViewPagerBinding
import com.milerex.eventbus.EventBus
import com.milerex.util.ScreenUtils
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.widget.PageEnableViewPager

class PhotoViewPagerActivity : ToolbarActivity() {
    companion object {

        /**
         * Duration in milliseconds shared by the background fade and the cover scale and translate
         * animations, both opening and closing.
         */
        const val ANI_TIME = 200L

        /**
         * The extra keys must match those read in MyViewModel.init; viewX and viewY give the start
         * point of the cover, and a null context makes the call do nothing.
         */
        fun start(context: Activity?, imageList: ArrayList<String>, index: Int, coverImagePath: String?, viewX:Int, viewY:Int) {
            if (context == null) return
            val intent = Intent(context, PhotoViewPagerActivity::class.java)

            intent.putExtra("imageUrls", imageList)
            intent.putExtra("index", index)
            intent.putExtra("coverImgPath", coverImagePath)
            intent.putExtra("viewX", viewX)
            intent.putExtra("viewY", viewY)

            context.startActivity(intent)
            // Zero animations suppress the window transition so only the cover animation is seen.
            context.overridePendingTransition(0,0)
        }

    }

    override fun getLayoutResource() = R.layout.activity_photo_view_pager

    override fun needLogin(): Boolean = false

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private lateinit var mPagerAdapter: ScreenSlidePagerAdapter

    val viewModel: MyViewModel by viewModels()
    private lateinit var binding: ActivityPhotoViewPagerBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // Every later view access goes through this binding, so it must be assigned before
        // showCoverAni, loadBigImage or finishAni run.
        binding = DataBindingUtil.bind(view)!!
    }

    private fun showCoverAni() {
        binding.ivCover.visibility = View.VISIBLE
        val bitmap = BitmapFactory.decodeFile(viewModel.imageCoverUrl)
        // A path that cannot be decoded drops the cover; clearing imageCoverUrl makes finish()
        // close directly and skips the observer registered below.
        if (bitmap == null) {
            binding.ivCover.visibility = View.GONE
            viewModel.imageCoverUrl = ""
            loadBigImage()
            return
        }
        binding.ivCover.setImageBitmap(bitmap)
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // Scale that makes the bitmap fill the screen width, e.g. a 270 px wide bitmap on a 1080
        // px screen gives 4.
        val aniScale = (screenWidth.toFloat() / bitmap.width)

        val lp = binding.ivCover.layoutParams
        // Sizing the view to the bitmap's pixels means scale 1 shows the source size and aniScale
        // maps its width to the screen width.
        lp.width = bitmap.width
        lp.height = bitmap.height
        binding.ivCover.layoutParams = lp
        binding.btnDownload.visibility = View.INVISIBLE
        binding.tvCnt.visibility = View.INVISIBLE

        // The pager is laid out but transparent, and the counter and download button stay hidden
        // until the full image is reported loaded.
        binding.pager.alpha = 0f
        binding.vBg.alpha = 0f
        binding.vBg.animate().alpha(1f).setDuration(ANI_TIME).start()
        binding.ivCover.alpha = 0f
        // Posting waits for the new layout params to be applied before x, y and the translations
        // are read.
        binding.ivCover.post {
            binding.ivCover.alpha = 1f
            binding.ivCover.x = viewModel.viewX.toFloat()
            binding.ivCover.y = viewModel.viewY.toFloat() - ScreenUtils.getStatusHeight(this)
            // Setting x and y changes translationX and translationY, so these hold the starting
            // offsets that finishAni animates back to.
            viewModel.coverTransX = binding.ivCover.translationX
            viewModel.coverTransY = binding.ivCover.translationY
            // With a 1080x1920 screen, a 270x360 bitmap and scale 4: transX = -405 and transY =
            // (1920-1440)/2 - (1920-360)/2 = 240 - 780 = -540.
            val transX = 0 - (screenWidth - bitmap.width).toFloat() / 2
            val transY =
                (screenHeight - aniScale * bitmap.height) / 2 - (screenHeight - bitmap.height) / 2f

            // A top-left pivot makes the scale grow right and down from the translated corner,
            // which the translation arithmetic above relies on.
            binding.ivCover.pivotX = 0f
            binding.ivCover.pivotY = 0f

            binding.ivCover.animate().scaleX(aniScale).scaleY(aniScale).translationX(transX)
                .translationY(transY).setDuration(ANI_TIME).withEndAction {
                    // After the opening animation, tapping the cover closes through the overridden
                    // finish and so runs finishAni.
                    binding.ivCover.setOnClickListener {
                        finish()
                    }
                    loadBigImage()
                }.start()

            // Only a message equal to the path of the current page swaps the cover for the pager;
            // indexOf gives -1 for unknown paths, which never matches a page.
            EventBus.get<String>("load_big_image").observe(this, Observer {
                if (it.isNullOrEmpty()) return@Observer
                if (viewModel.imageCoverUrl.isEmpty()) return@Observer
                val index = viewModel.imageList.value?.indexOf(it) ?: 0
                if (index == viewModel.index.value) {
                    binding.pager.alpha = 1f
                    binding.ivCover.visibility = View.GONE
                    binding.tvCnt.visibility = View.VISIBLE
                    binding.btnDownload.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun finishAni() {
        // The reverse animation runs while still on the starting page or while the pager is not
        // fully shown; after swiping away with the pager visible, the activity closes without it.
        if (viewModel.index.value == viewModel.beginIndex
            || !(
                    binding.btnDownload.visibility == View.VISIBLE && binding.pager.alpha == 1f
                    )
        ) {
            // Hiding the pager leaves the cover as the only content during the shrink.
            binding.pager.alpha = 0f
            binding.btnDownload.visibility = View.GONE
            binding.tvCnt.visibility = View.GONE

            binding.vBg.alpha = 1f
            binding.vBg.animate().alpha(0f).setDuration(ANI_TIME)
                .start()
            binding.ivCover.visibility = View.VISIBLE
            binding.ivCover.alpha = 1f
            binding.ivCover.animate().scaleY(1f)
                .scaleX(1f).translationX(
                    viewModel.coverTransX
                ).translationY(
                    viewModel.coverTransY
                ).setDuration(ANI_TIME)
                .withEndAction {
                    // Calling super.finish avoids the overridden finish, which would start this
                    // animation again.
                    super.finish()
                    this.overridePendingTransition(0, 0)
                }
                .start()
        } else {
            super.finish()
        }
    }

    /**
     * An empty imageCoverUrl means no cover was given or it failed to decode, so there is nothing
     * to animate back.
     */
    override fun finish() {
        if (viewModel.imageCoverUrl.isEmpty()) {
            super.finish()
        } else {
            finishAni()
        }
    }

    fun loadBigImage() {

        // Runs once, either from onActivityCreate, from the decode-failure path, or from the end
        // of the cover animation.
        binding.pager.adapter = this.mPagerAdapter
        binding.pager.currentItem = viewModel.index.value ?: 0

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // postValue delivers the new position later on the main thread, where the observer
                // below refreshes the counter.
                viewModel.index.postValue(position)
            }

        })

        // The index already holds a value, so the observer fires at once and the counter is right
        // from the start; index 2 of 5 images shows "3 / 5".
        viewModel.index.observe(this, Observer {

            val total = viewModel.imageList.value?.size ?: 0
            binding.tvCnt.text = "${it + 1} / $total"
        })

        binding.btnDownload.setOnClickListener {
            savePhoto()
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        viewModel.init(intent)
        // A null or empty list closes before the adapter is created.
        if (viewModel.imageList.value.isNullOrEmpty()) {
            ToastManager.showToast("参数错误")
            finish()
            return
        }

        // Instantiate the PagerAdapter.
        mPagerAdapter = ScreenSlidePagerAdapter(this.supportFragmentManager)

        if (viewModel.imageCoverUrl.isNotEmpty()) {
            showCoverAni()
        } else{
            loadBigImage()
        }
    }

    private fun savePhoto() {
        val pager = findViewById<PageEnableViewPager>(R.id.pager)
        // The pager's current item selects which page's listener handles the save.
        mPagerAdapter.savePhoto(pager.currentItem)
    }

    /**
     * A pager adapter that provides a [PhotoSlideFragment] for each image, in
     * sequence.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm) {

        /**
         * Keys are page positions; only pages the adapter currently holds are present, so a save
         * for any other position does nothing.
         */
        private val onSavePhotoListeners = SparseArray<OnSavePhotoListener>()

        /**
         * Each page gets its image path under "page" and is registered as the save listener for
         * its position.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("page", viewModel.imageList.value!![position])
            val fragment = Fragment.instantiate(
                this@PhotoViewPagerActivity,
                PhotoSlideFragment::class.java.canonicalName ?: "", bundle
            ) as PhotoSlideFragment
            onSavePhotoListeners.put(position, fragment)
            return fragment
        }

        /**
         * Also registers fragments that the state adapter restores without calling getItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (item is OnSavePhotoListener) onSavePhotoListeners.put(position, item)
            return item
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            // Removing the entry keeps the map from pointing at destroyed pages.
            onSavePhotoListeners.remove(position)
        }

        override fun getCount(): Int {

            return viewModel.imageList.value?.size ?: 0
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping existing
         * fragments.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        internal fun savePhoto(position: Int) {
            onSavePhotoListeners.get(position)?.onSavePhotoClick()
        }
    }

    interface OnSavePhotoListener {
        fun onSavePhotoClick()
    }

    /**
     * Activity state kept in a view model obtained through viewModels(), filled once from the
     * launching Intent.
     */
    class MyViewModel : BaseModel() {
        val imageList = MutableLiveData<ArrayList<String>>()
        val index = MutableLiveData<Int>()
        var imageCoverUrl = ""
        var coverTransX = 0f
        var coverTransY = 0f
        var viewX = 0
        var viewY = 0
        var beginIndex = 0
        override fun init(intent: Intent?) {
            super.init(intent)
            if (intent == null) return

            imageList.value = intent.getStringArrayListExtra("imageUrls")
            imageCoverUrl = intent.myGetStringExtra("coverImgPath", "")
            viewX = intent.myGetIntExtra("viewX", 0)
            viewY = intent.myGetIntExtra("viewY", 0)

            var index = intent.myGetIntExtra("index", 0)
            // A negative index is clamped to the first page, and beginIndex records the starting
            // page that finishAni compares against.
            if (index < 0) index = 0
            this.index.value = index
            beginIndex = this.index.value!!
        }
    }
}
