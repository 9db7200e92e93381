/*
 * Shared list of four media file suffixes: .mp4, .m3u8, .webm, .mov.
 */
package app.sync3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class MediaExtensions {
    public static final List mediaExtensions = CollectionsKt.listOf(new String[]{".mp4", ".m3u8", ".webm", ".mov"});
}
