/*
 * Builds an emoji keyboard inside a LinearLayout. A horizontal strip of set tabs picks an emotion
 * map, whose keys are split into pages of 20 for a ViewPager of 7-column GridViews, with a page
 * indicator kept in step. onFinishInflate wires child views, tabs and the page listener, but pages
 * are only built when a tab click or setScreenWidth calls initEmotion. The tab handler,
 * initEmotion and the page listener share mCurrentPosition, emotionMapType, oldPagerPos and
 * screenWidth. Grid taps go to a listener from the GlobalOnItemClickManagerUtils singleton, and
 * attachToEditText tells that singleton which editor to use.
 */
package com.milerex.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.manager.AccountModel
import com.milerex.util.LKUtil
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.Model.ImageModel
import com.milerex.widget.expression.adapter.EmotionGridViewAdapter
import com.milerex.widget.expression.adapter.EmotionPagerAdapter
import com.milerex.widget.expression.adapter.HorizontalRecyclerviewAdapter
import com.milerex.widget.expression.until.EmotionUtils
import com.milerex.widget.expression.until.GlobalOnItemClickManagerUtils
import com.milerex.widget.expression.view.EmojiIndicatorView

class LayoutEmotionUIComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var emotionViewPager: ViewPager
    private lateinit var emotionIndicatorView: EmojiIndicatorView
    private lateinit var horizontalRecyclerView: RecyclerView
    private var horizontalRecyclerViewAdapter: HorizontalRecyclerviewAdapter? = null

    /**
     * Page last reported by the pager, used as the start point of the indicator animation; a tab
     * click sets it back to 0.
     */
    private var oldPagerPos = 0
    /**
     * Zero means no width is known yet, so initEmotion measures the Activity's screen instead.
     */
    private var screenWidth = 0
    /**
     * Index of the selected tab; it starts at 0, which matches the first model being created with
     * isSelected true.
     */
    private var mCurrentPosition = 0
    private var emotionMapType = EmotionUtils.EMOTION_CLASSIC_TYPE
    private val accountModel by lazy {
        AccountModel.getInstance()
    }

    /**
     * initView must run first because the other two steps use the lateinit views it assigns.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initHorizontalRecyclerView()
        initListener()
    }

    private fun initHorizontalRecyclerView() {
        val dataList = ArrayList<ImageModel>()
        val model0 = ImageModel()
        model0.icon = resources.getDrawable(R.drawable.emoji000)
        model0.flag = "经典笑脸"
        model0.isSelected = true
        dataList.add(model0)

        val model1 = ImageModel()
        model1.icon = resources.getDrawable(R.drawable.lu000)
        model1.flag = "鹿表情"
        model1.isSelected = false
        dataList.add(model1)

        // The third tab is added only when a user value exists and isFatLuValid is true, so with a
        // null user the strip has two tabs.
        val userValue = accountModel.user.value
        if (userValue?.isFatLuValid == true) {
            val model2 = ImageModel()
            model2.icon = resources.getDrawable(R.drawable.fat_lu_009)
            model2.flag = "胖鹿表情"
            model2.isSelected = false
            dataList.add(model2)
        }

        horizontalRecyclerViewAdapter = HorizontalRecyclerviewAdapter(context, dataList)
        horizontalRecyclerView.setHasFixedSize(true)
        horizontalRecyclerView.adapter = horizontalRecyclerViewAdapter
        horizontalRecyclerView.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        horizontalRecyclerViewAdapter?.setOnClickItemListener(object : HorizontalRecyclerviewAdapter.OnClickItemListener{
            override fun onItemClick(view: View, position: Int, datas: MutableList<ImageModel>) {
                oldPagerPos = 0
                if (position == mCurrentPosition) return
                val oldPosition = mCurrentPosition
                datas.get(oldPosition).isSelected = false
                mCurrentPosition = position
                datas.get(mCurrentPosition).isSelected = true

                // Tab index maps directly to a map type; an index above 2 keeps the previous type.
                if (position == 0) {
                    emotionMapType = EmotionUtils.EMOTION_CLASSIC_TYPE
                } else if (position == 1) {
                    emotionMapType = EmotionUtils.EMOTION_LU_TYPE
                } else if (position == 2) {
                    emotionMapType = EmotionUtils.EMOTION_FAT_LU_TYPE
                }
                // Both the old and the new row are notified with the same payload so their
                // selection state is redrawn.
                horizontalRecyclerViewAdapter?.notifyItemChanged(oldPosition, "updateSelect")
                horizontalRecyclerViewAdapter?.notifyItemChanged(mCurrentPosition, "updateSelect")
                initEmotion()
            }

            override fun onItemLongClick(view: View, position: Int, datas: MutableList<ImageModel>) {
            }
        })

    }

    private fun initView() {
        emotionViewPager = findViewById(R.id.vp_complate_emotion_layout)
        emotionIndicatorView = findViewById(R.id.ll_point_group)
        horizontalRecyclerView = findViewById(R.id.recyclerview_horizontal)
    }

    private fun initEmotion() {
        screenWidth = if (screenWidth == 0) {
            // The cast requires the view's context to be an Activity.
            LKUtil.getScreenWidthPixels(context as Activity)
        } else {
            screenWidth
        }

        val spacing = LKUtil.dp2px(context, 12f)
        // Eight spacings fill the width: left and right padding plus six gaps between seven
        // columns. For example, a width of 1080 with a spacing of 36 gives (1080 - 288) / 7 = 113
        // after integer division.
        val itemWidth = (screenWidth - spacing * 8) / 7

        // Three rows plus six spacings: top and bottom padding (two) and two vertical gaps of
        // double spacing (four). With the numbers above, 339 + 216 = 555.
        val allGvHeight = itemWidth * 3 + spacing * 6
        var emotionList = ArrayList<String>()
        val gvList: MutableList<GridView> = ArrayList()
        // 遍历所有的表情的key
        if (EmotionUtils.getEmotionMap(emotionMapType) != null) {
            val emotionMap = EmotionUtils.getEmotionMap(emotionMapType)!!
            for (emotionName in emotionMap.keys) {
                emotionList.add(emotionName)
                // Each full page takes 20 keys; 45 keys give pages of 20, 20 and 5, the last one
                // built after the loop.
                if (emotionList.size == 20) {
                    // The grid keeps this list object, and the variable is then pointed at a new
                    // list so later keys do not land in a finished page.
                    val subEmotionList = emotionList
                    // 这个传递到每个GridView上面
                    val gridView =
                        createEmotionGridView(
                            subEmotionList,
                            screenWidth,
                            spacing,
                            itemWidth,
                            allGvHeight
                        )
                    // 添加到GridView数据源
                    gvList.add(gridView)
                    // 重新实例化一个集合
                    emotionList = ArrayList()
                }
            } // end of for
        }
        if (emotionList.size > 0) {
            val subEmotionList = emotionList
            // 这个传递到每个GridView上面
            val gridView =
                createEmotionGridView(subEmotionList, screenWidth, spacing, itemWidth, allGvHeight)
            // 添加到GridView数据源
            gvList.add(gridView)
        }

        //初始化指示器
        emotionIndicatorView.initIndicator(gvList.size)

        // 设置ViewPager的适配器
        val adapter = EmotionPagerAdapter(gvList)
        emotionViewPager.adapter = adapter
        // The pager gets the same width and height as each grid page.
        val llEmotionDesParam = LayoutParams(screenWidth, allGvHeight)
        emotionViewPager.layoutParams = llEmotionDesParam
        horizontalRecyclerView.visibility = VISIBLE
    }

    private fun initListener() {
        emotionViewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The indicator animates from the previously selected page to the new one before
                // the stored page is updated.
                emotionIndicatorView.playByStartPointToNext(oldPagerPos, position)
                oldPagerPos = position
            }
        })
    }

    fun attachToEditText(editText: EmojiEditText?){
        // Calls through the singleton; if getInstance returns null, nothing is attached.
        GlobalOnItemClickManagerUtils.getInstance()?.attachToEditText(editText)
    }

    /**
     * 设置屏幕宽度并重新生成表情页
     * @param screenWidth
     */
    fun setScreenWidth(screenWidth: Int) {
        // An explicit width replaces any measured one; passing 0 makes initEmotion measure the
        // screen again.
        this.screenWidth = screenWidth
        initEmotion()
    }

    /**
     * 创建显示表情的GridView
     */
    private fun createEmotionGridView(
        emotionNames: List<String>,
        gvWidth: Int,
        padding: Int,
        itemWidth: Int,
        gvHeight: Int
    ): GridView {
        // 创建GridView
        val gridView = GridView(context)
        // A transparent selector stops the grid from drawing its default highlight behind tapped
        // cells.
        gridView.setSelector(android.R.color.transparent)
        //设置7列
        gridView.numColumns = 7
        gridView.setPadding(padding, padding, padding, padding)
        gridView.horizontalSpacing = padding
        // Rows are separated by double spacing, which matches the height computed in initEmotion.
        gridView.verticalSpacing = padding * 2
        // 设置GirdView的宽高
        gridView.layoutParams = ViewGroup.LayoutParams(gvWidth, gvHeight)

        // 给GridView设置表情图片
        val adapter =
            EmotionGridViewAdapter(context, emotionNames, itemWidth, emotionMapType)
        gridView.adapter = adapter
        //设置事件监听
        val manager = GlobalOnItemClickManagerUtils.getInstance()
        val listener = manager?.onItemClickListener
        // Every grid page gets the one shared listener from the singleton; a null manager leaves
        // the grid without a click listener.
        gridView.onItemClickListener = listener
        return gridView
    }
}
