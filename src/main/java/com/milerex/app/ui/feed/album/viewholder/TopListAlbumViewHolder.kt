/*
 * Shows one ranked album as a clickable card with up to three commodity slots, filled from the
 * album's simpleContents. A tap on the card logs the ranking click and routes to the feed info
 * page with the current feed's id. From Android P on, the root view also gets a custom outline
 * provider.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.toplist.widget.BgOffsetOutLineProvider
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTopListAlbumBinding
import com.milerex.model.Feed
import com.milerex.router.Router
import com.milerex.util.toNotNull

class TopListAlbumViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_top_list_album) {
    /**
     * The layout must be a data-binding layout, or the non-null assertion throws while the holder
     * is being built.
     */
    private val binding = DataBindingUtil.bind<ViewholderTopListAlbumBinding>(itemView)!!
    private var mContent: Feed? = null

    init {
        setOutline()
        // mContent is read at tap time, so the click sends whatever feed setContent bound last.
        binding.clRoot.setOnClickListener {
            StatisticsHelper.forRankingClick(mContent, index, pageName)
            Router.build("renrirex://feedinfo")
                .with("refererId", refererId)
                .with("feedID", mContent?.id.toNotNull())
                .navigation(context)
        }
    }

    private fun setOutline() {
        // Below API 28 the root keeps its default outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.clRoot.outlineProvider = BgOffsetOutLineProvider()
        }
    }

    fun setContent(content: Feed) {
        // An equal feed skips the whole rebind, including the slot visibility reset below.
        if (mContent == content) {
            return
        }
        mContent = content
        binding.content = content

        val simpleContents = content.album?.simpleContents
        // All slots are hidden first, so a recycled card never keeps slots from its previous feed.
        binding.commodity0.visibility = View.GONE
        binding.commodity1.visibility = View.GONE
        binding.commodity2.visibility = View.GONE
        // A null or empty list leaves all three slots hidden.
        if (simpleContents.isNullOrEmpty()) {
            return
        }
        // Slot n shows item n, and the first two slots always get a total of 0.
        if (simpleContents.size > 0) {
            binding.commodity0.visibility = View.VISIBLE
            binding.commodity0.setCommodity(0, simpleContents[0])
            binding.commodity0.setTotal(0)
        }
        if (simpleContents.size > 1) {
            binding.commodity1.visibility = View.VISIBLE
            binding.commodity1.setCommodity(1, simpleContents[1])
            binding.commodity1.setTotal(0)
        }
        if (simpleContents.size > 2) {
            binding.commodity2.visibility = View.VISIBLE
            binding.commodity2.setCommodity(2, simpleContents[2])

        }

        // Only the third slot shows the full count. With 5 items it shows items 0–2 and
        // setTotal(5); with exactly 3 items it gets setTotal(0).
        if (simpleContents.size > 3) {
            binding.commodity2.setTotal(simpleContents.size)
        } else {
            binding.commodity2.setTotal(0)
        }
    }
}
