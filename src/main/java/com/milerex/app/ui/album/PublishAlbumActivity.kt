/*
 * Shows the items of one album before it is published, and lets the user delete or edit each item,
 * add new items through a footer row, and publish the album. The album id comes from the launching
 * intent. getAlbumItemList fills the shared mDataList from the server. The inner adapter shows
 * that list, plus a trailing footer row while there are fewer than 50 items. Deleting an item
 * replaces mDataList with the album the server returns, and onNewIntent reloads the list using the
 * same albumId. Publishing needs at least one item, accepts at most one click per second, and on
 * success logs a statistics event and opens the home screen.
 */
package com.milerex.app.ui.album

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Album
import com.milerex.model.AlbumContent
import com.milerex.model.Commodity
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_publish_album.*

class PublishAlbumActivity: ToolbarActivity() {

    // These view types are returned by the adapter's getItemViewType and used in
    // onCreateViewHolder to choose the holder.
    companion object {
        const val TYPE_ITEM = 0x10
        const val TYPE_FOOTER = 0x11

        /**
         * The extras are stored under the keys read later: "album_id" in initView, and "title",
         * "groupId" and "group_name" in publishAlbum.
         */
        fun start(context: Context, refererId: String = "", groupId: Int = 0, groupName: String = "", albumId: Int = 0, albumTitle: String = "") {
            val intent = Intent(context, PublishAlbumActivity::class.java)
            intent.putExtra("refererId", refererId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("album_id", albumId)
            intent.putExtra("title", albumTitle)
            context.startActivity(intent)
        }
    }

    // Read from the intent in initView and 0 when the extra is absent; every request and every
    // item-editor intent uses it.
    var albumId: Int = 0
    // The adapter and both view holders share this list, and adapter positions index it directly;
    // each load or delete clears it and refills it.
    var mDataList: ArrayList<AlbumContent> = ArrayList()
    private var mAdapter: PublishAlbumAdapter? = null
    // Holds the time of the last publish click that was accepted, not of the last click.
    private var lastClickTime: Long = 0L

    // initView has to run first, because it sets albumId and the adapter that the load uses.
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        initView()
        getAlbumItemList()
    }

    private fun initView() {
        albumId = intent.getIntExtra("album_id", 0)
        mAdapter = PublishAlbumAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // Tapping the failure layout retries the load.
        publish_album_failed_ll.setOnClickListener { getAlbumItemList() }

        publish_album_tv.setOnClickListener {
            if (mDataList.size == 0) {
                ToastManager.showToast("请添加商品!")
                return@setOnClickListener
            }
            val nowTime = System.currentTimeMillis()
            // Example: an accepted click at 5000 ms blocks a click at 5600 (600 ≤ 1000), and a
            // click at 6100 passes, because lastClickTime only changes on accepted clicks.
            if (nowTime - lastClickTime > 1000) {
                lastClickTime = nowTime
                publishAlbum()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getAlbumItemList()
    }

    private fun getAlbumItemList() {
        showProgressDialog("加载中，请稍候...")
        addSubscription(ApiFactory
                .instance().getAlbumItemList(albumId)
                .subscribe(Consumer<Album?> { album ->
            dismissProgressDialog()
            showContent(true)
            mDataList.clear()
            // If the album or its contentList is null, the list stays empty and only the footer
            // row appears.
            album?.contentList?.let { mDataList.addAll(it) }
            mAdapter?.notifyDataSetChanged()
        }, Consumer<Throwable> {
            dismissProgressDialog()
            // On error the list and title are hidden and the retry layout is shown.
            showContent(false)
        }))
    }

    private fun showContent(success: Boolean) {
        publish_album_failed_ll.visibility = if (success) View.GONE else View.VISIBLE
        recyclerView.visibility = if (success) View.VISIBLE else View.GONE
        publish_album_title_tv.visibility = if (success) View.VISIBLE else View.GONE
    }

    private fun publishAlbum() {
        showProgressDialog("发布中，请稍候...")
        addSubscription(ApiFactory.instance()
                .publishAlbum(albumId)
                .subscribe(Consumer<BaseData> {
                    // These are read from the launching intent only on success; missing values
                    // become "" or 0 in the event.
                    val title = intent.getStringExtra("title") ?: ""
                    val groupId = intent.getIntExtra("groupId", 0)
                    val groupName = intent.getStringExtra("group_name") ?: ""
                    statisticsService().event("feed_release",
                            "feed_id" to "$albumId",
                            "item_type" to "专辑",
                            "item_title" to title,
                            "group_id" to "$groupId",
                            "group_name" to groupName,
                            "referer_id" to mRefererId)
                    dismissProgressDialog()
                    ToastManager.showToast("发布成功~")
                    // The home screen opens only after a successful publish.
                    HomeActivity.start(this)
                }, Consumer<Throwable> { error ->
                    dismissProgressDialog()
                    ToastManager.showToast("发布失败! ${error?.message}")
                }))
    }

    internal fun deleteAlbumItem(albumContent: AlbumContent?) {
        showProgressDialog("删除中，请稍候...")
        addSubscription(ApiFactory
                .instance().deleteAlbumItem(albumId, albumContent?.feed?.id ?: 0)
                .subscribe(Consumer<Album> { album ->
            dismissProgressDialog()
            ToastManager.showToast("删除成功")
            mDataList.clear()
            // The item list the server returns becomes the new list, so local state follows the
            // server after each delete.
            album.contentList?.let { mDataList.addAll(it) }
            mAdapter?.notifyDataSetChanged()
        }, Consumer<Throwable> { error ->
            dismissProgressDialog()
            ToastManager.showToast("删除失败：${error.message}")
        }))
    }

    internal fun editAlbumItem(albumContent: AlbumContent?, pos: Int) {
        // publishcommodityinfo
        val uri = Uri.parse("renrirex://publishcommodityinfo")
        val intent = LKIntentFactory.genetatorLKIntent(uri)
        intent.putExtra("album_content", albumContent)
        // The index is 1-based, matching the number numberTv shows for the row.
        intent.putExtra("index", pos + 1)
        intent.putExtra("album_id", albumId)
        startActivity(intent)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_publish_album
    }

    private inner class PublishAlbumAdapter: BaseRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == TYPE_ITEM) {
                PublishAlbumViewHolder(parent.context, parent)
            } else {
                PublishAlbumFooterViewHolder(parent.context, parent)
            }
        }

