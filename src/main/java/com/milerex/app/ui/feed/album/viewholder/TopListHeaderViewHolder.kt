/*
 * Builds the top-list header from a parcelable Data value holding title, tips and introduction
 * text. The companion's dataFrom converts an Album, and setContent hands the result to the
 * data-bound layout.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTopListHeaderBinding
import com.milerex.model.Album
import com.milerex.util.toNotNull
import kotlinx.android.parcel.Parcelize

class TopListHeaderViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_top_list_header) {
    /**
     * The non-null assertion throws during construction if the layout is not a data-binding
     * layout.
     */
    private val binding = DataBindingUtil.bind<ViewholderTopListHeaderBinding>(itemView)!!

    /**
     * The layout reads its fields from content through data binding.
     */
    fun setContent(content: Data) {
        binding.content = content

    }

    @Parcelize
    data class Data(
        val title: String = "",
        val tips: String = "18:45 更新   15点赞  |  27收藏  |  16评论",
        val introduction: String = ""
    ) : BaseData(), Parcelable

    companion object {
        /**
         * A null album yields Data(), which still carries the non-empty default tips text.
         * Otherwise subTitle fills tips, and null fields pass through toNotNull.
         */
        fun dataFrom(album: Album?): Data {
            if (album == null) {
                return Data()
            }
            return Data(
                album.title.toNotNull(),
                album.subTitle.toNotNull(),
                album.introduction.toNotNull()
            )
        }
    }

}
