/*
 * Lets the user edit a commodity's title, price, description and cover image, then either publish
 * it as a feed or save it as an album item. On create it checks that the phone is bound, hands the
 * intent to PublishCommodityViewModel, sets up the views, and then shows a commodity the view
 * model already holds or fetches one from the commodity URL. An albumId above zero switches the
 * screen into album mode, which changes the title, the visible fields, the photo footer and what
 * the main button does. Both save paths send PhotoAdapter.selectedPos to the view model to choose
 * an image from viewModel.commodityImageList. That list is shared by the activity, the adapter and
 * the upload path, and a lazily created description editor fragment is shown or hidden over the
 * content.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.publish.fragment.EditBlogWithHeaderFragment
import com.milerex.app.ui.publish.holder.AlbumEmptyItemViewHolder
import com.milerex.app.ui.publish.tool.PublishUtils
import com.milerex.app.ui.publish.widget.ChooseTopicView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ActivityPublishCommodityBinding
import com.milerex.databinding.DraweeviewCheckItemBinding
import com.milerex.manager.AccountModel
import com.milerex.model.AlbumContent
import com.milerex.model.Feed
import com.milerex.model.Publisher
import com.milerex.model.ResultList
import com.milerex.model.Topic
import com.milerex.service.statistics.EventProp
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import kotlinx.coroutines.delay

class PublishCommodityActivity : ToolbarActivity() {

    /**
     * Assigned in onBindActivityView, and every view access below goes through it.
     */
    private lateinit var binding: ActivityPublishCommodityBinding
    val viewModel by viewModels<PublishCommodityViewModel>()
    /**
     * Assigned only in initViewByCommodity, so the handlers that read selectedPos rely on a
     * commodity having been shown first.
     */
    private lateinit var mAdapter: PhotoAdapter
    /**
     * Null until the description field is first tapped; after that the same instance is shown and
     * hidden, never re-created.
     */
    private var mEditBlogWithHeaderFragment: EditBlogWithHeaderFragment? = null

    override fun onBindActivityView(view: View) {
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // A user without a bound phone is sent to BindPhoneActivity, and this screen closes before
        // the view model or any view is set up.
        if (!AccountModel.instance.isBindPhone()) {
            BindPhoneActivity.start(this)
            finish()
            return
        }
        // Must run before initView, which reads albumId, groupId and publisher from the view
        // model.
        viewModel.init(intent)
        initView()
        initViewData()
    }

    /**
     * Album-mode save: the isPublishing flag drops repeat taps while the coroutine runs and is
     * cleared whatever the outcome; the result is set and the screen closed only on success.
     */
    private fun handlePublishAlbumAction() {
        if (viewModel.isPublishing) {
            return
        }
        // Field values are read before the coroutine starts, so later edits during the save are
        // not included.
        val title = binding.etTitle.getEditContent()
        val desc = binding.etCommodityDesc.text.toString()
        val price = binding.etPrice.getEditContent()
        val oldPrice = binding.etOriginPrice.getEditContent()

        viewModel.isPublishing = true
        runUI {
            showProgressDialog("保存中")
            val position = mAdapter.selectedPos
            val isSaveSuccess =
                viewModel.saveAlbumItem(title, desc, price, oldPrice, position)
            viewModel.isPublishing = false
            dismissProgressDialog()
            if (isSaveSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Publish-mode flow: validates the price and then the title, creates the feed through the view
     * model, and logs a release event on success.
     */
    private fun handlePublishAction() {
        val priceStr = binding.etPrice.getEditContent()
        // A missing, unparseable or zero price is rejected: "abc" parses to null, falls back to 0F
        // and shows the toast, as does "0.00"; "9.9" passes.
        if (priceStr.isNullOrEmpty() || (priceStr.toFloatOrNull() ?: 0F) == 0F) {
            ToastManager.showCenterToast("价格不能为零哦~")
            return
        }
        var gid: Int? = viewModel.groupId
        var groupName: String? = viewModel.groupName
        var topic: Topic? = null
        // A groupId of 0 means no fixed group, so the topic chosen in the selector supplies the
        // group id and name used for statistics; with no topic, gid stays 0.
        if (gid == 0) {
            topic = binding.selectTopicView.topic
            if (topic != null) {
                gid = topic.mappingGroupId
                groupName = topic.name.toNotNull()
            }
        }
        val title = binding.etTitle.getEditContent()
        val desc = binding.etCommodityDesc.text.toString()
        // The title is checked only after the price, so an empty price is reported first.
        if (title.isEmpty()) {
            ToastManager.showCenterToast("标题不能为空哦~")
            return
        }
        showProgressDialog("发布商品中")
        runUI {
            val sPos = mAdapter.selectedPos
            // The selector's topic is read again here and passed on whether or not a group was
            // fixed, while the topic variable above feeds only the statistics.
            val selectedTopic = binding.selectTopicView.topic
            val feedVO =
                viewModel.createCommodityFeed(title, desc, priceStr, sPos, selectedTopic)
            dismissProgressDialog()
            // A null feed is treated as failure: the dialog closes, no event is logged and the
            // screen stays open.
            if (feedVO != null) {
                val props = arrayOf(
                    EventProp.feedId(feedVO.id),
                    EventProp.itemType("商品"),
                    EventProp.itemTitle(feedVO.title),
                    EventProp.groupId(gid),
                    EventProp.groupName(groupName),
                    EventProp.refererId(viewModel.refererId),
                    EventProp.topicName(topic?.name)
                )
                StatisticsHelper.event("feed_release", *props)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initViewData() {
        // A commodity the view model already holds is shown at once; otherwise a URL is needed to
        // fetch one, and an empty URL goes straight to the failed layout without a request.
        if (viewModel.commodity != null) {
            initViewByCommodity()
            return
        }
        val url = viewModel.commodityUrl
        if (url.isEmpty()) {
            showFailedLayout()
            return
        }
        showProgressDialog("加载中, 请稍后")
        runUI {
            val commodity = viewModel.fetchCommodity()
            dismissProgressDialog()
            if (commodity == null) {
                showFailedLayout()
            } else {
                initViewByCommodity()
            }
        }
    }

    /**
     * Fills the form from the loaded commodity and builds the photo list; nothing happens while no
     * commodity is loaded.
     */
    private fun initViewByCommodity() {
        val commodity = viewModel.commodity ?: return
        binding.mainContent.visibility = View.VISIBLE
        // The original price is filled in only in album mode, matching the fromAlbum binding flag
        // set in initView.
        if (viewModel.albumId > 0) {
            binding.etOriginPrice.setText(commodity.oldPrice)
        }
        binding.etTitle.setText(commodity.title)
        binding.etCommodityDesc.setText(commodity.text)
        binding.etPrice.setText(commodity.price)
        mAdapter = PhotoAdapter()
        // indexOf returns -1 when the medium image is not in the list, and since no position
        // equals -1, no thumbnail then shows as selected.
        val index = viewModel.commodityImageList.indexOf(commodity.mediumImageUrl)
        mAdapter.selectedPos = index
        binding.recyclerView.adapter = mAdapter
        // Asks for the options menu to be rebuilt now that content is present.
        invalidateOptionsMenu()
    }

    /**
     * Hides the form and reveals the failure view; its only button closes the screen.
     */
    private fun showFailedLayout() {
        binding.mainContent.visibility = View.GONE
        findViewById<View>(R.id.failed_viewstub).visibility = View.VISIBLE
        val button = findViewById<View>(R.id.failed_btn) as Button
        button.setOnClickListener { finish() }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_publish_commodity
    }

    /**
     * Canceled results are ignored. CONFIG_REQUEST_CODE passes success up and closes this screen,
     * while ChooseTopicView.REQUEST_CODE carries a "topic" extra for the selector.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            CONFIG_REQUEST_CODE -> {
                setResult(RESULT_OK)
                finish()
            }
            ChooseTopicView.REQUEST_CODE -> {
                val topic = data?.getParcelableExtra<Topic>("topic")
                binding.selectTopicView.topic = topic
                return
            }
        }
    }

    private fun initView() {
        // In album mode (albumId above 0), the main button saves an album item instead of
        // publishing, and the title changes accordingly.
        binding.fromAlbum = viewModel.albumId > 0
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.publishAlbumNextBtn.setOnClickListener {
            if (viewModel.albumId > 0) {
                handlePublishAlbumAction()
            } else {
                handlePublishAction()
            }
        }
        title = if (viewModel.albumId > 0) "编辑商品" else "发布商品"
        binding.etTitle.setTextHint("标题")
        binding.etPrice.setTextHint("价格")
        binding.etPrice.setNumberInput()
        binding.etPrice.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.etOriginPrice.setTextHint("原价")
        binding.etOriginPrice.setNumberInput()
        binding.etOriginPrice.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.etCommodityDesc.setOnClickListener {
            showCommodityDescFragment()
        }
        // A fixed group locks the selector to a topic built from the group id and name, with
        // search turned off so it cannot be changed.
        if (viewModel.groupId > 0) {
            binding.selectTopicView.setSearchClickable(false)
            binding.selectTopicView.setKind(Feed.KIND_COMMODITY)
            val topic = Topic(
                name = viewModel.groupName.toNotNull(),
                mappingGroupId = viewModel.groupId
            )
            binding.selectTopicView.topic = topic
        }
        val publisher = viewModel.publisher
        // Without a publisher the default step text is used; with one, its step tip and text hint
        // replace the defaults only when they are non-null.
        if (publisher == null) {
            binding.tvPageTitle.text = "第2步：编辑商品信息（共2步）"
        } else {
            val stepTip = PublishUtils.getStepTip(publisher, Publisher.PAGE_COMMODITY_PUBLISH)
            if (stepTip != null) {
                binding.tvPageTitle.text = stepTip
            }
            if (publisher.textTip != null) {
                binding.etCommodityDesc.hint = publisher.textTip ?: ""
            }
        }
        // The commodity kind is applied whether or not a group was fixed.
        binding.selectTopicView.setKind(Feed.KIND_COMMODITY)
    }

    /**
     * Shows each image URL from viewModel.commodityImageList as a selectable thumbnail, wrapped in
     * BaseData with the URL as msg.
     */
    inner class PhotoAdapter : LocalListRecyclerViewAdapter<BaseData>() {

        /**
         * Index of the chosen image in commodityImageList; initViewByCommodity and uploadPhoto
         * overwrite it, and -1 means none.
         */
        var selectedPos = 0

        override fun parseResultList(): ResultList<BaseData> {
            val list = mutableListOf<BaseData>()
            viewModel.commodityImageList.forEach {
                list.add(BaseData(it))
            }
            // The list is rebuilt from commodityImageList on each parse, so after the list
            // changes, reset(true) is called to redisplay it.
            return ResultList<BaseData>(list.size, 0, 0, 0, true, ArrayList(list), emptyMsg = null, count = list.size)
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val holder = CheckedItemViewHolder(parent.context, parent)
            // The old position is redrawn before selectedPos moves, so it rebinds as unselected:
            // with 0 selected, tapping index 2 redraws item 0 and then item 2.
            holder.setOnClickListener {
                notifyItemChanged(selectedPos)
                // holder.index is set during binding, so a click uses the position from the
                // holder's latest bind.
                selectedPos = holder.index
                notifyItemChanged(selectedPos)
            }
            return holder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is CheckedItemViewHolder) {
                val photo = getList()[position]
                holder.setUrl(photo.msg ?: "")
                holder.setSelected(position == selectedPos)
                holder.index = position
                // Only the last item can be deleted, and only while a locally uploaded photo
                // exists, because uploads are appended to the end of the list.
                if (viewModel.hasLocalPhoto && position == getList().size - 1) {
                    holder.setDeletedAble(true, View.OnClickListener {
                        // Removing the photo clears hasLocalPhoto, so in album mode the add-photo
                        // footer comes back after the reset.
                        viewModel.commodityImageList.removeLast()
                        viewModel.hasLocalPhoto = false
                        reset(true)
                    })
                } else {
                    // The delete button is hidden, so a listener left over from an earlier bind of
                    // this recycled holder cannot be tapped.
                    holder.setDeletedAble(false, null)
                }
            }
        }

        // The "add photo" footer appears only when editing an album item that has no local photo yet
        override fun getFooterViewCount(): Int {
            return if (!viewModel.hasLocalPhoto && viewModel.albumId > 0) 1 else 0
        }

        override fun onCreateFooterViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // The footer is the add-photo tile; tapping it opens the image picker.
            return PhotoFooterViewHolder(parent.context, parent)
        }

        override fun onCreateEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
            // Used when commodityImageList is empty.
            return AlbumEmptyItemViewHolder(context, parent)
        }
    }

    /**
     * Inner class so its click can reach the activity's selectPic.
     */
    private inner class PhotoFooterViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder(context, parent, R.layout.layout_add_photo) {
        init {
            itemView.setOnClickListener {
                selectPic()
            }
        }
    }

    /**
     * Thumbnail with a checkbox label that shows the selected state and an optional delete button.
     */
    private class CheckedItemViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder(context, parent, R.layout.draweeview_check_item) {

        private val itemBinding = DataBindingUtil.bind<DraweeviewCheckItemBinding>(itemView)!!

        init {
            itemBinding.image.setErrorDrawable()
        }

        fun setUrl(url: String) {
            itemBinding.image.setImageUrl(url)
        }

        fun setSelected(selected: Boolean) {
            itemBinding.imageCheckbox.isSelected = selected
            // The label text changes along with isSelected, so both reflect the selected state.
            itemBinding.imageCheckbox.text = if (selected) "选中" else "选择"
        }

        fun setOnClickListener(listener: View.OnClickListener) {
            itemBinding.image.setOnClickListener(listener)
        }

        fun setDeletedAble(can: Boolean, onClickListener: View.OnClickListener?) {
            itemBinding.deleteImage.visibility = if (can) View.VISIBLE else View.GONE
            // A null listener leaves any earlier listener in place; callers pass null only when
            // they hide the button.
            if (onClickListener != null) {
                itemBinding.deleteImage.setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * With a select limit of 1, only the first returned Uri is uploaded, and an empty pick is
     * ignored.
     */
    internal fun selectPic() {
        ImagePicker.Builder()
            .setMultiMode(true)
            .setShowCamera(true)
            .setSelectLimit(1)
            .create(this@PublishCommodityActivity)
            .pick(object : ImagePicker.OnImagePickedListener {
                override fun onImagePicked(vararg imageUris: Uri) {
                    if (imageUris.isEmpty()) {
                        return
                    }
                    uploadPhoto(imageUris[0])
                }
            })
    }

    /**
     * Uploads one picked image through the view model; on success the new image becomes the
     * selection and the list scrolls to it.
     */
    private fun uploadPhoto(imageUri: Uri) {
        showProgressDialog("上传图片中，请稍候...")
        runUI {
            val ok = viewModel.uploadPhoto(imageUri)
            dismissProgressDialog()
            if (ok) {
                // The uploaded image is taken to be appended last: with 3 images before upload,
                // the size becomes 4 and selectedPos becomes 3.
                mAdapter.selectedPos = viewModel.commodityImageList.size - 1
                mAdapter.reset(true)
                runUI {
                    // The scroll waits briefly so it runs after the reset list has been laid out.
                    delay(10)
                    binding.recyclerView.smoothScrollToPosition(viewModel.commodityImageList.size - 1)
                }
            }
        }
    }

    /**
     * Opens the full-screen description editor; it is created once, and its finish callback hides
     * it and copies the text back only when ok is true.
     */
    private fun showCommodityDescFragment() {
        if (mEditBlogWithHeaderFragment == null) {
            mEditBlogWithHeaderFragment = EditBlogWithHeaderFragment()
            mEditBlogWithHeaderFragment?.setOnFinishListener { ok, message ->
                hideCommodityDescFragment()
                if (ok) {
                    binding.etCommodityDesc.setEmojiText(message)
                }
            }
        }
        val fragment = mEditBlogWithHeaderFragment
        // An editor that is already added is only shown again when hidden, followed by a keyboard
        // request; if it is already visible, nothing happens.
        if (fragment == null || fragment.isAdded) {
            if (fragment != null && fragment.isHidden) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.fragment_slide_bottom_in,
                        R.anim.fragment_slide_bottom_out
                    )
                    .show(fragment)
                    .runOnCommit {
                        runUI {
                            delay(10)
                            // runCatching keeps the delayed call from throwing if the fragment's
                            // views are not ready yet.
                            runCatching {
                                mEditBlogWithHeaderFragment?.showKeyboard()
                            }
                        }
                    }
                    .commitAllowingStateLoss()
            }
            return
        }
        // First opening: the fragment is added over android.R.id.content, and after commit it is
        // trimmed to a plain text editor and seeded with the current description.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_bottom_in,
                R.anim.fragment_slide_bottom_out
            )
            .add(android.R.id.content, fragment)
            .runOnCommit {
                runUI {
                    delay(10)
                    runCatching {
                        mEditBlogWithHeaderFragment?.hideTitle()
                        mEditBlogWithHeaderFragment?.hideImagePickButton()
                        mEditBlogWithHeaderFragment?.hideSearchTopicButton()
                        mEditBlogWithHeaderFragment?.initFromText(binding.etCommodityDesc.text.toString())
                    }
                }
            }
            .commitAllowingStateLoss()
    }

    private fun hideCommodityDescFragment() {
        val fragment = mEditBlogWithHeaderFragment
        // Hides the editor only while it is visible, so repeated calls do nothing.
        if (fragment != null && !fragment.isHidden) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_bottom_in,
                    R.anim.fragment_slide_bottom_out
                )
                .hide(fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onActivityBackPressed() {
        val fragment = mEditBlogWithHeaderFragment
        // Back first closes an open description editor; only a second back press reaches the
        // default handling.
        if ((fragment != null && !fragment.isHidden)) {
            hideCommodityDescFragment()
            return
        }
        super.onActivityBackPressed()
    }

    companion object {
        /**
         * Compared against in onActivityResult; on an OK result with this code the screen passes
         * success up and closes.
         */
        private const val CONFIG_REQUEST_CODE = 15
        /**
         * Starts the plain publish flow; the defaults leave groupId and albumId at 0, which this
         * screen reads as no fixed group and publish mode. The publisher extra is added only when
         * one is given.
         */
        fun startForResult(
            context: Activity,
            publisher: Publisher? = null,
            refererId: String = "",
            groupId: Int = 0,
            groupName: String = "",
            url: String = "",
            albumId: Int = 0,
            requestCode: Int = 0
        ) {
            val intent = Intent(context, PublishCommodityActivity::class.java)
            if (publisher != null) {
                intent.putExtra("publisher", publisher)
            }
            intent.putExtra("refererId", refererId)
            intent.putExtra("gid", groupId)
            intent.putExtra("groupName", groupName)
            intent.putExtra("url", url)
            intent.putExtra("albumID", albumId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts the album edit flow with an album item and its index; a positive albumId selects
         * album mode here.
         */
        fun startForResult(
            context: Activity,
            content: AlbumContent?,
            index: Int,
            albumId: Int,
            requestCode: Int
        ) {
            val intent = Intent(context, PublishCommodityActivity::class.java)
            intent.putExtra("albumContent", content)
            intent.putExtra("index", index)
            intent.putExtra("albumID", albumId)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
