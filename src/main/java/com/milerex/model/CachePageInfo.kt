/*
 * Holds the mutable state of one paged list: paging ids, end, error and loading flags, the loaded
 * items, a total, messages and a saved scroll position.
 */
package com.milerex.model

/**
 * Every field is a var with a default, so an empty instance can be filled in later; copy() shares
 * the same list and headers objects.
 */
data class CachePageInfo<T>(var startIndex: Int = 0,// 开始id
                            var nextIndex: Int = 0,// 下一页id
                            var endId: Int = 0,// 结束id
                            var isEnd: Boolean = false,
                            var list: ArrayList<T> = ArrayList(),
                            var isError: Boolean = false,
                            var mTotal: Int = 0,
                            var isLoading: Boolean = false,
                            var mErrorMsg: String = "",
                            var mEmptyMsg: String = "",
                            var lastPosition: Int = 0,// 缓存位置
                            var lastOffset: Int = 0,// 缓存偏移
                            var headers:ArrayList<String> = ArrayList<String>())
