/*
 * Maps a Feed to and from a row of the feed table. Counts and kind are copied directly, and the
 * author and group are kept only as ids. The four content objects go through DbConverters, and
 * isCollected is stored as an Int. from builds a new row, update overwrites an existing one in
 * place while keeping its generated id, and toFeed rebuilds a Feed by fetching the author and
 * group back from the user and group repositories.
 */
package com.milerex.model.db.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.milerex.model.Album
import com.milerex.model.Blog
import com.milerex.model.Commodity
import com.milerex.model.Deal
import com.milerex.model.Feed
import com.milerex.model.repository.RepositoryFactory
import com.milerex.util.toBoolean
import com.milerex.util.toInt
import com.milerex.util.toNotNull

/**
 * feedId is unique, so there is one row per feedId; authorUserId and groupId get non-unique
 * indexes so rows can be looked up by author or group.
 */
@Entity(tableName = "feed",
        indices = [Index(value = ["feedId"], unique = true),
            Index("id", unique = true)
            , Index("blog", "deal", "album", "commodity", unique = true)
,Index("authorUserId",unique = false)
        ,Index("groupId",unique = false)])
class RoomFeed(@PrimaryKey(autoGenerate = true) var id: Int = 0,
               var feedId: Int = 0,
               var kind: Int = 0,
               var authorUserId:Int=0,
               var groupId:Int=0,
               var commentCount: Int = 0,
               var collectCount: Int = 0,
               @TypeConverters(DbConverters::class)
               var blog: Blog? = null,
               @TypeConverters(DbConverters::class)
               var deal: Deal? = null,
               @TypeConverters(DbConverters::class)
               var album: Album? = null,
               @TypeConverters(DbConverters::class)
               var commodity: Commodity? = null,
               var isCollected: Int = 0) {
    companion object {
        fun from(feed: Feed): RoomFeed = RoomFeed(feedId = feed.id, kind = feed.kind,
                authorUserId = feed.author?.id.toNotNull(),
                groupId = feed.group?.id.toNotNull(),
                commentCount = feed.commentCount, collectCount = feed.collectCount,
                blog = feed.blog, deal = feed.deal, album = feed.album, commodity = feed.commodity,
                isCollected = feed.isCollected.toInt())
    }

    /**
     * Copies every field except id, so passing the result to FeedDao.update still targets the same
     * row by primary key; returns this for chaining.
     */
    fun update(feed: Feed):RoomFeed{
        feedId = feed.id
        kind = feed.kind
        authorUserId = feed.author?.id.toNotNull()
        groupId = feed.group?.id.toNotNull()
        commentCount = feed.commentCount
        collectCount = feed.collectCount
        blog = feed.blog
        deal = feed.deal
        album = feed.album
        commodity = feed.commodity
        isCollected = feed.isCollected.toInt()
        return this
    }
    /**
     * Suspends because the author and group are fetched by their stored ids from the repositories;
     * whatever getFromDb returns is placed in the Feed as is.
     */
    suspend fun toFeed(): Feed {
        return Feed(id=feedId,kind = kind,
                author=RepositoryFactory.userRepository.getFromDb(authorUserId),
                group=RepositoryFactory.groupRepository.getFromDb(groupId),
                commentCount = commentCount,collectCount = collectCount,blog = blog,deal = deal,album = album,commodity = commodity,isCollected = isCollected.toBoolean())
    }
}
