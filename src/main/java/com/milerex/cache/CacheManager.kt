/*
 * Provides a two-level key/value cache: an in-memory LruCache in front of a disk store kept in the
 * app cache directory. Subclasses supply the directory name and JSON parsing, and values are
 * written to disk as Gson JSON. Reads check memory first and fall back to disk; writes and
 * removals update memory at once and the disk on an IO task. Disk work is serialized by
 * synchronizing on the manager instance.
 */
package com.milerex.cache

import android.util.LruCache

import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.util.Environment
import com.milerex.util.runIO
import com.milerex.util.withIOContext

import java.io.File

import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.io.FileSystem

import okio.BufferedSink
import okio.BufferedSource
import okio.Okio

abstract class CacheManager<K, V> {

    /**
     * Lazy so that a subclass override of defaultSize is read after the subclass is initialised.
     */
    private val lruCache: LruCache<K, V> by lazy {
        LruCache<K, V>(defaultSize)
    }

    private val diskLruCache: DiskLruCache by lazy {
        val file = File(LibApplication.instance().cacheDir, cacheDirName)
        if (!file.exists()) {
            file.mkdir()
        }
        // The disk store is tied to the app version code, holds one value per entry and is capped
        // at 10 MiB.
        DiskLruCache.create(FileSystem.SYSTEM, file, Environment.versionCode(), 1, 10L * 1024 * 1024)
    }

    open val defaultSize = 10

    abstract fun fromJson(json: String): V?

    abstract val cacheDirName: String

    /**
     * Any failure on the disk path, including a key whose string form DiskLruCache rejects, yields
     * null instead of throwing.
     */
    suspend fun get(key: K): V? = withIOContext {
        lruCache.get(key) ?: synchronized(this@CacheManager) {
            var editor: DiskLruCache.Editor? = null
            var source: BufferedSource? = null
            var result: V? = null
            try {
                editor = diskLruCache.edit("$key")
                if (editor != null) {
                    source = Okio.buffer(editor.newSource(0))
                    val value = source.readUtf8()
                    result = fromJson(value)
                }
            } catch (e: Exception) {
                result = null
            } finally {
                try {
                    source?.close()
                    editor?.commit()
                    diskLruCache.flush()
                } catch (e: Throwable) {
                }
            }
            result
        }
    }

    fun save(key: K, value: V) {
        runIO {
            saveAsync(key, value)
        }
    }

    /**
     * The memory entry is visible to get immediately, while the disk write happens later on an IO
     * task.
     */
    open fun saveAsync(key: K, value: V) {
        lruCache.put(key, value)
        runIO {
            synchronized(this@CacheManager) {
                var editor: DiskLruCache.Editor? = null
                var sink: BufferedSink? = null
                try {
                    editor = diskLruCache.edit("$key")
                    if (editor != null) {
                        sink = Okio.buffer(editor.newSink(0))
                        // The value is stored as UTF-8 JSON in entry index 0, the same index get
                        // reads from.
                        sink.writeUtf8(GsonManager.instance().toJson(value))
                    }
                } catch (e: Exception) {
                } finally {
                    try {
                        sink?.flush()
                        sink?.close()
                        editor?.commit()
                        diskLruCache.flush()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * Memory is cleared immediately; the disk entry is removed later under the same lock as reads
     * and writes, and any error there is ignored.
     */
    fun remove(key: K) {
        lruCache.remove(key)
        runIO {
            synchronized(this@CacheManager) {
                try {
                    diskLruCache.remove("$key")
                    diskLruCache.flush()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
