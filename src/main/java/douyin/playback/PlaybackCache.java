package douyin.playback;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.text.StringsKt;
import util.Numbers;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PlaybackCache
{
    /**
     * One manager for the whole process. Every PreviewDataSource made by the factory reads through
     * it.
     */
    public static final PlaybackCacheManager manager = new PlaybackCacheManager();

    /** The one playback-window state (CacheStore's), as the pager reads thumbnails through it. */
    public static final PlaybackCache INSTANCE = CacheStore.playbackCache;

    public static final MutableSharedFlow mutableFlow;

    public static final SharedFlow flow;


    static
    {
        mutableFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 32, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        flow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableFlow);
    }

    /**
     * The playback-window state of the instance CacheStore holds. Every field below is guarded by
     * lock (updateCount is only ever changed while holding it).
     */
    public final Object lock = new Object();
    public long updateCount;
    /** Bitrate of the video playing in the foreground and the latest measured one (bits/s). */
    public Long foregroundBitrate;
    public Long currentBitrate;
    /** A fixed total bandwidth (bits/s) that wins over any measurement; null for none. */
    public Long bandwidthOverride;
    /** The player's bandwidth meter when one is attached; without one bandwidthEstimate counts. */
    public androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter;
    public Long bandwidthEstimate;
    /** The items to keep warm around the current page, and why the window last changed. */
    public java.util.List window = kotlin.collections.CollectionsKt.emptyList();
    public String windowReason;

    /**
     * The items of a window candidate list that can be cached (a non-blank aweme id and play URL,
     * see PlaybackCacheManager.targetOf), each aweme id once, in the given order.
     */
    public static java.util.List selectItems(java.util.List items)
    {
        java.util.ArrayList selected = new java.util.ArrayList();
        java.util.HashSet seen = new java.util.HashSet();
        for (Object object : items)
        {
            VideoItem item = (VideoItem) object;
            CacheTarget target = PlaybackCacheManager.targetOf(item);
            if (target != null && seen.add(target.awemeId))
            {
                selected.add(item);
            }
        }
        return selected;
    }

    public final void updateBitrates(Long foregroundBitrate, Long currentBitrate)
    {
        synchronized (lock)
        {
            this.foregroundBitrate = foregroundBitrate;
            this.currentBitrate = currentBitrate;
        }
    }

    public final void updateWindow(java.util.List window)
    {
        synchronized (lock)
        {
            this.window = window;
        }
    }

    public final void recordWindow(String reason, java.util.List window)
    {
        synchronized (lock)
        {
            this.windowReason = reason;
            this.window = window;
        }
        // The window goes to the updates flow, whose collector (the video flow's PrewarmLaunchTask)
        // prewarms the hidden slot; with no collector the window is dropped.
        mutableFlow.tryEmit(window);
    }

    /**
     * The bandwidth (bits/s) left for prefetching: the total (the override, else the meter's
     * estimate, else the stored estimate) less the foreground video's bitrate, never below 0.
     * Long.MAX_VALUE (unlimited) when no total is known.
     */
    public final long prefetchBandwidth()
    {
        synchronized (lock)
        {
            Long total = bandwidthOverride;
            if (total == null)
            {
                total = bandwidthMeter != null ? Long.valueOf(bandwidthMeter.getBitrateEstimate()) : bandwidthEstimate;
            }
            if (total == null || total.longValue() == Long.MAX_VALUE)
            {
                return Long.MAX_VALUE;
            }
            Long used = foregroundBitrate != null ? foregroundBitrate : currentBitrate;
            return Math.max(0L, total.longValue() - (used != null ? used.longValue() : 0L));
        }
    }

    // Reuses the cached data registered under another aweme id for the given item.
    public static void migrateCache(String sourceAwemeId, VideoItem item)
    {
        PlaybackCacheManager cache = PlaybackCache.manager;
        String trimmedId;
        if (sourceAwemeId != null)
        {
            trimmedId = StringsKt.trim((CharSequence) sourceAwemeId).toString();
        } else
        {
            trimmedId = null;
        }
        // A null source id becomes an empty string, so null and blank ids both end in the early
        // return below.
        if (trimmedId == null)
        {
            trimmedId = "";
        }
        CacheTarget cacheTarget = PlaybackCacheManager.targetOf(item);
        // Nothing happens when the item has no target, the id is blank, or the id already belongs
        // to the target.
        if (cacheTarget == null || (trimmedId.length() == 0 || trimmedId.equals(cacheTarget.awemeId)))
        {
            return;
        }
        synchronized (cache.lock)
        {
            CacheKey key = (CacheKey) cache.keysByAwemeId.get(trimmedId);
            if (key != null)
            {
                CacheRecord record = (CacheRecord) cache.records.get(key);
                if (record != null)
                {
                    // The record's content is registered again under the target's key. The size is
                    // the larger of the stored size and the size hint, so a stored 300000 with a
                    // hint of 500000 gives 500000.
                    PlaybackCacheManager.putRecord(cache, new CacheKey(cacheTarget.namespace, cacheTarget.mediaUri), cacheTarget.awemeId, record.content, Math.max(record.size, Numbers.toLong(cacheTarget.sizeHint)));
                    cache.previewItems.put(cacheTarget.awemeId, item);
                }
            }
        }
    }

    public static void reset()
    {
        PlaybackCacheManager cache = PlaybackCache.manager;
        // In-memory data is cleared first. The active-read state and counters are then reset under
        // lock.
        cache.clearMemory();
        synchronized (cache.lock)
        {
            cache.activeKey = null;
            cache.activeUri = null;
            cache.activeTarget = null;
            cache.activeBytes = 0L;
            cache.activeAtMs = 0L;
            // statsLock is taken while lock is held. Other code taking both must use the same
            // order.
            synchronized (cache.statsLock)
            {
                cache.bytesRead = 0L;
                cache.bytesDownloaded = 0L;
            }
        }
        File cacheDir;
        // Only the directory reference is read under the lock. Deletion runs after it is released,
        // so file I/O never holds cache.lock.
        synchronized (cache.lock)
        {
            cacheDir = cache.cacheDir;
        }
        if (cacheDir != null)
        {
            PlaybackCacheManager.clearDirectory(cacheDir);
        }
    }

    public static byte[] readSnapshot(VideoItem item)
    {
        return manager.snapshot(item);
    }

    /** The still of item's last frame (its preview snapshot) the pager shows before it plays; null when none. */
    public final byte[] getThumbnail(VideoItem item)
    {
        return readSnapshot(item);
    }

    /**
     * remoteUri and headers must be non-null. A missing target or a non-http URI changes nothing.
     */
    public static void updateRemoteUri(VideoItem item, String remoteUri, LinkedHashMap headers)
    {
        PlaybackCacheManager cache = PlaybackCache.manager;
        CacheTarget cacheTarget = PlaybackCacheManager.targetOf(item);
        if (cacheTarget != null)
        {
            String trimmedUri = StringsKt.trim((CharSequence) remoteUri).toString();
            // Only http(s) sources are registered; headers with blank names or values are dropped.
            if (StringsKt.startsWith(trimmedUri, "http", true))
            {
                LinkedHashMap namedHeaders = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
                {
                    if (!StringsKt.isBlank((String) entry.getKey()))
                    {
                        namedHeaders.put(entry.getKey(), entry.getValue());
                    }
                }
                AbstractMap filteredHeaders = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) namedHeaders.entrySet())
                {
                    if (!StringsKt.isBlank((String) entry.getValue()))
                    {
                        filteredHeaders.put(entry.getKey(), entry.getValue());
                    }
                }
                // The source and key are stored under the aweme id, which is the name openUpstream
                // later looks them up by.
                synchronized (cache.lock)
                {
                    RemoteSource remoteSource = new RemoteSource(trimmedUri, filteredHeaders);
                    cache.remoteSources.put(cacheTarget.awemeId, remoteSource);
                    cache.keysByAwemeId.put(cacheTarget.awemeId, new CacheKey(cacheTarget.namespace, cacheTarget.mediaUri));
                    cache.previewItems.put(cacheTarget.awemeId, item);
                    CacheEntry cachedEntry = (CacheEntry) cache.entries.get(cacheTarget.awemeId);
                    // An existing entry is replaced by a copy with the new URI and headers. Its
                    // key, mediaUri, contentLength and prefetchOrder are kept.
                    if (cachedEntry != null)
                    {
                        Map entries = cache.entries;
                        String awemeId = cacheTarget.awemeId;
                        CacheKey key = cachedEntry.key;
                        String mediaUri = cachedEntry.mediaUri;
                        long contentLength = cachedEntry.contentLength;
                        int prefetchOrder = cachedEntry.prefetchOrder;
                        entries.put(awemeId, new CacheEntry(key, mediaUri, contentLength, prefetchOrder, trimmedUri, filteredHeaders));
                    }
                }
                return;
            }
        }
    }
}
