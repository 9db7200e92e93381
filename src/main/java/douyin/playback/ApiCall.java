package douyin.playback;

import android.content.Context;

import app.cache.search.StreamCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Douyin API client (ServiceProvider 15): requests go through the shared stream cache and its
 * HTTP client, with the account settings kept in the Douyin settings store.
 */
public final class ApiCall implements PlaybackObserver {
    public final Context context;
    public final StreamCache streamCache;
    public final SettingsDataStore settings;

    public ApiCall(Context context, StreamCache streamCache, SettingsDataStore settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamCache, "streamCache");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context.getApplicationContext();
        this.streamCache = streamCache;
        this.settings = settings;
    }
}
