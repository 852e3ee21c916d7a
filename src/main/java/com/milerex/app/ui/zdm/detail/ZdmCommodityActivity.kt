/*
 * Shows one commodity's detail screen. A ViewModel, started from the launch intent, publishes the
 * commodity and a top-list entry as LiveData, and this activity renders them into a data-bound
 * layout. When a commodity arrives, it fills the header, tag, shop and promotion views, then asks
 * the API for the commodity's comment feeds and inflates one row per feed. The buy, share and
 * header-image handlers each read the ViewModel's current commodity value. Buy and share do
 * nothing until that value has loaded. Statistics events combine commodity fields with ViewModel
 * values such as feedNumber.
 */
package com.milerex.app.ui.zdm.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.databinding.ActivityZdmCommodityBinding
import com.milerex.databinding.ViewTagBinding
import com.milerex.databinding.ViewZdmCommodityRecommendBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.runUI

class ZdmCommodityActivity : ToolbarActivity() {

    val viewModel: ZdmCommodityViewModel by viewModels()
    lateinit var binding: ActivityZdmCommodityBinding
    private val configService by lazy {
        LibApplication.instance().configService()
    }

    /**
     * The lateinit binding is read throughout onActivityCreate, so it must be bound before then.
     * The !! throws if the view has no data-binding layout.
     */
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // The commodity observer dismisses this dialog on every emission, including a null one.
        showProgressDialog("加载中")
        viewModel.init(intent)

        // A null commodity skips rendering but still dismisses the progress dialog.
        viewModel.commodity.observe(this, Observer {
            it?.let {
                initCommodity(it)
            }
            dismissProgressDialog()
        })

        binding.btnBuy.setOnClickListener {
            val content = viewModel.commodity.value
            content?.let {
                buryPoint("buy_click")
                val config = configService.config()
                // In-app BC webview is only considered for ITEM_TYPE_TB with the config flag on. A
                // null config or flag counts as off.
                val useBc = viewModel.commodity.value?.itemType == ZdmCommodity.ITEM_TYPE_TB && config?.enableBCWebview?:false
                // openByAliBcUrl is called only when useBc is true. If it returns false, the URL
                // falls back to startUrl, just as a non-TB item does.
                if (useBc && FeedUtil.openByAliBcUrl(this, it.url)){
                    return@let
                } else {
                    LKUtil.startUrl(this, it.url)
                }

            }
        }

        binding.btnShare.setOnClickListener {
            showPostTextDialog()
        }

        binding.ivHeader.setOnClickListener {
            runUI {
                val urlList = arrayListOf<String>()
                // The empty-string default keeps one entry in the list even before the commodity
                // loads.
                val image = viewModel.commodity.value?.image?:""
                urlList.add(image)
                // Caches a bitmap of the image currently shown. The photo viewer gets its path
                // along with the view's window coordinates.
                val path = ImageCacheManager.getInstance().saveBitmap(binding.ivHeader.drawable?.toBitmap())
                val location = IntArray(2)
                location[0] = 0
                location[1] = 0
                binding.ivHeader.getLocationInWindow(location)
                PhotoViewPagerActivity.start(this@ZdmCommodityActivity, urlList, 0, path, location[0], location[1])
            }
        }


