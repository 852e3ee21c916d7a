/*
 * Supplies the album page with the hot-page ID and a single banner header built from the
 * SelectedAlbum's banner list. setupHeaderView stores that list, getHeaderViewCount turns its
 * presence into the header count, and onBindHeaderViewHolder hands it to the HotBannerViewHolder.
 * Banners go into the saved-state Bundle and are fed back through setupHeaderView on restore.
 */
package com.milerex.app.ui.home.adapter

import android.os.Bundle
import android.view.ViewGroup
import com.milerex.app.ui.home.ViewHolder.HotBannerViewHolder
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Banner
import com.milerex.model.SelectedAlbum
import java.util.ArrayList

class AlbumHotAdapter : AlbumAdapter() {

    private var banners: ArrayList<Banner>? = null

    override fun getAlbumID(): Int {

        return AlbumFragment.ALBUM_HOT_PAGE
    }

    override fun setupHeaderView(selectedAlbum: SelectedAlbum) {

        // A null list here makes getHeaderViewCount return 0, hiding the banner header.
        banners = selectedAlbum.banner
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder? {

        return HotBannerViewHolder(parent.context, parent)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {

        if (holder is HotBannerViewHolder) {

            holder.setBanners(banners)
        }
    }

    override fun getHeaderViewCount(): Int {

        // Zero or one header: an empty list still shows one header.
        return if (banners == null) 0 else 1
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // Stored under the same "banners" key that onRestoreInstanceState reads; a null list is
        // written as null.
        outState.putParcelableArrayList("banners", banners)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        super.onRestoreInstanceState(savedInstanceState)

        // A fresh SelectedAlbum only carries the banners into setupHeaderView; with no cached
        // list, its banner keeps the SelectedAlbum default.
        val selectedAlbum = SelectedAlbum()

        val cache = savedInstanceState.getParcelableArrayList<Banner>("banners")
        if (cache != null) selectedAlbum.banner = cache

        setupHeaderView(selectedAlbum)
    }
}
