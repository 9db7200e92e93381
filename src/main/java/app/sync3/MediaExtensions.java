package app.sync3;

import collections.ListUtils;

import java.util.List;

public abstract class MediaExtensions {
    /**
     * Fixed at class load. Each entry is lowercase and keeps its leading dot.
     */
    public static final List mediaExtensions = ListUtils.listOf(new String[]{".mp4", ".m3u8", ".webm", ".mov"});
}