        init()
    }

    private fun init() {
        // A null top-list value hides the view instead of leaving stale content.
        viewModel.topListInfo.observe(this, Observer {
            if (it == null) {
                binding.topListView.isVisible = false
            } else {
                binding.topListView.isVisible = true
                binding.topListView.setTopListFeed(it)
            }
        })
    }

    private fun buryPoint(eventName: String) {
        // No event is sent until a commodity is loaded.
        val commodity = viewModel.commodity.value ?: return
        val eventProps = arrayOf(
            EventProp.platform(commodity.platform),
            EventProp.itemId(viewModel.itemId),
            EventProp.itemTitle(commodity.title),
            EventProp.itemPrice(commodity.price),
            EventProp.itemType(commodity.getItemTypeString()),
            EventProp.theIndex(viewModel.mIndex),
            EventProp.refererId(mRefererId),
            EventProp.feedNumber(viewModel.feedNumber),
            EventProp.url(commodity.url),
            EventProp.shopName(commodity.shop?.title),
            EventProp.keyword(viewModel.keyword)
        )
        StatisticsHelper.event(eventName, *eventProps)
    }


    private fun initTagView(tags: List<String>? = null) {
        // Both null and empty lists hide the tag container.
        if (tags.isNullOrEmpty()) {
            binding.flTag.isVisible = false
            return
        }

        binding.flTag.isVisible = true
        // Clearing first keeps a re-render from stacking duplicate tags.
        binding.flTag.removeAllViews()
        tags.forEach {
            val tagBinding = DataBindingUtil.inflate<ViewTagBinding>(
                LayoutInflater.from(this),
                R.layout.view_tag,
                null,
                false
            )
            tagBinding.tvContent.text = it
            binding.flTag.addView(tagBinding.root)
        }
    }

    private fun showPostTextDialog() {
        // Returns without showing the dialog when no commodity is loaded yet.
        val dlg = PostTextDialogFragment.newZdm(viewModel.commodity.value ?: return)
        dlg.setOnForwardFeedListener {
            // A null forwarded feed is ignored.
            it ?: return@setOnForwardFeedListener
            binding.setShowComment(true)
            // addComment always appends at the end of the container. The 0 is only the index later
            // passed to getFeedIntent.
            addComment(0,it)

            val props = arrayOf(
                EventProp.feedId(it.id),
                EventProp.itemId(viewModel.itemId),
                EventProp.itemType("商品"),
                EventProp.itemTitle(it.commodity?.title),
                EventProp.refererId("goods_detail")
            )
            StatisticsHelper.event("goods_release", *props)

        }
        dlg.show(supportFragmentManager, "")
    }

    private fun initComment(feedList: List<Feed>?) {
        // Set before buryPoint so the goods_detail event reports the count. For example, three
        // feeds give 3, and null or the error path's empty list give 0.
        viewModel.feedNumber = feedList?.size ?: 0
        buryPoint("goods_detail")
        // The container is rebuilt from scratch on each call.
        binding.llContainer.removeAllViews()
        if (feedList.isNullOrEmpty()) {
            binding.setShowComment(false)

            // In the empty state, both placeholder views open the post dialog.
            binding.ivEmptyComment.setOnClickListener {
                showPostTextDialog()
            }
            binding.tvEmptyComment.setOnClickListener {
                showPostTextDialog()
            }
        } else {
            binding.setShowComment(true)
            feedList.forEachIndexed { index, feed ->
                addComment(index, feed)
            }
        }
    }

    private fun addComment(index:Int, feed: Feed){
        // Inflated with llContainer for layout params but not attached; it is attached explicitly
        // after binding.
        val rcBinding = DataBindingUtil.inflate<ViewZdmCommodityRecommendBinding>(
            LayoutInflater.from(this),
            R.layout.view_zdm_commodity_recommend,
            binding.llContainer,
            false
        )

        rcBinding.feed = feed

        rcBinding.root.setOnClickListener {
            // Each row captures its own index and feed at creation time.
            val intent = FeedUtil.getFeedIntent(feed,index,mRefererId)
            startActivity(intent)
        }
        rcBinding.tvDesc.setRichText(feed.commodity?.shortText ?: "")
        binding.llContainer.addView(rcBinding.root)
    }

    private fun initCommodity(commodity: ZdmCommodity) {
        binding.content = commodity
        initTagView(commodity.ppCommodity?.buyTags)
        binding.zdmShopView.setContent(commodity.shop, commodity.itemType)
        binding.zdmTagListView.setPromotionTagList(commodity.ppCommodity?.promotionTags)
        // A failed request falls back to an empty list, so the empty-comment state still appears
        // and the goods_detail event still fires.
        addSubscription(
            ApiFactory.instance()
                .zdmCommodityComment(viewModel.itemId, commodity.platform)
                .subscribe({
                    initComment(it.list)
                }, { initComment(listOf()) }
                )
        )
    }

    /**
     * This screen opens without a logged-in user.
     */
    override fun needLogin(): Boolean = false

    override fun getLayoutResource(): Int = R.layout.activity_zdm_commodity

}
