/*
 * Keeps a time-stamped record of the feeds, users and groups passed to track, stored as rows in
 * the local Room database, and reads those rows back page by page. Each track call first saves the
 * object through its repository, then writes a row keyed by kind and target id. Every read goes
 * through buildTrackTarget, which attaches the saved object to each row. Writes launch with runIO
 * and return at once; reads and clears are suspend functions run in an IO context.
 */
package com.milerex.model.repository

import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.model.db.AppDatabase
import com.milerex.model.db.model.RoomTrack
import com.milerex.model.repository.face.ITrackRepository
import com.milerex.util.DateUtil
import com.milerex.util.runIO
import com.milerex.util.withIOContext

import java.util.Date

class TrackRepository : ITrackRepository {

    override fun track(feed: Feed) {
        runIO {
            RepositoryFactory.feedRepository.saveToDb(feed)
            // The feed's author and group are stored too, when present.
            feed.author?.let {
                RepositoryFactory.userRepository.saveToDb(it)
            }
            feed.group?.let {
                RepositoryFactory.groupRepository.saveToDb(it)
            }
            // The row is written only after the saves above, since the two run in order inside the
            // same block.
            saveTrack(RoomTrack.KIND_FEED, feed.id)
        }
    }

    /**
     * Only refreshes the stored feed; its track row and trackTime stay unchanged.
     */
    override fun update(feed: Feed) {
        runIO {
            RepositoryFactory.feedRepository.saveToDb(feed)
        }
    }

    private fun saveTrack(kind: Int, targetId: Int) {
        val trackDao = AppDatabase.instance.trackDao()
        val originalTrack = trackDao.query(kind, targetId)
        val track = RoomTrack(
            kind = kind,
            targetId = targetId,
            trackTime = Date(System.currentTimeMillis())
        )
        // Deleting and then inserting keeps one row per kind and target, and that row carries the
        // new trackTime.
        if (originalTrack != null) {
            trackDao.delete(originalTrack)
            trackDao.insert(track)
        } else {
            trackDao.insert(track)
        }
    }

    override fun track(user: User) {
        runIO {
            RepositoryFactory.userRepository.saveToDb(user)
            saveTrack(RoomTrack.KIND_USER, user.id)
        }
    }

    override fun track(group: Group?) {
        // A null group is ignored, and nothing is saved.
        group ?: return
        runIO {
            RepositoryFactory.groupRepository.saveToDb(group)
            saveTrack(RoomTrack.KIND_GROUP, group.id)
        }
    }

    override suspend fun clearAll() = withIOContext {
        AppDatabase.instance.trackDao().clearAll()
    }

    override suspend fun deleted(track: RoomTrack) = withIOContext {
        AppDatabase.instance.trackDao().delete(track)
    }

    override suspend fun get(id: Int): RoomTrack? = withIOContext {
        val trackDao = AppDatabase.instance.trackDao()
        // This looks up the row's own id, unlike saveTrack, which looks up by kind and target id.
        val track = trackDao.query(id)
        return@withIOContext buildTrackTarget(track)
    }

    // Loads the tracked target; a track whose target is gone is deleted
    private suspend fun buildTrackTarget(track: RoomTrack?): RoomTrack? {
        if (track == null) {
            return null
        }
        if (track.kind == RoomTrack.KIND_FEED) {
            track.feed = AppDatabase.instance.feedDao().query(track.targetId)?.toFeed()
            if (track.feed == null) {
                AppDatabase.instance.trackDao().delete(track)
                return null
            }
        } else if (track.kind == RoomTrack.KIND_USER) {
            track.user = AppDatabase.instance.userDao().query(track.targetId)?.toUser()
            if (track.user == null) {
                AppDatabase.instance.trackDao().delete(track)
                return null
            }
        } else if (track.kind == RoomTrack.KIND_GROUP) {
            track.group = AppDatabase.instance.groupDao().query(track.targetId)?.toGroup()
            if (track.group == null) {
                AppDatabase.instance.trackDao().delete(track)
                return null
            }
        }

        return track
    }

    override suspend fun list(nextId: Int): ResultList<RoomTrack> = withIOContext {
        val trackDao = AppDatabase.instance.trackDao()
        // A nextId of zero or less asks for the first page of 20, with Integer.MAX_VALUE as the
        // cursor.
        val list = if (nextId <= 0) {
            trackDao.list(20, Integer.MAX_VALUE)
        } else {
            trackDao.list(20, nextId)
        }
        // Rows with missing targets are removed here, so 20 rows with 3 orphans give a count of
        // 17, yet nextIndex still takes the 20th raw row's id, so paging moves past them.
        val finalList = list.mapNotNull { buildTrackTarget(it) }
        return@withIOContext ResultList(
            total = trackDao.getTotal(),
            count = finalList.size,
            startIndex = nextId,
            nextIndex = if (list.isEmpty()) nextId else list[list.size - 1].id,
            endId = 1,
            list = ArrayList(finalList),
            isEnd = list.isEmpty(),
            emptyMsg = "哎呀, 没有更多了~"
        )
    }

    override suspend fun removeHalfYearTrack() {
        // The cutoff is 182 times DateUtil.ONE_DAY before the current time.
        val cutoffTime = System.currentTimeMillis() - 182 * DateUtil.ONE_DAY
        AppDatabase.instance.trackDao().removeByTime(cutoffTime)
    }
}
