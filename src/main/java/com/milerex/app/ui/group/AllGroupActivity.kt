/*
 * Shows group categories as tabs, each tab holding a paged list of that category's groups. On a
 * fresh start it reads a preselected category id from the first URI path segment and loads the tab
 * list from the API. After recreation it rebuilds the same tabs from the saved bundle.
 * setupViewPager turns each tab Link into a GroupListFragment whose arguments carry the tab id and
 * referer id. Each fragment's adapter then requests that category's groups, and between onResume
 * and onStop the fragment reloads its list when the account changes while logged in.
 */
package com.milerex.app.ui.group

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.manager.AccountModel
import com.milerex.model.Group
import com.milerex.model.Link
import com.milerex.model.ResultList
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.EventProp
import com.milerex.widget.layoutManager.MyLinearLayoutManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class AllGroupActivity : TabLayoutActivity() {

    private var tabs: ArrayList<Link> = arrayListOf()
    /**
     * Stays 0 when the URI's first segment is missing or not a number, so setupViewPager then
     * selects a tab with id 0 if one exists, or else the first tab.
     */
    private var selectedCategoryId: Int = 0

    class GroupListFragment : BaseFragment(), AccountListener {
        private var recyclerView: RecyclerView? = null
        private var adapter: Adapter? = null
        private var tabId = 0

        val accountModel by lazy {
            AccountModel.getInstance()
        }

        companion object {
            fun newInstance(tabId: Int, refererId: String): GroupListFragment {
                val groupListFragment = GroupListFragment()
                val args = Bundle()
                args.putInt("tabId", tabId)
                args.putString("refererId", refererId)
                groupListFragment.arguments = args
                return groupListFragment
            }
        }

        /**
         * tabId is read from the enclosing fragment at each request, so pages follow whatever
         * value onActivityCreated assigned.
         */
        private inner class Adapter(private val refererId: String) : ListRecyclerViewAdapter<Group>() {

            override fun request(nextId: Int, endId: Int): Observable<ResultList<Group>> {
                return ApiFactory.instance().getGroupCategoryList(tabId, nextId, endId)
            }

            override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
                return GroupItemBindingViewHolder.create(context, parent, refererId)
            }

            override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
                val group = list[position]
                (holder as GroupItemBindingViewHolder).setGroup(group)
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            recyclerView = RecyclerView(requireContext())
            recyclerView?.run {
                layoutManager = MyLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            }
            return recyclerView
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // A recreated fragment takes tabId from its own saved state; a new one takes it from
            // the arguments set by newInstance or setupViewPager, defaulting to 0.
            if (savedInstanceState != null) {
                tabId = savedInstanceState.getInt("tabId")
                adapter?.onRestoreInstanceState(savedInstanceState)
            } else {
                tabId = arguments?.getInt("tabId", 0) ?: 0
            }
            // The adapter's referer id adds the tab, so a refererId of "x" with tabId 3 becomes
            // "x_tab_3".
            adapter = Adapter("${refererId}_tab_$tabId")
            recyclerView?.adapter = adapter
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            val adapter = adapter
            adapter?.onSaveInstanceState(outState)
            // Saved so that onActivityCreated can restore the same category without relying on the
            // arguments.
            outState.putInt("tabId", tabId)
        }

        override fun onResume() {
            super.onResume()
            // Registration here is undone in onStop, so the fragment hears account changes only
            // while it is between resume and stop.
            accountService().addListener(this)
        }

        override fun onStop() {
            super.onStop()
            accountService().removeListener(this)
        }

        override fun onDestroy() {
            super.onDestroy()
            adapter?.onDestroy()
        }

        override fun onAccountChanged(sender: AccountService) {
            // Only a change that leaves the user logged in reloads the list; a logout keeps the
            // groups already shown.
            if (accountModel.isLogin) {
                adapter?.reset(true)
            }
        }

        override fun onProfileChanged(sender: AccountService) {

        }
    }

    class DataWrapper(var list: Array<Link>? = null) : BaseData() {
        // Presence flag, then the item count followed by each link
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (list != null) {
                dest.writeInt(1)
                val arrLength = list!!.size
                dest.writeInt(arrLength)
                for (i in 0 until arrLength) {
                    list!![i].writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataWrapper> = object : Parcelable.Creator<DataWrapper> {
                override fun createFromParcel(parcel: Parcel): DataWrapper {
                    // Fields must be read in the order writeToParcel wrote them: a flag of 0 gives
                    // a null list, otherwise a count followed by that many links, so two links
                    // arrive as 1, 2, link, link.
                    val list: Array<Link>? = if (parcel.readInt() != 0) {
                        val arrLength = parcel.readInt()
                        Array(arrLength) {
                            Link.CREATOR.createFromParcel(parcel)
                        }
                    } else {
                        null
                    }
                    return DataWrapper(list)
                }

                override fun newArray(size: Int): Array<DataWrapper?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatisticsHelper.event("page_view",
                EventProp.pageName("discover_group"),
                EventProp.refererId(mRefererId))
        if (savedInstanceState != null) {
            // Uses the list stored by onSaveInstanceState, so the tabs are rebuilt without a new
            // network request.
            tabs.addAll(savedInstanceState.getParcelableArrayList<Link>("tabs")!!)
            setupViewPager()
        } else {
            fetchData()
            // Sets selectedCategoryId, which setupViewPager reads to choose the starting tab.
            parserPathForUri(intent.data!!)
        }
    }

    private fun parserPathForUri(uri: Uri) {
        val pathSegments = uri.pathSegments
        try {
            // A path of "/12" gives 12; an empty path or a non-numeric segment throws, is caught,
            // and leaves the previous value.
            selectedCategoryId = pathSegments[0].toInt()
        } catch (e: Exception) {
        }
    }

    private fun fetchData() {
        showProgressDialog("正在请求数据...")
        // On success the progress dialog closes and a non-null list replaces the tabs and builds
        // the pager; a null list leaves both untouched. On error the throwable's message is shown
        // as a toast.
        ApiFactory.instance().allGroupTab.subscribe(Consumer { dataWrapper: DataWrapper ->
            dismissProgressDialog()
            val listTab = dataWrapper.list
            if (listTab != null) {
                tabs.clear()
                tabs.addAll(listTab.toList())
                setupViewPager()
            }
        }, Consumer { throwable: Throwable ->
            dismissProgressDialog()
            ToastManager.showToast(throwable.message.toString(), 1)
        }).let {
            // The subscription is handed to addSubscription.
            addSubscription(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("tabs", tabs)
    }

    private fun setupViewPager() {
        var selectedIndex = 0
        // If several tabs share the selected id, the last match wins.
        for (i in tabs.indices) {
            val link = tabs[i]
            val bundle = Bundle()
            bundle.putInt("tabId", link.id)
            bundle.putString("refererId", mRefererId)
            if (link.id == selectedCategoryId) {
                selectedIndex = i
            }
            // A null name returns from setupViewPager at once, so later tabs are not added and
            // notifyDataSetChanged is not reached.
            addTab(link.name?: return, GroupListFragment::class.java, bundle)
        }
        // Runs after all tabs are added, then applies the custom tab layout and moves to the
        // matched index.
        notifyDataSetChanged()
                .setCustomTabView(R.layout.custom_tab_view)
                .setCurrentFragment(selectedIndex)
    }

    override fun onActivityBackPressed() {
        // Returns RESULT_OK to the caller before the base back handling runs.
        setResult(RESULT_OK)
        super.onActivityBackPressed()
    }

    override fun needLogin(): Boolean {
        // The screen opens without requiring a login.
        return false
    }

    companion object {
        private const val CUR_PAGE = "all_group"
    }

    val accountModel by lazy { AccountModel.getInstance() }
}
