/*
 * Keeps an in-memory list of drafts that mirrors one file per draft in a cache directory.
 * initCache loads drafts from an older single cache file, if one exists, and then from each file
 * in the directory; reading happens on an IO thread and results arrive on the main thread. Drafts
 * from the old file that have no cache file name are saved again through addDraft. Every other
 * change updates the list first and then writes or deletes that draft's file through DraftUtils.
 */
package com.milerex.app.ui.draft

import com.milerex.model.FeedDraft

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class DraftCacheServiceImpl : DraftCacheService {

    private val cacheFileOld = DraftUtils.getCacheFile("draft_cache")

    private val cacheDir = DraftUtils.getCacheFile("draft_cache_v2", true)

    /**
     * Kept newest first: addDraft inserts at index 0, and loading ends with a sort by descending
     * id.
     */
    private var draftFeedList = mutableListOf<FeedDraft>()

    override fun initCache() {
        getDraftsFromCache()
    }

    private fun getDraftsFromCache() {

        // placeholder draft; its id of 0 is skipped in onNext
        var observable: Observable<FeedDraft> = Observable.just(FeedDraft())

        if (cacheFileOld != null && cacheFileOld.exists()) {
            observable = Observable
                .just(cacheFileOld)
                .map {
                    val cacheString = DraftUtils.getStringFromOldFile(it)
                    // The old file is deleted right after it is read, so later loads skip this
                    // branch; a null string gives an empty list, and that emits nothing.
                    cacheFileOld?.delete()
                    cacheString ?: return@map arrayListOf()
                    DraftUtils.convertStringToDraftList(cacheString)
                }
                .flatMap {
                    // Spreads the parsed list so that onNext receives each draft on its own.
                    Observable.fromArray(*it.toTypedArray())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        val files = cacheDir?.listFiles()
        val cacheDirObservable: Observable<FeedDraft> = Observable
            .fromArray(*files!!)
            .map {
                val draftString = DraftUtils.getStringFromFile(it)
                DraftUtils.convertStringToFeedDraft(draftString)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // concat subscribes to the directory stream only after the old-file stream completes, so
        // drafts from the old file reach onNext first.
        Observable.concat(observable, cacheDirObservable).subscribe(object : Observer<FeedDraft> {
            override fun onNext(feedDraft: FeedDraft) {
                if (feedDraft.id <= 0) {
                    return
                }
                // drafts without a cache file are written to the cache directory
                if (feedDraft.cacheFileName.isNullOrEmpty()) {
                    addDraft(feedDraft)
                } else {
                    draftFeedList.add(feedDraft)
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
                // Sorts newest id first (ids 3, 9, 7 become 9, 7, 3).
                draftFeedList.sortWith { draft, draft1 -> draft1.id - draft.id }
            }
        })
    }

    override fun addDraft(feedDraft: FeedDraft) {
        // Replacing a draft with the same id moves it to the front: with ids 9, 7, 3, adding id 7
        // gives 7, 9, 3.
        var index = -1
        draftFeedList.forEachIndexed { i, draft ->
            if (feedDraft.id == draft.id) {
                index = i
            }
        }
        if (index >= 0) {
            draftFeedList.removeAt(index)
        }
        draftFeedList.add(0, feedDraft)
        DraftUtils.writeDraft(cacheDir, feedDraft)
    }

    @Synchronized
    override fun deleteDraftFeed(draftId: Int) {
        draftFeedList.forEach {
            if (it.id == draftId) {
                DraftUtils.deleteDraftFile(cacheDir, it)
                draftFeedList.remove(it)
                return
            }
        }
    }

    @Synchronized
    override fun deleteDraftFeedByBlogId(blogId: Int) {
        draftFeedList.forEach {
            // Matches on blogId rather than the draft id, and only the first match is removed.
            if (it.blogId == blogId) {
                draftFeedList.remove(it)
                DraftUtils.deleteDraftFile(cacheDir, it)
                return
            }
        }
    }

    override fun updateDraftStatus(
        blogId: Int,
        isUploading: Boolean
    ) {
        draftFeedList.forEach {
            if (it.blogId == blogId) {
                // Changes the shared draft object in place and then rewrites its file, so the new
                // status is kept across reloads.
                it.isUploading = isUploading
                DraftUtils.writeDraft(cacheDir, it)
                return
            }
        }
    }

    override fun uploadDraft() {
    }

    /**
     * Returns the live backing list rather than a copy, so callers see later changes.
     */
    override fun getLocalDraftList() = draftFeedList

    override fun getMaxDraftId(): Int {
        // An empty list gives 0; otherwise the largest id is returned, for example 9 for ids 3, 9,
        // 7.
        return if (draftFeedList.size == 0) 0 else draftFeedList.maxOf { it.id }
    }
}
