/*
 * Shows a vertical list of users recommended from a third-party source, with subclasses supplying
 * the display name, the paged request and the initial load. onViewCreated binds the layout, sets a
 * vertical layout manager and then calls getThirdUserFriends. UserAdapter sends each page request
 * to getRequest with its fixed params string and binds rows through UserItemViewHolder, whose
 * follow and profile clicks come back to this fragment. When the list is empty, the empty view
 * offers an invite button that opens a share dialog carrying getShareMessage.
 */
package com.milerex.app.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.UserItemViewHolder
import com.milerex.databinding.FragmentThirdUserBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.ResultList
import com.milerex.model.ShareMessage
import com.milerex.model.User
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.widget.UserItemClickListener

import io.reactivex.Observable

/**
 * 第三方推荐好友列表
 */
abstract class ThirdUserFragment : BaseFragment(), UserItemClickListener {

    protected lateinit var binding: FragmentThirdUserBinding
    private var mGaPage: String? = null
    protected var mFailedLay: View? = null


    /**
     * Builds the invite text around the signed-in account user's name; the !! throws if no user is
     * signed in.
     */
    internal fun getShareMessage(): ShareMessage {
        val shareMessage = ShareMessage()
        shareMessage.title = "快来路口玩～"
        shareMessage.text = "我在路口APP玩，能买各种全网最低价。我帐号叫「".plus(LibApplication.instance().accountService().user()!!.name).plus("」，来路口一起玩吧~")
        shareMessage.imgUrl = ""
        shareMessage.url = "http://www.share.example/download"
        return shareMessage
    }

    /**
     * Supplies the name that onBindItemViewHolder shows for each row in place of the name set by
     * setUser.
     */
    protected abstract fun getThirdName(user: User): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_third_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so any use before this line throws; the !! requires the inflated
        // view to be a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        binding.thirdUserRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Runs last so that binding and the layout manager are ready before a subclass fills the
        // list.
        getThirdUserFriends()
    }

    protected abstract fun getThirdUserFriends()

    /**
     * Only stores the page name in mGaPage.
     */
    protected fun setStatisParams(gaPage: String) {
        mGaPage = gaPage
    }

    protected open fun showFailedLayout(type: Int) {
        binding.thirdUserRecyclerView.visibility = View.GONE
        // The safe call yields null once the stub has already been inflated.
        mFailedLay = binding.failedViewstub.viewStub?.inflate()
    }

    protected fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * params is passed unchanged to getRequest for every page the adapter loads.
     */
    inner class UserAdapter(private val params: String) : ListRecyclerViewAdapter<User>() {

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val user = getList()[position]
            // The cast holds because every item holder comes from onCreateItemViewHolder;
            // activity!! throws if the fragment is detached.
            with(holder as UserItemViewHolder) {
                setUser(user, activity!!)
                setUserName(getThirdName(user))
            }
        }

        override fun onBindEmptyViewHolder(emptyViewHolder: BaseViewHolder) {
            val vh = emptyViewHolder as BaseRecyclerViewAdapter.DefaultEmptyViewHolder
            // The button text means "invite friends"; tapping it opens the share dialog with the
            // invite message and the adapter's refererId.
            vh.setEmptyTryBtn("邀请好友", View.OnClickListener {
                // hide share targets 7 and 2 in the invite dialog
                LKShareDialog.Builder(activity!!).setTitle("邀请好友：").goneView(7).goneView(2)
                        .setShareMessage(getShareMessage())
                        .setRefererId(refererId)
                        .show()
            })
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = UserItemViewHolder(parent.context, parent)
            // Rows report their follow and profile clicks to the enclosing fragment.
            holder.setListener(this@ThirdUserFragment)
            return holder
        }

        /**
         * The paging bounds are forwarded as given, so each subclass's getRequest decides how
         * nextId and endId are used.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<User>> {
            return getRequest(nextId, endId, params)
        }
    }

    protected abstract fun getRequest(nextId: Int, endId: Int, params: String): Observable<ResultList<User>>

    override fun onDeleteFollowClick(user: User) {
    }

    override fun onAddFollowClick(user: User) {
    }

    override fun onUserInfoClick(userId: User) {
    }
}
