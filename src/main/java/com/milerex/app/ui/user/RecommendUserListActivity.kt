/*
 * Shows a paged list of recommended users under a one-line header and lets the user follow all of
 * the flagged users with a single request. The inner Adapter fetches pages through ApiFactory and
 * binds each User to a RecommendUserItemViewHolder. The activity owns the adapter and passes
 * restore, save, refresh and destroy calls on to it. The follow button goes through
 * AccountUtil.runWhenLogin to followUsers, which sends the ids of users whose isFollowing flag is
 * set and shows the result in a toast.
 */
package com.milerex.app.ui.user

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.user.view.RecommendUserItemViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.SimpleLabelViewHolder
import com.milerex.manager.GsonManager
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.util.AccountUtil
import com.milerex.util.logcat
import com.milerex.util.runUI

import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_recommend_user_list_layout.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendUserListActivity : ToolbarActivity() {

	/**
	 * Nullable because it is only built in onActivityCreate, so every later use goes through a
	 * safe call or a null check.
	 */
	private var adapter: Adapter? = null

	override fun onActivityCreate(savedInstanceState: Bundle?) {
		super.onActivityCreate(savedInstanceState)

		findViewById<View>(R.id.btn_follow).setOnClickListener { v ->
			AccountUtil.runWhenLogin(v.context, Runnable {
				followUsers()
			})
		}

		recycler_view.layoutManager = LinearLayoutManager(this)
		adapter = Adapter()
		// Saved state is handed to the adapter before it is attached to recycler_view.
		if (savedInstanceState != null) {
			adapter?.onRestoreInstanceState(savedInstanceState)
		}
		recycler_view.adapter = adapter
	}

	fun followUsers() {
		StatisticsHelper.forClick("一键关注", "discover_friend")
		if (adapter?.getList() == null) {
			return
		}

		// Only users with isFollowing set are sent: for ids 3, 7 and 9 where only 3 and 9 are
		// flagged, the request gets "3,9".
		val ids = ArrayList<String>()
		adapter!!.getList().forEach {
			if (it.isFollowing) {
				ids += it.id.toString()
			}
		}

		// With nothing flagged, no request is made and no progress dialog is shown.
		if (ids.isEmpty()) {
			ToastManager.showToast("请选择要关注的用户")
			return
		}

		showProgressDialog("正在关注...")

		runUI {
			val deferred = ApiManager.apiService.followUsersAsync(ids.joinToString(","))
			// Await the request off the main thread; any failure yields a fallback error message
			val result = withContext(Dispatchers.IO) {
				try {
					val response = deferred.await()
					val data = response.data
							?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
									BaseData::class.java)
					// Success comes from the response envelope, not from the data, so a failed
					// response that carries data still shows that data's msg.
					data.isRequestSuccess = response.isSuccess
					data
				} catch (e: Exception) {
					logcat(e)
					val data = GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
							BaseData::class.java)
					data.isRequestSuccess = false
					data
				}
			}
			// Every path through withContext returns a BaseData, because exceptions are caught
			// inside it, so the dialog is always dismissed here.
			dismissProgressDialog()
			if (result.isRequestSuccess) {
				ToastManager.showToast("关注成功")
			} else {
				ToastManager.showCenterToast(result.msg)
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menu.add(Menu.NONE, MENU__REFRESH, Menu.NONE, "换一批")
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {

			MENU__REFRESH -> {
				// Returning true marks the refresh item as handled; other ids fall through to the
				// superclass.
				adapter?.reset(true)
				true
			}

			else -> {
				super.onOptionsItemSelected(item)
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Writes the adapter state into the same bundle that onActivityCreate later passes to
		// onRestoreInstanceState.
		adapter?.onSaveInstanceState(outState)
	}


	override fun onDestroy() {
		super.onDestroy()
		adapter?.onDestroy()
	}

	override fun getLayoutResource() = R.layout.activity_recommend_user_list_layout

	override fun needLogin() = false




	private inner class Adapter : ListRecyclerViewAdapter<User>() {

		/**
		 * The paging ids are passed unchanged to the recommend-user endpoint.
		 */
		override fun request(nextId: Int, endId: Int): Observable<ResultList<User>> {
			return ApiFactory.instance().getRecommendUserList(nextId, endId)
		}

		override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
			return RecommendUserHeaderViewHolder(parent)
		}

		override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
			(holder as RecommendUserHeaderViewHolder).setText("今天值得你关注的路友")
		}

		override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
			return RecommendUserItemViewHolder(context, parent)
		}

		override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
			(holder as RecommendUserItemViewHolder).setUser(getList()[position])
		}

		/**
		 * Declares a single header row, created and labelled by the two header overrides above.
		 */
		override fun getHeaderViewCount() = 1

	}


	private inner class RecommendUserHeaderViewHolder(parent: ViewGroup) :
			SimpleLabelViewHolder(parent.context, parent, R.layout.item_recommend_user_header)

	companion object {

		/**
		 * Id of the menu item added in onCreateOptionsMenu and matched in onOptionsItemSelected.
		 */
		private const val MENU__REFRESH = 0x1
	}
}
