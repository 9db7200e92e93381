package app.cache.search;

import keys.PreferenceKeyFactory;
import prefs.PreferenceKey;

/**
 * Names of persisted preference entries. Changing a string leaves data already stored under the
 * old name unreachable.
 */
public abstract class CacheKeys {
    public static final PreferenceKey feedCacheJsonKey = PreferenceKeyFactory.keyOf("bili_feed_cache_json");
    public static final PreferenceKey feedCacheAtKey = new PreferenceKey("bili_feed_cache_at");
    public static final PreferenceKey searchHistoryKey = PreferenceKeyFactory.keyOf("bili_search_history");
    public static final PreferenceKey interactionStateKey = PreferenceKeyFactory.keyOf("bili_local_interaction_state_json");
    public static final PreferenceKey playbackProgressKey = PreferenceKeyFactory.keyOf("bili_playback_progress_json");
}
