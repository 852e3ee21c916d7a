/*
 * Binds one album entry's commodity into a list row and forwards taps on its delete and edit
 * buttons. Assigning albumContent pushes the feed's commodity into the bound views. The owner
 * registers callbacks through setOnDeleteListener and setOnEditListener, and each callback
 * receives this holder so the caller can read its albumContent or index.
 */
package com.milerex.app.ui.publish.holder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderAlbumBinding
import com.milerex.model.AlbumContent
import com.milerex.model.Commodity
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.toNotNull

class AlbumItemViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_album) {

    private val binding = DataBindingUtil.bind<ViewholderAlbumBinding>(itemView)!!
    private var mOnDeleteListener: ((AlbumItemViewHolder) -> Unit)? = null
    private var mOnEditListener: ((AlbumItemViewHolder) -> Unit)? = null

    /**
     * A null assignment is ignored, so the previous content and views stay. A non-null content
     * whose feed or commodity is null is stored but leaves the views unchanged.
     */
    var albumContent: AlbumContent? = null
        set(albumContent) {
            if (albumContent == null) return
            field = albumContent
            setCommodity(albumContent.feed?.commodity)
        }

    init {
        // The listeners are read at click time, so they can be registered after construction. With
        // none set, a tap does nothing.
        binding.btnDelete.setOnClickListener { mOnDeleteListener?.invoke(this) }
        binding.btnEdit.setOnClickListener { mOnEditListener?.invoke(this) }
    }

    private fun setCommodity(commodity: Commodity?) {
        if (commodity == null) return
        binding.tvTitle.text = commodity.title.toNotNull()
        binding.tvPrice.text = "¥${commodity.price}"
        // tvOldPrice shows oldPrice when present; otherwise it is cleared.
        if(commodity.oldPrice.isNotNullOrEmpty()){
            binding.tvOldPrice.text = "原价¥${commodity.oldPrice}"
        } else {
            binding.tvOldPrice.text = ""
        }
        binding.ivCover.setImageUrl(commodity.imageUrl)
        // index is zero-based and is shown one-based, e.g. index 0 shows "1". index must be set
        // before albumContent.
        binding.tvIndex.text = (index + 1).toString()
    }

    fun setOnDeleteListener(listener: (AlbumItemViewHolder) -> Unit) {
        mOnDeleteListener = listener
    }

    fun setOnEditListener(listener: (AlbumItemViewHolder) -> Unit) {
        mOnEditListener = listener
    }
}
