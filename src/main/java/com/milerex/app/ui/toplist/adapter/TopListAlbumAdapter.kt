/*
 * Pages album feeds into a recycler view, with an optional header of groups and a loading row.
 * requestAsync fetches each page on the IO dispatcher. If the body is missing or the call throws,
 * it substitutes a placeholder built from fixed JSON and flags whether the request succeeded. For
 * the first page only, it also replaces the group list and posts the share message to the
 * fragment's view model. The group list decides whether the header shows and what it binds, and
 * the activity's status bar height sets the loading row's padding while the list is empty.
 */
package com.milerex.app.ui.toplist.adapter

import android.view.ViewGroup
import com.milerex.api.HttpResult
import com.milerex.api.base.HttpCode
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.base.adapter.LoadingBaseViewHolder
import com.milerex.app.ui.base.adapter.LoadingViewHolder
import com.milerex.app.ui.feed.album.viewholder.TopListAlbumViewHolder
import com.milerex.app.ui.toplist.TopListAlbumActivity
import com.milerex.app.ui.toplist.fragment.TopListAlbumFragment
import com.milerex.app.ui.toplist.model.TopListAlbum
import com.milerex.app.ui.toplist.viewholder.TopListAlbumHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.util.logcat
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TopListAlbumAdapter(val viewModel: TopListAlbumFragment.MyViewModel,
                          val activityViewModel: TopListAlbumActivity.MyViewModel) : ListRecyclerViewAdapterV2<Feed>() {

    /**
     * This is replaced only on the Main dispatcher, and it is never changed in place. An empty
     * list means no header.
     */
    private var mGroupList = ArrayList<Group>()

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TopListAlbumViewHolder(parent.context, parent).apply {
            setRefererId("ranking_list")
            setPageName("ranking_list")
        }
    }

    override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<Feed>>> {
        return GlobalScope.async(Dispatchers.IO) {

            val deferred = ApiManager.apiService.getTopListAlbumAsync(nextId, endId)
            val result: HttpResult<TopListAlbum> = withContext(Dispatchers.IO) {
                // On a missing body or a failed request, fall back to an error placeholder
                try {
                    val result = deferred.await()
                    // The body can be null even when the call returns, so a parsed placeholder
                    // stands in and later reads of result.data stay non-null.
                    val bean = result.data ?: GsonManager.instance().fromJson("{\n" +
                            "    \"title\":\"请求出错了\",\n" +
                            "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                            "}", TopListAlbum::class.java)
                    // requestSuccess copies isSuccess, so a placeholder that stands in for a
                    // missing body still records whether the call itself succeeded.
                    with(bean) { requestSuccess = result.isSuccess }
                    // The placeholder is written back into the same result, so the code below
                    // handles both paths alike.
                    with(result) { data = bean }
                    result
                } catch (e: Exception) {
                    logcat(e)
                    HttpResult<TopListAlbum>().apply {
                        data = GsonManager.instance().fromJson("{\n" +
                                "    \"title\":\"请求出错了\",\n" +
                                "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                "}", TopListAlbum::class.java).apply {
                            requestSuccess = false
                        }
                        // The error code marks the failure for callers that check the code and not
                        // requestSuccess.
                        code = HttpCode.Error.code
                    }
                }
            }
            // Only the first page, where nextId is 0, refreshes the header groups and share
            // message, so loading more pages keeps them as they are.
            if (nextId==0){
                val groups = ArrayList<Group>()
                result.data?.discussList?.let { groups.addAll(it) }
                // The swap runs on Main, so the list is not replaced while the UI thread is
                // reading it for the header.
                withContext(Dispatchers.Main) { mGroupList = groups }
                // postValue is used because this runs off the main thread.
                viewModel.shareMessage.postValue(result.data?.shareMessage)
            }
            // The page items come from feedList, which may be null, for example on the error
            // placeholder.
            HttpResult.build(result, result.data?.feedList)
        }
    }

    override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is TopListAlbumViewHolder) {
            holder.setContent(list[position])
            // index is the position within list, not within the adapter, which may also contain a
            // header.
            holder.index = position
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseHeaderViewHolder {
        return TopListAlbumHeaderViewHolder(parent.context, parent)
    }

    override fun getHeaderViewCount(): Int {
        // There is at most one header, and it shows only when groups were loaded.
        return if (mGroupList.isEmpty()) 0 else 1
    }

    override fun onBindHeaderViewHolder(holder: BaseHeaderViewHolder, position: Int) {
        if (holder is TopListAlbumHeaderViewHolder){
            holder.setGroups(mGroupList)
        }
    }

    override fun onCreateLoadingHolder(parent: ViewGroup): LoadingBaseViewHolder {
        return LoadingViewHolder(parent.context, parent)
    }

    override fun onBindingLoadingHolder(viewHolder: LoadingBaseViewHolder) {
        if(viewHolder !is LoadingViewHolder){
            return
        }
        // With items present, the loading row sits under them with no padding. With an empty list,
        // it is pushed below the translucent status bar: a height of 63 gives 263.
        if(list.isNotEmpty()){
            viewHolder.setPaddingTop(0)
        }else{
            viewHolder.setPaddingTop(activityViewModel.statusBarHeight + 200)
        }
    }

}
