/*
 * Runs a moment-feed screen: it inflates and binds a layout, then wires a presenter and a list
 * adapter that share one view model. Pull-to-refresh, the presenter's reload callback and a user
 * login on the account model each reset the adapter; the first two also clear its loadCache flag
 * first. A Feed posted on the "update_feed" event-bus channel is inserted at the top of the list.
 * On resume, a logged-in user triggers a new-message check that can show the toolbar avatar, and
 * refresh hides it again. The adapter saves its cache on every stop.
 */
package com.milerex.app.ui.home.fragment.moment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.OnRecyclerViewCacheListener
import com.milerex.app.ui.home.fragment.HomeBaseFragment
import com.milerex.app.ui.viewholder.BannerClickListener
import com.milerex.databinding.MomentLayoutBinding
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.util.runUI
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MomentFragment : HomeBaseFragment(), BannerClickListener, MomentContract.View {

    internal lateinit var binding: MomentLayoutBinding
    /**
     * Created lazily, so the delegated viewModel is read only when the adapter is first used,
     * after the fragment is attached.
     */
    internal val feedAdapter: MomentAdapter by lazy {
        MomentAdapter(
            this,
            viewModel
        )
    }
    internal val viewModel: MomentModel by viewModels()
    /**
     * Built over the same view model as feedAdapter, so the presenter and the list see the same
     * state.
     */
    internal val mPresenter: MomentContract.Presenter by lazy { MomentPresenter(viewModel) }
    private val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    override fun setPresenter(p: MomentContract.Presenter) {
        super.setPresenter(p)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.moment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view comes from onCreateView; the non-null assertion throws if binding returns null.
        binding = DataBindingUtil.bind(view)!!
        mPresenter.setView(this)
        mPresenter.start()
        binding.toolbarTitle.text = "路友圈"
        binding.toolbarTitle.setOnClickListener(MomentFragmentGroupClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With no item animator, inserts and resets change the list without animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        feedAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.adapter = feedAdapter
        registerRecyclerView(binding.recyclerView)

        feedAdapter.setOnCacheOffsetListener(MomentFragmentCacheListener(this))
        // loadCache is cleared before refresh() so the reset that follows runs with caching off.
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            feedAdapter.loadCache = false
            refresh()
        }
        binding.toolbarAvatar.setOnClickListener(MomentFragmentRefreshClickListener(this))

        // Tied to viewLifecycleOwner, so each new Feed is added at index 0 and scrolled to only
        // while the view exists.
        EventBus.get<Feed>("update_feed").observe(viewLifecycleOwner, Observer {
            feedAdapter.insertItem(it, 0)
            binding.recyclerView.smoothScrollToPosition(0)
        })

        // A login resets the adapter with true but leaves loadCache as it is, unlike
        // reloadListView.
        accountModel.user.observe(getViewLifecycleOwner(), Observer<User> { user ->
            if (user?.isLogin() == true) {
                feedAdapter.reset(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The new-message request is sent only for a logged-in user, on every resume.
        if (accountModel.isLogin()) {
            hasNewMomentMsg()
        }
    }

    companion object {
        const val RESULT_ID_SUGGEST = 1001
    }

    override fun onBannerClick(url: String, position: Int) {

    }


    override fun setMomentTitle(str: String) {
        binding.toolbarTitle.text = str
    }

    override fun reloadListView(groupChanged: Boolean) {
        if (accountModel.isLogin()) {
            feedAdapter.loadCache = false
            feedAdapter.reset(true)
        }
    }

    /**
     * Does nothing when logged out; otherwise it hides both new-message views and jumps to the top
     * before resetting.
     */
    override fun refresh() {
        if (accountModel.isLogin()) {
            binding.toolbarNewMessage.visibility = View.GONE
            binding.toolbarAvatar.visibility = View.GONE
            binding.recyclerView.scrollToPosition(0)
            feedAdapter.loadCache = false
            // The reset with false runs 100 ms after the scroll, inside a coroutine started by
            // runUI.
            runUI {
                delay(100)
                feedAdapter.reset(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterRecyclerView(binding.recyclerView)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the cache is saved whenever the screen leaves view.
        feedAdapter.saveCache()
    }

    /**
     * Parcels only authorAvatar; writeToParcel and createFromParcel must keep the same
     * single-string order.
     */
    class NewMomentMsg(var authorAvatar: String? = null) : BaseData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authorAvatar)
        }

        companion object CREATOR : Parcelable.Creator<NewMomentMsg> {
            override fun createFromParcel(parcel: Parcel): NewMomentMsg {
                return NewMomentMsg(parcel.readString())
            }

            override fun newArray(size: Int): Array<NewMomentMsg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun addToSubscription(sub: Disposable?) {
    }


    /**
     * The subscription is handed to the host activity, not to this fragment's own
     * addToSubscription, which does nothing.
     */
    private fun hasNewMomentMsg() {
        mBaseActivity.addSubscription(
            ApiFactory.instance().hasNewMomentMsg()
                .subscribe(
                    Consumer<NewMomentMsg> { data ->
                        if (!TextUtils.isEmpty(data.authorAvatar)) {
                            binding.toolbarNewMessage.visibility = View.VISIBLE
                            binding.toolbarAvatar.visibility = View.VISIBLE
                            binding.toolbarAvatar.setImageUrl(data.authorAvatar)
                        }
                    },
                    Consumer { })
        )
    }
}
