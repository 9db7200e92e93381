/*
 * Holds the DataStore preference keys for the cached feed JSON and its timestamp, the search
 * history, the local interaction state JSON and the playback progress JSON. The key names are what
 * gets persisted, so renaming one leaves data stored under the old name unread.
 */
package app.cache.search;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences.Key;

public abstract class CacheKeys {
    public static final Key feedCacheJsonKey = PreferencesKeys.stringKey("bili_feed_cache_json");
    public static final Key feedCacheAtKey = new Key("bili_feed_cache_at");
    public static final Key searchHistoryKey = PreferencesKeys.stringKey("bili_search_history");
    public static final Key interactionStateKey = PreferencesKeys.stringKey("bili_local_interaction_state_json");
    public static final Key playbackProgressKey = PreferencesKeys.stringKey("bili_playback_progress_json");
}
