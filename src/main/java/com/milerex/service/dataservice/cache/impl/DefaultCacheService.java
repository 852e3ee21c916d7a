/*
 * Caches request bodies on disk as one file per request url, named by a hash of that url, each
 * holding an 8-byte store time followed by the raw body. Reading and writing the files goes
 * through read and put, and both lock the service instance. exec does its read on the shared
 * daemon looper and posts the outcome to the main looper. execSync, get, getTime and touch read on
 * the caller's thread. A missing or unreadable file is reported as an entry with time 0 and a null
 * body.
 */
package com.milerex.service.dataservice.cache.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milerex.service.dataservice.Request;
import com.milerex.service.dataservice.RequestHandler;
import com.milerex.service.dataservice.cache.CacheResponse;
import com.milerex.service.dataservice.cache.CacheService;
import com.milerex.service.dataservice.util.Daemon;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Keeps API answers on disk, one file per request url under cacheDir/apicache: the time it was
 * stored, then the body bytes. exec reads on the daemon thread and answers on the main thread.
 */
public class DefaultCacheService implements CacheService {

    private final File dir;
    /**
     * Daemon hands the same looper to every caller, so the reads from exec queue behind any other
     * work posted to that thread.
     */
    private final Handler ioHandler = new Handler(Daemon.looper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultCacheService(Context context) {
        dir = new File(context.getCacheDir(), "apicache");
    }

    /**
     * The name is the 32-hex-digit MD5 of the url; %032x zero-pads, so a digest that starts with
     * zero bytes keeps its full length. If hashing throws, the url's hashCode is used instead, and
     * that can be negative.
     */
    private File file(Request req) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(req.url().getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(dir, String.valueOf(req.url().hashCode()));
        }
    }

    private synchronized Entry read(Request req) {
        File f = file(req);
        if (!f.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            long time = in.readLong();
            // The body is everything after the 8-byte time, so its length is the file length less
            // 8. A file shorter than 8 bytes fails at readLong and is treated as no entry.
            byte[] body = new byte[(int) f.length() - 8];
            in.readFully(body);
            return new Entry(time, body);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void exec(final Request req, final RequestHandler<Request, CacheResponse> handler) {
        ioHandler.post(new Runnable() {
            @Override
            public void run() {
                final Entry entry = read(req);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null) {
                            return;
                        }
                        if (entry != null) {
                            handler.onRequestFinish(req, entry);
                        } else {
                            // A miss still reaches the handler, through onRequestFailed with an
                            // empty entry whose error() is "no cache".
                            handler.onRequestFailed(req, new Entry(0, null));
                        }
                    }
                });
            }
        });
    }

    @Override
    public CacheResponse execSync(Request req) {
        Entry entry = read(req);
        return entry != null ? entry : new Entry(0, null);
    }

    @Override
    public void abort(Request req) {
    }

    @Override
    public Object get(Request req) {
        Entry entry = read(req);
        return entry == null ? null : entry.body;
    }

    /**
     * Stores obj (the body bytes) with time as its moment of storing.
     */
    @Override
    public synchronized boolean put(Request req, Object obj, long time) {
        // Only byte arrays are stored; any other object returns false and nothing is written.
        if (!(obj instanceof byte[])) {
            return false;
        }
        // The directory is made on the first write, so a read before any put finds no file and
        // yields null.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(req)))) {
            out.writeLong(time);
            out.write((byte[]) obj);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public synchronized boolean touch(Request req, long time) {
        // touch rewrites the whole file with the old body and the new time. The monitor is
        // reentrant, so the nested put does not block.
        Entry entry = read(req);
        return entry != null && put(req, entry.body, time);
    }

    @Override
    public long getTime(Request req) {
        Entry entry = read(req);
        return entry == null ? 0 : entry.time;
    }

    @Override
    public synchronized void remove(Request req) {
        file(req).delete();
    }

    @Override
    public synchronized void clear() {
        // listFiles gives null when the directory was never created, so clearing before any put
        // does nothing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static class Entry implements CacheResponse {
        final long time;
        final byte[] body;

        Entry(long time, byte[] body) {
            this.time = time;
            this.body = body;
        }

        @Override
        public long time() {
            return time;
        }

        @Override
        public Object result() {
            return body;
        }

        @Override
        public Object error() {
            // Only the empty entry made on a miss reports an error.
            return body == null ? "no cache" : null;
        }
    }
}
