/*
 * Shows a titled grid of hot-group banners, building one tile per banner into a FlexboxLayout. The
 * page name given at construction tags each statistics event this holder logs. setHotGroupItems
 * clears and refills the grid and hides the whole item when the array is null or empty. Each tile
 * logs a click and opens its banner's address as a deep link, while the more link opens the
 * all-groups screen.
 */
package com.milerex.app.ui.home.ViewHolder

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.GroupHotLayoutBinding
import com.milerex.model.Banner
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil

class HomeHotGroupViewHolder(context: Context, parent: ViewGroup, private var curPage: String) : BaseViewHolder(context, parent, R.layout.home_hot_group_layout) {

    private var gridLayout: FlexboxLayout? = null
    private var titleView: TextView? = null

    init {
        gridLayout = itemView.findViewById(R.id.grid_layout)
        titleView = itemView.findViewById(R.id.title_view)
        itemView.findViewById<TextView>(R.id.more_group).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                LKIntentFactory.startAllGroupActivity(context)
            }
        })
    }

    fun setHotGroupItems(items: Array<Banner?>?) {
        statisticsService().event(StatisticsEvent.Builder().page(curPage).eventType("expose").name("bullet").build())

        // Clearing first keeps repeated binds from stacking tiles left over from earlier data.
        gridLayout?.removeAllViews()

        if (items == null || items.size == 0) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            for (item in items) {
                // Null entries are skipped, so an array of only nulls leaves the item visible with
                // an empty grid.
                if (item == null) {
                    continue
                }
                val view = generateActivityView(item)
                gridLayout?.addView(view)
            }
        }

    }

    private fun generateActivityView(item: Banner?): View {
        val pading = dp2px(8f)
        // Tile width is half of the screen width minus a 16dp margin on each side and one 8dp gap.
        // For example, a 1080px screen at density 3 gives 1080-48-48-24 = 960, so each tile is 480
        // by 240.
        val screentWidth = LKUtil.getScreenWidthPixels(baseActivity) - dp2px(16f) - dp2px(16f) - pading
        val width = screentWidth / 2
        val param = FlexboxLayout.LayoutParams(width, width / 2)
        param.topMargin = pading

        // Inflating with attach false lets the tile take the flex params set here before
        // setHotGroupItems adds it.
        val binding = DataBindingUtil.inflate<GroupHotLayoutBinding>(LayoutInflater.from(context), R.layout.group_hot_layout, gridLayout, false)
        val view = binding.root
        view.layoutParams = param
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (item != null) {
                    statisticsService().event(StatisticsEvent.Builder().page(curPage).eventType("click").name("banner").more(item.url).build())

                    val uri = Uri.parse(item.url)
                    val intent = LKIntentFactory.genetatorLKIntent(uri)
                    startActivity(intent)
                }
            }
        })

        val coverView = binding.imageView
        coverView.setImageUrl(item?.imageUrl)

        val nameView = binding.groupTitleTv
        nameView.text = item?.title

        val descView = binding.groupTipTv
        descView.text = item?.tip

        val view1 = binding.root
        // The banner is stored as the tile's tag.
        view1.tag = item
        return view1
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 8dp at density 3
        // gives 24.5, which yields 24.
        return (dp * scale + 0.5f).toInt()
    }
}
