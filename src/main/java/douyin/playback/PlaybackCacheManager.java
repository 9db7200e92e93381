package douyin.playback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * The process-wide in-memory Douyin playback cache (PlaybackCache.manager; PreviewSnapshotWriter
 * knows it as its store). Written from its call sites: records hold downloaded bytes per CacheKey,
 * keysByAwemeId maps the cache URI a player opens (the aweme id) to its key, remoteSources and
 * entries tell PreviewDataSource where to fetch from the network. Every map is guarded by lock; the
 * byte counters by statsLock (always taken after lock). generation changes whenever the memory is
 * cleared, so a long-running writer can tell that its snapshot went stale.
 */
public final class PlaybackCacheManager {
    public final Object lock = new Object();
    public final Object statsLock = new Object();
    public final Map keysByAwemeId = new LinkedHashMap();
    public final Map records = new LinkedHashMap();
    public final Map remoteSources = new LinkedHashMap();
    public final Map entries = new LinkedHashMap();
    /** The items whose previews are registered, by aweme id (what the home list's log names). */
    public final Map previewItems = new LinkedHashMap();
    public final Map posters = new LinkedHashMap();
    public CacheKey activeKey;
    public String activeUri;
    public CacheTarget activeTarget;
    public long activeBytes;
    public long activeAtMs;
    public long bytesRead;
    public long bytesDownloaded;
    public File cacheDir;
    public long generation;

    /** Cache target of an item: null when its aweme id or play URL is blank. */
    public static CacheTarget targetOf(VideoItem item) {
        if (item == null) {
            return null;
        }
        String awemeId = StringsKt.trim((CharSequence) item.awemeId).toString();
        String mediaUri = StringsKt.trim((CharSequence) item.playUrl).toString();
        if (awemeId.length() == 0 || mediaUri.length() == 0) {
            return null;
        }
        return new CacheTarget(awemeId, "douyin", mediaUri, null);
    }

    /**
     * The cover file reference of an item (WatchTask 7 caches the cover JPEG under it): owned by
     * the aweme id, keyed by the cover URL. Null when either is blank.
     */
    public static CacheFileRef toFileRef(VideoItem item) {
        if (item == null || item.coverUrl == null) {
            return null;
        }
        String awemeId = StringsKt.trim((CharSequence) item.awemeId).toString();
        String coverUrl = StringsKt.trim((CharSequence) item.coverUrl).toString();
        if (awemeId.length() == 0 || coverUrl.length() == 0) {
            return null;
        }
        return new CacheFileRef(awemeId, coverUrl);
    }

    /** Stores a cover's bytes in entries under its CacheKey. Callers hold lock. */
    public final void put(CacheKey key, byte[] bytes) {
        entries.put(key, bytes);
    }

    /** Stores content under key and maps awemeId to it. */
    public static void putRecord(PlaybackCacheManager cache, CacheKey key, String awemeId, byte[] content, long size) {
        synchronized (cache.lock) {
            cache.records.put(key, new CacheRecord(content, size));
            cache.keysByAwemeId.put(awemeId, key);
        }
    }

    /** Deletes the files and folders inside dir, keeping dir itself. */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            kotlin.io.FilesKt.deleteRecursively(child);
        }
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    // File names of snapshot slot n inside cacheDir (written through a ".tmp" sibling).
    public static String metadataName(int slot) {
        return "preview_" + slot + ".json";
    }

    public static String bytesName(int slot) {
        return "preview_" + slot + ".bin";
    }

    public static String posterName(int slot) {
        return "preview_" + slot + ".poster";
    }

    /** Drops every record, mapping, source and entry and starts a new generation. */
    public final void clearMemory() {
        synchronized (lock) {
            records.clear();
            keysByAwemeId.clear();
            previewItems.clear();
            remoteSources.clear();
            entries.clear();
            posters.clear();
            generation++;
        }
    }

    public final void clear() {
        clearMemory();
    }

    public final boolean isCurrent(long generation) {
        synchronized (lock) {
            return this.generation == generation;
        }
    }

    /**
     * The items whose previews are held in memory, in insertion order; the callers map each to its
     * aweme id (MappingLambda 24 and 26).
     */
    public final List pinnedPreviewIds() {
        synchronized (lock) {
            return new ArrayList(previewItems.values());
        }
    }

    /** A copy of the bytes held for the item, or null. */
    public final byte[] snapshot(VideoItem item) {
        CacheTarget target = targetOf(item);
        if (target == null) {
            return null;
        }
        synchronized (lock) {
            CacheRecord record = (CacheRecord) records.get(new CacheKey(target.namespace, target.mediaUri));
            return record != null ? record.content.clone() : null;
        }
    }

    /** A copy of the bytes held for uri (an aweme id or a media URI), or null. */
    public final byte[] loadBytesFromUri(String uri) {
        if (uri == null) {
            return null;
        }
        String key = StringsKt.trim((CharSequence) uri).toString();
        synchronized (lock) {
            CacheRecord record = recordFor(key);
            return record != null ? record.content.clone() : null;
        }
    }

    /** The poster kept for the item (cachePosterFrame: the frame the player showed), or null. */
    public final byte[] loadPoster(VideoItem item) {
        synchronized (lock) {
            return (byte[]) posters.get(item.awemeId);
        }
    }

    public final void storePoster(VideoItem item, byte[] bytes) {
        synchronized (lock) {
            posters.put(item.awemeId, bytes);
        }
    }

    /**
     * Copies bytes of uri's record starting at position: ReadBytes with the count, ReadEnd past the
     * full size, ReadPending while the bytes are not downloaded yet, ReadFailure when nothing is
     * cached or registered for uri.
     */
    public final ReadResult readCached(String uri, long position, byte[] buffer, int offset, int length) {
        String key = StringsKt.trim((CharSequence) uri).toString();
        int count;
        synchronized (lock) {
            CacheRecord record = recordFor(key);
            if (record == null) {
                if (entries.containsKey(key) || remoteSources.containsKey(key)) {
                    return ReadPending.INSTANCE;
                }
                return new ReadFailure(new IOException("no Douyin playback cache for " + key));
            }
            if (position >= record.size && position >= record.content.length) {
                return ReadEnd.INSTANCE;
            }
            if (position >= record.content.length) {
                return ReadPending.INSTANCE;
            }
            count = (int) Math.min((long) length, record.content.length - position);
            System.arraycopy(record.content, (int) position, buffer, offset, count);
        }
        synchronized (statsLock) {
            bytesRead += count;
        }
        return new ReadBytes(count);
    }

    // Record for an aweme id, else for a media URI. Called with lock held.
    private CacheRecord recordFor(String key) {
        CacheKey cacheKey = (CacheKey) keysByAwemeId.get(key);
        if (cacheKey != null) {
            return (CacheRecord) records.get(cacheKey);
        }
        Iterator iterator = records.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (key.equals(((CacheKey) entry.getKey()).mediaUri)) {
                return (CacheRecord) entry.getValue();
            }
        }
        return null;
    }
}
