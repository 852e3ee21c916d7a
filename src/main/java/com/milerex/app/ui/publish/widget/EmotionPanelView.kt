/*
 * Shows a tabbed emotion picker: three tab buttons each pick an emotion set from EmotionUtils, and
 * a ViewPager pages through that set twenty at a time in 7-by-3 grids whose last filled cell is a
 * back button. A tab click clears all selections, selects the clicked button and calls
 * changeCurShowType. That call stores the type, makes the adapter rebuild its pages, jumps to page
 * 0 and resets the page indicator. Page grids are built on demand and cached per page and type.
 * Emotion taps report the emotion's name and back taps report nothing; both go to callbacks set by
 * the host and do nothing while unset.
 */
package com.milerex.app.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.databinding.ViewEmotionPanelBinding
import com.milerex.manager.AccountModel
import com.milerex.util.myGetColor
import com.milerex.util.myGetSize
import com.milerex.widget.expression.until.EmotionUtils

class EmotionPanelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                 style:Int = 0) : FrameLayout(context,attributeSet,style){
    val accountModel by lazy {
        AccountModel.getInstance()
    }
    /**
     * Inflated and attached to this view at once, so every binding reference in the init block
     * finds its child views.
     */
    private  val binding:ViewEmotionPanelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_emotion_panel, this, true)
    /**
     * Takes effect only for grids built afterwards; grids already cached keep the cell height
     * computed when they were made.
     */
    fun setKeyboardHigh(high: Float){
        this.mKeyboardHigh = high
    }
    /**
     * Panel height in pixels; after subtracting dp_48, each grid row gets a third of it.
     */
    private var mKeyboardHigh = context.myGetSize(R.dimen.dp_275)
    /**
     * Chooses which EmotionUtils set the adapter counts and builds; changed only through
     * changeCurShowType.
     */
    private var mCurShowType = EmotionUtils.EMOTION_CLASSIC_TYPE
    private val mPagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter()
    }

    init {
        // Replaced by the real page count when changeCurShowType runs at the end of this block.
        binding.emotionIndicator.initIndicator(2)
        binding.btnEmotion.isSelected = true
        binding.btnLu.isSelected = false

        binding.btnEmotion.setOnClickListener {
            unSelectedAll()
            binding.btnEmotion.isSelected = true
            changeCurShowType(EmotionUtils.EMOTION_CLASSIC_TYPE)
        }

        binding.btnLu.setOnClickListener {
            unSelectedAll()
            binding.btnLu.isSelected = true
            changeCurShowType(EmotionUtils.EMOTION_LU_TYPE)
        }
        // Falls back to false when no user is loaded; read only once here, so later account
        // changes do not update it.
        binding.isFatLuValid = accountModel.user.value?.isFatLuValid?:false
        binding.btnFatLu.setOnClickListener {
            unSelectedAll()
            binding.btnFatLu.isSelected = true
            changeCurShowType(EmotionUtils.EMOTION_FAT_LU_TYPE)
        }

        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }
            // Animates the indicator from the last recorded page to the new one, then records the
            // new page as the start for the next change.
            override fun onPageSelected(position: Int) {
                binding.emotionIndicator.playByStartPointToNext(mOldPos,position)
                mOldPos = position
            }

        })
        // Keeps every page attached while swiping, so the pager's child count covers all built
        // pages, which notifyDataSetChanged relies on.
        binding.viewPager.offscreenPageLimit = Integer.MAX_VALUE
        // Starts on the classic set, matching btnEmotion being selected above.
        changeCurShowType(EmotionUtils.EMOTION_CLASSIC_TYPE)
    }

    private fun unSelectedAll(){
        binding.btnLu.isSelected = false
        binding.btnEmotion.isSelected = false
        binding.btnFatLu.isSelected = false
    }


    private var mOnEmotionClickListener: ((name: String) -> Unit)? = null
    fun setOnEditEmotionListener(listener: (name: String) -> Unit) {
        this.mOnEmotionClickListener = listener
    }

    private var mOnBackClickListener:(() -> Unit)? = null
    fun setOnBackClickListener(listener: () -> Unit){
        this.mOnBackClickListener = listener
    }


    private fun changeCurShowType(type:Int) {
        this.mCurShowType = type
        // Runs before setCurrentItem so the pager drops the old type's pages and counts the new
        // type's pages.
        mPagerAdapter.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(0, true)
        // Reset so the next onPageSelected animates the indicator from page 0.
        mOldPos = 0
        // 20 emotions per page
        val allEmotionCount = EmotionUtils.getEmotionMap(mCurShowType).size
        // Ceiling division: 45 emotions give 45/20 = 2 with remainder 5, so 3 dots; 40 emotions
        // give exactly 2.
        val indicatorCount = if ((allEmotionCount % 20) != 0) {
            allEmotionCount / 20 + 1
        } else {
            allEmotionCount / 20
        }
        binding.emotionIndicator.initIndicator(indicatorCount)
    }
    /**
     * Its initializer runs after the init block, because Kotlin runs property initializers and
     * init blocks in declaration order; the value is 0 either way.
     */
    private var mOldPos = 0
     /**
      * getCount repeats the ceiling division from changeCurShowType, so the page count matches the
      * indicator's dot count.
      */
     private inner class MyPagerAdapter : PagerAdapter() {
        /**
         * Keyed as pageIndex_type, for example "1_" plus the type for page 1; grids are never
         * removed, so switching back to a type reuses them.
         */
        val pageViewCache = ArrayMap<String, View>()
        override fun getCount(): Int {
            val allEmotionCount = EmotionUtils.getEmotionMap(mCurShowType).size
            val indicatorCount = if ((allEmotionCount % 20) != 0) {
                allEmotionCount / 20 + 1
            } else {
                allEmotionCount / 20
            }
            return indicatorCount
        }

        /**
         * Each page's object is its grid view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }


        private var mChildCount = 0
        override fun notifyDataSetChanged() {
            // Records how many pages are attached before the pager asks for positions, so
            // that many existing pages get POSITION_NONE in getItemPosition below.
            this.mChildCount = maxOf(count, binding.viewPager.childCount)
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(obj: Any): Int {
            // After a data change, report every existing page as gone so that it is re-instantiated
            if (mChildCount > 0) {
                mChildCount--
                return POSITION_NONE
            }
            // For example, 3 attached pages and a switch to a 2-page set give a counter of 3, so
            // all three are replaced; after that, the base answer keeps pages unchanged.
            return super.getItemPosition(obj)
        }

        /**
         * Only detaches the view; the grid stays in pageViewCache for reuse by instantiateItem.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val curEmotionPagerView = getCurEmotionPagerView(container, position)
            container.addView(curEmotionPagerView)
            return curEmotionPagerView
        }

        private fun getCurEmotionPagerView(container: ViewGroup, pageIndex: Int): View {
            // A cached grid is returned as-is, so its cell sizes are the ones from when it was
            // built.
            val cacheView = pageViewCache.get(pageIndex.toString()+ "_" + mCurShowType)
            if (cacheView != null) {
                return cacheView
            }
            val grid = GridLayout(container.context)
            grid.rowCount = 3
            grid.columnCount = 7

            // Cell width is the screen width minus two dp_10 margins, split across 7 columns.
            val emotionViewWidth = (container.resources.displayMetrics.widthPixels.toFloat() - container.resources.myGetSize(R.dimen.dp_10) * 2) / 7
            val emotionViewHeight = (mKeyboardHigh - container.resources.myGetSize(R.dimen.dp_48)) / 3

            val emotionMap = EmotionUtils.getEmotionList(mCurShowType)
            // Page 2 of 45 emotions covers indices 40..59, clamped to 44, so it holds 5 emotions
            // and then the back cell; a full page holds 20 emotions plus back, filling all 21
            // cells.
            val startPoint = pageIndex * 20
            var endPoint = (pageIndex + 1) * 20 - 1
            if (endPoint > emotionMap.size - 1) {
                endPoint = emotionMap.size - 1
            }

            for (i in startPoint..endPoint) {
                grid.addView(
                    getImageView(
                        container.context,
                        emotionMap[i].first,
                         emotionMap[i].second,
                        emotionViewWidth.toInt(),
                        emotionViewHeight.toInt()
                    )
                )
            }
            // Added after the emotions, so GridLayout places it in the cell following the last
            // emotion rather than in a fixed corner.
            grid.addView(getBackView(container.context, emotionViewWidth.toInt(), emotionViewHeight.toInt()))
            pageViewCache.put(pageIndex.toString()+ "_" + mCurShowType, grid)
            return grid
        }

        private fun getImageView(
            context: Context,
            name:String,
            resId:Int,
            width:Int,
            height:Int
        ): View {
            val view = ImageView(context)
            view.setImageResource(resId)
            val layoutParams =
                GridLayout.LayoutParams()
            view.setPadding(
                context.myGetSize(R.dimen.dp_9).toInt(),
                0,
                context.myGetSize(R.dimen.dp_9).toInt(),
                0
            )
            view.setBackgroundColor(context.myGetColor(R.color.color_f5f5f5))

            layoutParams.width = width
            layoutParams.height = height
            view.layoutParams = layoutParams

            // Captures this cell's name; the tap is ignored while no listener is set.
            view.setOnClickListener {
                mOnEmotionClickListener?.invoke(name)
            }
            return view
        }

        private fun getBackView(context: Context,width: Int,height: Int):View{
            val view = ImageView(context)
            view.setImageResource(R.drawable.emojiback)
            val layoutParams = GridLayout.LayoutParams()
            view.setPadding(
                context.myGetSize(R.dimen.dp_9).toInt(), 0,
                context.myGetSize(R.dimen.dp_9).toInt(),0)
            view.setBackgroundColor(context.myGetColor(R.color.color_f5f5f5))

            layoutParams.width = width
            layoutParams.height = height
            view.layoutParams = layoutParams
            // Calls the host's back callback if one is set.
            view.setOnClickListener { mOnBackClickListener?.invoke() }
            return view
        }
    }
}