        override fun getItemCount(): Int {
            // Example: 3 items give 4 rows, and the last one is the footer; 50 or more items give
            // exactly that many rows and no footer, so the footer can add items only until there
            // are 50.
            return if (mDataList.size >= 50) mDataList.size else mDataList.size + 1
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is PublishAlbumViewHolder) {
                // A position maps straight to an mDataList index, because the footer always comes
                // after every item.
                val feed = mDataList[position].feed
                holder.setCommodity(feed?.commodity)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Below 50 items, only the position equal to the list size is the footer.
            return if (mDataList.size >= 50 || position != mDataList.size) TYPE_ITEM else TYPE_FOOTER
        }
    }

    // Each item row shows the commodity's number, image, title, price and struck-through original
    // price, and its buttons delete or edit that item.
    internal inner class PublishAlbumViewHolder(context: Context, parent: ViewGroup) :
            BaseViewHolder(context, parent, R.layout.viewholder_album) {

        private val numberTv: TextView
        private val imageView: LKNetworkImageView
        private val titleTv: TextView
        private val priceTv: TextView
        private val originPriceTv: TextView
        private val deleteTv: TextView
        private val editTv: TextView

        init {
            numberTv = itemView.findViewById(R.id.item_album_number_tv)
            imageView = itemView.findViewById(R.id.item_album_image_iv)
            titleTv = itemView.findViewById(R.id.item_album_title_tv)
            priceTv = itemView.findViewById(R.id.item_album_price_tv)
            originPriceTv = itemView.findViewById(R.id.item_album_origin_price_tv)
            deleteTv = itemView.findViewById(R.id.item_album_delete_tv)
            editTv = itemView.findViewById(R.id.item_album_edit_tv)
            // Assigning flags replaces any other flags on this paint, leaving strike-through
            // alone.
            originPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // layoutPosition is read when the click happens, so the handler uses the row's current
            // position rather than the one it had when bound.
            deleteTv.setOnClickListener { deleteAlbumItem(mDataList[layoutPosition]) }
            editTv.setOnClickListener { editAlbumItem(mDataList[layoutPosition], layoutPosition) }
        }

        fun setCommodity(commodity: Commodity?) {
            // When commodity is null nothing is written, so the row keeps whatever an earlier
            // binding set.
            if (commodity != null) {
                // Shows the 1-based position, for example 1 for the first row.
                numberTv.text = "${layoutPosition + 1}"
                imageView.setImageUrl(commodity.imageUrl)
                titleTv.text = commodity.title
                priceTv.text = "¥${commodity.price}"
                // The original-price text is written only when oldPrice is non-empty; otherwise it is cleared.
                if (!TextUtils.isEmpty(commodity.oldPrice)) {
                    originPriceTv.text = "原价¥${commodity.oldPrice}"
                } else {
                    originPriceTv.text = ""
                }
            }
        }
    }

    // The footer row opens the add-item screen for this album.
    inner class PublishAlbumFooterViewHolder(context: Context, parent: ViewGroup):
            BaseViewHolder(context, parent, R.layout.layout_publish_album_footer) {

        init {
            itemView.setOnClickListener {
                // publishcommodity
                val uri = Uri.parse("renrirex://publishcommodity")
                val intent = LKIntentFactory.genetatorLKIntent(uri)
                intent.putExtra("album_id", albumId)
                // The new item's index is the list size plus one; for example, with 3 items it is
                // 4, the same numbering that editAlbumItem uses.
                intent.putExtra("index", mDataList.size + 1)
                startActivity(intent)
            }
        }
    }
}
