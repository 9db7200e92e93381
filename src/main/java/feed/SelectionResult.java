package feed;

import java.util.List;

import douyin.playback.VideoItem;

/**
 * What a play-URL refresh of a Douyin list gives back: every item in its original order (reloaded
 * ones with their fresh URL) and the ids of the items that were reloaded.
 */
public final class SelectionResult {
    public final List<VideoItem> items;
    public final List<String> refreshedIds;

    public SelectionResult(List<VideoItem> items, List<String> refreshedIds) {
        this.items = items;
        this.refreshedIds = refreshedIds;
    }
}
