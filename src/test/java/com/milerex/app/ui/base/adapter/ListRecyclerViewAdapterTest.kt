/*
 * Exercises two paging list adapters under Robolectric. The Rx-based ListRecyclerViewAdapter is
 * driven through Users, whose answer lambda can be swapped between requests.
 * ListRecyclerViewAdapterV2 is driven through Pages, whose requests stay pending as
 * CompletableDeferreds until the test completes them. Loading is driven the way a RecyclerView
 * would drive it, by creating and binding row 0, which is the loading row before any page arrives;
 * the tests then read itemCount, list and the holder types. Tests with an AdapterDataObserver
 * check that the notifications sent add up to the real itemCount.
 */
package com.milerex.app.ui.base.adapter

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.settle
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ListRecyclerViewAdapterTest {
    /**
     * Wrapping the application context in AppTheme gives the rows that the adapter inflates the
     * app's theme.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
    /**
     * Serves only as the parent argument of onCreateViewHolder; it is never attached to a window.
     */
    private val parent = FrameLayout(context)

    /**
     * answer is a var so a test can change what the next request returns, for example from an
     * error to a page before a retry. request ignores nextId and endId, so each page is whatever
     * answer returns at that moment.
     */
    private class Users(var answer: () -> Observable<ResultList<User>>) : ListRecyclerViewAdapter<User>() {
        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {}
        override fun onCreateItemViewHolder(context: Context, parent: android.view.ViewGroup, viewType: Int) = BaseViewHolder(View(context))
        override fun request(nextId: Int, endId: Int) = answer()
    }

    /** Creates and binds row 0, as the list does when it scrolls into view. */
    private fun bindFirstRow(adapter: Users): BaseViewHolder {
        // With an empty list the view type of position 0 is the loading row, and binding that row
        // is what starts the request.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun theLoadingRowFetchesTheNextPage() {
        // A single page with isEnd set and users 1 and 2. Because it ends the list no loading row
        // stays, so itemCount is exactly 2.
        val adapter = Users { Observable.just(ResultList(isEnd = true, list = arrayListOf(User(id = 1), User(id = 2)))) }
        // The holder was created before the page arrived, so it is the loading row. The asserts
        // right after show that the page is already in list once the bind returns.
        assertTrue(bindFirstRow(adapter) is LoadingViewHolder)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(1, 2), adapter.list.map { it.id })
    }

    @Test
    fun aFailedPageShowsAnErrorRowWhoseRetryLoadsAgain() {
        // Every request fails, so the first bind cannot load anything.
        val adapter = Users { Observable.error(IOException("offline")) }
        bindFirstRow(adapter)
        // Binding row 0 a second time, after the failure, yields the error row in place of the
        // loading row.
        val error = bindFirstRow(adapter)
        assertTrue(error is BaseRecyclerViewAdapter.ErrorViewHolder)
        val errorView = error.itemView.findViewById<View>(R.id.loading_error_view)
        // findText gathers the text of every TextView under the error view, and that text must
        // contain "网络".
        assertTrue(findText(errorView).contains("网络"))

        // The answer is swapped before the click so that the retry gets a page holding only user
        // 7.
        adapter.answer = { Observable.just(ResultList(isEnd = true, list = arrayListOf(User(id = 7)))) }
        errorView.performClick()
        // Row 0 is bound again after the click, as the list would redraw it, before list is
        // checked.
        bindFirstRow(adapter)
        assertEquals(listOf(7), adapter.list.map { it.id })
    }

    @Test
    fun aSliceReloadAfterAFailedPageShowsItsRowsWithoutTheErrorRow() {
        val adapter = Users { Observable.error(IOException("offline")) }
        bindFirstRow(adapter)
        adapter.answer = { Observable.just(ResultList(isEnd = true, list = arrayListOf(User(id = 9)))) }
        // resetSlice runs after the failed page, and then every row up to itemCount is created and
        // bound, as a redraw would do.
        adapter.resetSlice()
        (0 until adapter.itemCount).forEach { adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)), it) }
        assertEquals(listOf(9), adapter.list.map { it.id })
        // A count of 1 means the only row is user 9: neither the error row nor a loading row
        // remains.
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun removingTheOnlyItemOfAnEndedListTellsTheListOfTheEmptyRow() {
        val adapter = Users { Observable.just(ResultList(isEnd = true, list = arrayListOf(User(id = 1)))) }
        bindFirstRow(adapter)
        // Starts at the loaded count of 1 and then follows only what the observer is told.
        var rowsTold = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // onChanged resyncs to the real count, and a range removal subtracts.
            override fun onChanged() { rowsTold = adapter.itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rowsTold -= itemCount }
        })
        adapter.removeItem(0)
        // After the only item goes, the empty row takes its place, so itemCount stays 1. A bare
        // removal notice would leave rowsTold at 0 against 1.
        assertEquals(adapter.itemCount, rowsTold)
    }

    @Test
    fun anEmptyLastPageShowsTheEmptyRowWithTheServerMessage() {
        // An ended, empty page that carries its own emptyMsg.
        val adapter = Users { Observable.just(ResultList<User>(isEnd = true, list = arrayListOf(), emptyMsg = "还没有内容")) }
        bindFirstRow(adapter)
        // The single row of an empty ended list is the empty row.
        assertEquals(1, adapter.itemCount)
        val empty = bindFirstRow(adapter)
        assertTrue(empty is BaseRecyclerViewAdapter.DefaultEmptyViewHolder)
        // The empty row shows the server's emptyMsg as it was sent.
        assertEquals("还没有内容", empty.itemView.findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    /** A paged list whose requests stay pending until the test answers them, in order. */
    private class Pages : ListRecyclerViewAdapterV2<User>() {
        /**
         * asked records the nextId of each request in call order, and answers holds the matching
         * deferred at the same index. Both are copy-on-write lists, so the test can read them
         * while requests are added.
         */
        val asked = CopyOnWriteArrayList<Int>()
        val answers = CopyOnWriteArrayList<CompletableDeferred<HttpResult<ResultList<User>>>>()
        override fun onCreateListItemViewHolder(parent: android.view.ViewGroup, viewType: Int) = BaseViewHolder(View(parent.context))
        override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {}
        override fun requestAsync(nextId: Int, endId: Int) =
            CompletableDeferred<HttpResult<ResultList<User>>>().also { asked.add(nextId); answers.add(it) }
    }

    /**
     * isEnd is left at its default. For example, page(2, 1, 2) holds users 1 and 2 with nextIndex
     * 2.
     */
    private fun page(next: Int, vararg ids: Int) = HttpResult<ResultList<User>>().apply {
        data = ResultList(nextIndex = next, list = ArrayList(ids.map { User(id = it) }))
    }

    @Test
    fun aRefreshWhileTheNextPageIsPendingLoadsTheFirstPageAgain() {
        val adapter = Pages()
        adapter.loadNext()
        idleUntil { adapter.answers.size == 1 }
        // Completing the first request with nextIndex 2 makes the next loadNext ask for nextId 2.
        adapter.answers[0].complete(page(2, 1, 2))
        idleUntil { adapter.list.size == 2 }
        adapter.loadNext()
        // The second request, for nextId 2, is left pending.
        idleUntil { adapter.answers.size == 2 }

        // The refresh happens while page 2 is still outstanding.
        adapter.reset(false)
        // The stale second request is answered only after the reset.
        adapter.answers[1].complete(page(4, 3, 4))
        settle { adapter.answers.size == 3 }
        // The first page, the pending page at 2, then the first page again after the reset.
        assertEquals(listOf(0, 2, 0), adapter.asked)
        adapter.answers[2].complete(page(2, 1, 2))
        // The list ends as users 1 and 2 only, so users 3 and 4 from the stale answer never show.
        idleUntil { adapter.list.map { it.id } == listOf(1, 2) }
    }

    /**
     * Works depth-first and joins the texts with spaces; views that are neither a TextView nor a
     * ViewGroup add an empty string.
     */
    private fun findText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { findText(view.getChildAt(it)) }
        else -> ""
    }
}
