package com.milerex.helper

import java.util.Collections

/**
 * The ids of the feeds the signed-in user likes, as pushes report them.
 */
class LikeCacheHelper private constructor() {
    private val likedFeeds: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    fun addLikeFeed(fid: Int) {
        likedFeeds.add(fid)
    }

    fun deleteLikeFeed(fid: Int) {
        likedFeeds.remove(fid)
    }

    companion object {
        private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LikeCacheHelper() }

        @JvmStatic
        fun instance(): LikeCacheHelper = helper
    }
}
