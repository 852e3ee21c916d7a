/*
 * Shows a bottom-sheet dialog that fetches a join message for a feed and then lists that feed's
 * deal items under a header holding the message. onCreate reads the feed and items from the
 * arguments, and onActivityCreated starts the request, with a loading view shown meanwhile. On
 * success the join message is stored and only then is the adapter attached, so the header binds
 * the stored value; the sheet is then expanded. On failure the dialog closes and shows the error
 * text. Requests go into one CompositeDisposable, which onDestroy disposes.
 */
package com.milerex.app.ui.feed.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.DealDialogHeaderLayoutBinding
import com.milerex.databinding.DealDialogItemLayoutBinding
import com.milerex.model.DealItem
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.service.statistics.EventProp
import com.milerex.util.ActivityUtils
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.toNotNull
import com.milerex.util.with
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.parcel.Parcelize

class JoinDealFragment : BottomSheetDialogFragment() {
    private val viewModel: MyViewModel by viewModels()

    private var mCompositeSubscription: CompositeDisposable? = null
    private var feed: Feed? = null
    private var dealItems: ArrayList<DealItem>? = null
    private var joinMsg: String? = null

    companion object {
        /**
         * The "feed" and "deal_items" keys are read back in onCreate, and the whole bundle,
         * refererId included, goes to viewModel.init; refererId defaults to an empty string.
         */
        fun new(feed: Feed, dealItems: ArrayList<DealItem>? = null, refererId: String = ""): JoinDealFragment {
            val fragment = JoinDealFragment()
            fragment.with("feed", feed)
            fragment.with("deal_items", dealItems)
            fragment.with("refererId", refererId)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feed = arguments?.getParcelable("feed")
        // When the arguments hold no item list, for example because null was passed to new, the
        // feed's own deal items are used instead.
        dealItems = arguments?.getParcelableArrayList("deal_items") ?: feed?.deal?.items
        viewModel.init(arguments)
        mCompositeSubscription = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.join_deal_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the root view, so a click that lands on the root and not on a child
        // dismisses the dialog.
        view.setOnClickListener { dismissAllowingStateLoss() }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
        }
        // Every row, header included, gets a top gap of margin_small and no other offset.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.margin_small),
                    0,
                    0
                )
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Runs after the view exists, which showLoadingView needs because it calls requireView.
        requestJoinMsg()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, pending joinDeal callbacks no longer fire after the fragment is gone.
        mCompositeSubscription?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun requestJoinMsg() {
        showLoadingView()
        // The takeIf guard skips the request if the container has already been disposed; in
        // RxJava, adding to a disposed CompositeDisposable disposes the new subscription at once.
        mCompositeSubscription?.takeIf { !it.isDisposed }?.add(
            ApiFactory.instance().joinDeal(feed?.apiName, feed?.id ?: 0).subscribe({
                if (!ActivityUtils.isActivityDestroyed(activity)) {
                    // Stored before the adapter is created, because onBindHeaderViewHolder reads
                    // joinMsg when the header binds.
                    joinMsg = it.joinMsg
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = Adapter()
                    hideLoadingView()
                    expandLayout()
                }
            }, {
                if (!ActivityUtils.isActivityDestroyed(activity)) {
                    // On error the sheet closes and the throwable's message is shown as a toast.
                    dismissAllowingStateLoss()
                    ToastManager.showToast(it.message.toString())
                }
            })

        )
    }

    /**
     * Does nothing if the view is gone. Otherwise, 100 ms later, it reads the CoordinatorLayout
     * behavior from the parent's layout params and, if that is a BottomSheetBehavior, switches it
     * to expanded.
     */
    fun expandLayout() {
        if (view == null) {
            return
        }
        view?.postDelayed({
            val lp = view?.parent?.let { parentView ->
                (parentView as View).layoutParams as CoordinatorLayout.LayoutParams
            }
            val behavior = lp?.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }, 100)
    }

    private fun showLoadingView() {
        requireView().findViewById<View>(R.id.loading_view).visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        requireView().findViewById<View>(R.id.loading_view).visibility = View.GONE
    }

