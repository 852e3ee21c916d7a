/*
 * Goods-page album adapter that adds one category header above the feed rows once the first page's
 * album carries categories.
 */
package com.milerex.app.ui.home.adapter

import android.view.ViewGroup
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.home.viewholder.CategoryViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Category
import com.milerex.model.SelectedAlbum
import java.util.ArrayList

class AlbumGoodsAdapter(private val refererId: String) : AlbumAdapter(refererId) {

    private var categories: ArrayList<Category>? = null

    override fun getAlbumID(): Int {
        return AlbumFragment.ALBUM_GOODS_PAGE
    }

    override fun setupHeaderView(selectedAlbum: SelectedAlbum) {
        // Called only for the first page; a null value keeps the header count at 0.
        categories = selectedAlbum.categories
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return CategoryViewHolder(parent.context, parent).setRefererId(refererId)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CategoryViewHolder) holder.setCategories(categories)
    }

    override fun getHeaderViewCount(): Int {
        // Stays 0 before the first page loads, so the header appears only after categories arrive.
        return if (categories != null) 1 else 0
    }
}
