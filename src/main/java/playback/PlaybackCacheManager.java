package playback;

import android.content.Context;

import app.cache.search.StreamCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * A service over the shared stream cache and its HTTP client (ServiceProvider 13). It is not the
 * Douyin preview cache (douyin.playback.PlaybackCacheManager), which is one process-wide object
 * built without arguments.
 */
public final class PlaybackCacheManager {
    public final Context context;
    public final StreamCache streamCache;

    public PlaybackCacheManager(Context context, StreamCache streamCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamCache, "streamCache");
        this.context = context.getApplicationContext();
        this.streamCache = streamCache;
    }
}