    private inner class Adapter : LocalListRecyclerViewAdapter<DealItem>() {
        /**
         * Builds the list straight from dealItems, with the list size as the first value; with no
         * items it returns null.
         */
        override fun parseResultList(): ResultList<DealItem>? {
            if (dealItems != null) {
                return ResultList(dealItems!!.size, 0, 0, 0, true, dealItems)
            }
            return null
        }

        /**
         * Exactly one header row, the join-message header, sits above the deal items.
         */
        override fun getHeaderViewCount(): Int {
            return 1
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return DealDialogHeaderViewHolder.create(activity, parent, feed)
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as DealDialogHeaderViewHolder).setJoinMsg(joinMsg)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The item holder gets the referer id that viewModel.init took from the fragment
            // arguments.
            return DealDialogItemViewHolder.create(context, parent, feed).setRefererId(viewModel.refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as DealDialogItemViewHolder).let {
                it.setDealItem(list[position])
                it.setFeedPid(feed?.pid)
            }
        }
    }

    private class DealDialogItemViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
        private var dealItem: DealItem? = null
        private var feedPid: String? = null
        private var feed: Feed? = null

        /**
         * The statistics event is wrapped in try/catch, so a logging failure is only logged and
         * the commodity page still opens. dealItem must have been set by setDealItem before a
         * click, and a null feedPid is passed as an empty string.
         */
        override fun onClick(v: View) {
            run {
                try {
                    StatisticsHelper.event(
                        "buy_click",
                        EventProp.platform(FeedUtil.getPlatform(dealItem?.platform.toNotNull())),
                        EventProp.itemId(dealItem?.itemId),
                        EventProp.itemTitle(dealItem?.title),
                        EventProp.itemPrice(dealItem?.price),
                        EventProp.theIndex(dealItem?.seq),
                        EventProp.itemType("团购"),
                        EventProp.feedId(feed?.id),
                        EventProp.refererId(refererId)
                    )
                } catch (e: Throwable) {
                    logcat(e)
                }
                FeedUtil.showCommodity(context, dealItem!!, feedPid ?: "")
            }
        }

        override fun getBinding(): DealDialogItemLayoutBinding? {
            return super.getBinding() as DealDialogItemLayoutBinding?
        }

        fun setDealItem(dealItem: DealItem) {
            this.dealItem = dealItem
            binding?.dealItem = dealItem
        }

        internal fun setFeedPid(feedPid: String?) {
            this.feedPid = feedPid
        }

        fun setFeed(feed: Feed?) {
            this.feed = feed
        }

        companion object {

            /**
             * Inflates the item layout through data binding and sets this holder as the layout's
             * clickHandler, so onClick runs on item taps; the feed is kept for the statistics
             * event.
             */
            fun create(context: Context, parent: ViewGroup, feed: Feed?): DealDialogItemViewHolder {
                val binding = DataBindingUtil.inflate<DealDialogItemLayoutBinding>(
                    LayoutInflater.from(context),
                    R.layout.deal_dialog_item_layout, parent, false
                )
                val holder = DealDialogItemViewHolder(binding.root)
                binding.clickHandler = holder
                holder.setBinding(binding)
                holder.setFeed(feed)
                return holder
            }
        }
    }

    private class DealDialogHeaderViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
        private var feed: Feed? = null
        private var joinMsg: String? = null
        /**
         * True when the clipboard text currently equals this holder's join message.
         */
        private val isJoinMsgCopyed: Boolean
            get() = joinMsg == LKUtil.getClipBoardText()

        override fun getBinding(): DealDialogHeaderLayoutBinding? {
            return super.getBinding() as DealDialogHeaderLayoutBinding?
        }

        @SuppressLint("SetTextI18n")
        fun setJoinMsg(joinMsg: String?) {
            this.joinMsg = joinMsg
            binding?.let {
                it.joinMsg = joinMsg
                it.joinType = feed?.deal?.joinType ?: 0
                if (isJoinMsgCopyed) {
                    it.copy.isClickable = false
                    it.copy.text = "已复制暗号"
                }

            }
        }

        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            run {
                if (joinMsg != null) {
                    LKUtil.copyToClipboardNoToast(v.context, joinMsg!!)
                    (v as TextView).text = "已复制暗号"
                    v.isClickable = false
                    ToastManager.showToast("暗号复制成功")
                }
            }
        }

        companion object {
            /**
             * Attaches this holder as the copy button's click listener and sets the feed before
             * returning, ahead of any setJoinMsg call.
             */
            fun create(context: Context?, parent: ViewGroup, feed: Feed?): DealDialogHeaderViewHolder {
                val binding = DataBindingUtil.inflate<DealDialogHeaderLayoutBinding>(
                    LayoutInflater.from(context),
                    R.layout.deal_dialog_header_layout, parent, false
                )
                val holder = DealDialogHeaderViewHolder(binding.root)
                binding.copy.setOnClickListener(holder)
                holder.setBinding(binding)
                holder.feed = feed
                return holder
            }
        }
    }

    /**
     * Declares no members of its own; init and refererId, used above, come from BaseModel.
     */
    class MyViewModel : BaseModel()

    @Parcelize
    class JoinDealBean(
        val joinMsg: String? = null
    ) : BaseData()
}
