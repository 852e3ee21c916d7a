/*
 * Binds a list header row that shows up to three sort buttons and a strip of banners.
 * setCheckState labels the buttons from the name array, marks the chosen index through
 * setSelectStyle, and wires each button's click to the listener with its fixed index 0, 1 or 2.
 * setBanners rebuilds the banner container with one inflated view per banner, and each view opens
 * its url on click. Both public setters return the holder, so calls can be chained.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.SortBarLayoutBinding
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView
import java.util.ArrayList

class SortViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.sort_bar_layout) {
    /**
     * Bound once against the inflated itemView; the non-null assertion throws if the layout
     * carries no data binding.
     */
    private var binding :SortBarLayoutBinding = DataBindingUtil.bind<SortBarLayoutBinding>(itemView)!!

    /**
     *    sortNames 依次填入最多三个排序按钮，sortType 为当前选中按钮的下标
     */
    fun setCheckState(sortType: Int, sortNames: Array<String>, listener: SortRefreshListener?): SortViewHolder {
        var len = sortNames.size
        // Indexes past 2 match no branch, so extra names are ignored; for example, four names show
        // only the first three buttons.
        for (i in 0 until len) {
            when (i) {
                0 -> {
                    binding.radioFirst.visibility = View.VISIBLE
                    binding.radioFirst.text = sortNames[i]
                }
                1 -> {
                    binding.radioSecond.visibility = View.VISIBLE
                    binding.radioSecond.text = sortNames[i]
                }
                2 -> {
                    binding.radioThird.visibility = View.VISIBLE
                    binding.radioThird.text = sortNames[i]
                }
            }

        }
        // Runs after the labels are set and on every call, so a rebound holder picks up the new
        // selection.
        setSelectStyle(sortType)
        // Each listener reports the button index rather than its label, and does nothing when
        // listener is null.
        binding.radioFirst.setOnClickListener { listener?.sortRefresh(0) }
        binding.radioSecond.setOnClickListener { listener?.sortRefresh(1) }
        binding.radioThird.setOnClickListener { listener?.sortRefresh(2) }
        return this
    }

    /**
     * Clears selection and bold on all three buttons first, then marks only the given index; a
     * sortType outside 0..2 leaves every button plain.
     */
    private fun setSelectStyle(sortType: Int): Unit {
        binding.radioFirst.isSelected = false
        binding.radioFirst.typeface = Typeface.DEFAULT
        binding.radioSecond.isSelected = false
        binding.radioSecond.typeface = Typeface.DEFAULT
        binding.radioThird.isSelected = false
        binding.radioThird.typeface = Typeface.DEFAULT

        when (sortType) {
            0 -> {
                binding.radioFirst.isSelected = true
                binding.radioFirst.typeface = Typeface.DEFAULT_BOLD
            }
            1 -> {
                binding.radioSecond.isSelected = true
                binding.radioSecond.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                binding.radioThird.isSelected = true
                binding.radioThird.typeface = Typeface.DEFAULT_BOLD
            }

        }

    }

    fun setBanners(banners: ArrayList<Banner>?): SortViewHolder {
        if (banners != null) {

            binding.bannerRoot.visibility = View.VISIBLE
            // Cleared first so that binding again does not append the same banners a second time.
            binding.bannerLayout.removeAllViews()
            for (banner in banners) {
                binding.bannerLayout.addView(generateDealBannerView(banner))
            }

        }
        return this
    }

    private fun generateDealBannerView(banner: Banner):View{
        // Inflated against bannerLayout with attachToRoot false so the layout params suit that
        // container, while addView in setBanners does the attaching.
        val root = LayoutInflater.from(context).inflate(R.layout.item_deal_banner, binding.bannerLayout, false)
        root.findViewById<LKNetworkImageView>(R.id.deal_banner_iv)?.setImageUrl(banner.imageUrl)
        root.setOnClickListener { LKIntentFactory.startLkWebActivity(it.context,banner.url) }
        // Stores the Banner object on the view as its tag.
        root.tag = banner
        return root
    }


    /**
     * Receives the tapped button's index: 0, 1 or 2.
     */
    interface SortRefreshListener {
        fun sortRefresh(type: Int)
    }

}
