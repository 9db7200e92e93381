package douyin.playback;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Douyin watch history. Two keys: "history_json", the entries newest first as a JSON array,
 * and "watched_ids", the set of watched aweme ids (for quick "seen" checks). The history screen
 * clears both by removing the keys through {@link #prefs}.
 */
public final class SubscriptionStore {
    /**
     * The history is one JSON string in SharedPreferences, rewritten on each add, so it is kept
     * short. The limit is this class's choice; no caller names one.
     */
    private static final int MAX_ENTRIES = 200;

    public final SharedPreferences prefs;

    public SubscriptionStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("douyin_history", Context.MODE_PRIVATE);
    }

    /**
     * Records item as watched now. An earlier entry for the same video is dropped, so it moves to
     * the top instead of appearing twice. Synchronized: the read-modify-write of the JSON would
     * otherwise lose an entry when two screens add at once.
     */
    public synchronized void add(VideoItem item) {
        long now = System.currentTimeMillis();
        List<HistoryEntry> entries = new ArrayList<>(snapshot());
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).id.equals(item.awemeId)) {
                entries.remove(i);
            }
        }
        entries.add(0, new HistoryEntry(item.awemeId, item.playUrl, item.coverUrl, item.title, item.author, item.likeCount, now));
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(entries.size() - 1);
        }
        JSONArray array = new JSONArray();
        Set<String> ids = new LinkedHashSet<>(prefs.getStringSet("watched_ids", Collections.emptySet()));
        for (HistoryEntry entry : entries) {
            array.put(toJson(entry));
        }
        ids.add(item.awemeId);
        // A new set is stored: SharedPreferences must not be handed back the instance it returned.
        prefs.edit().putString("history_json", array.toString()).putStringSet("watched_ids", ids).apply();
    }

    /** The history, newest first. A missing or unreadable store reads as empty. */
    public synchronized List<HistoryEntry> snapshot() {
        String raw = prefs.getString("history_json", null);
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyList();
        }
        List<HistoryEntry> entries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Entries without an id cannot be reopened, so they are skipped.
                if (o == null || o.optString("id").isEmpty()) {
                    continue;
                }
                entries.add(new HistoryEntry(
                        o.optString("id"),
                        optNullable(o, "coverUrl"),
                        optNullable(o, "videoUrl"),
                        optNullable(o, "title"),
                        optNullable(o, "author"),
                        o.optLong("likeCount"),
                        o.optLong("timestamp")));
            }
        } catch (JSONException e) {
            return Collections.emptyList();
        }
        return entries;
    }

    private static JSONObject toJson(HistoryEntry entry) {
        JSONObject o = new JSONObject();
        try {
            o.put("id", entry.id);
            o.putOpt("coverUrl", entry.coverUrl);
            o.putOpt("videoUrl", entry.videoUrl);
            o.putOpt("title", entry.title);
            o.putOpt("author", entry.author);
            o.put("likeCount", entry.likeCount);
            o.put("timestamp", entry.timestamp);
        } catch (JSONException e) {
            // put only throws for non-finite doubles, which are never written here.
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** optString turns a missing key into "" and a JSON null into "null"; both read as null here. */
    private static String optNullable(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }
}
