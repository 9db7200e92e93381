/*
 * Mutable counters describing one batch of article request frames, with value equality and a map
 * form for reporting. The four int fields are public and not final, so any code may change them.
 * equals and hashCode read the current values, so an instance used as a hash key must not be
 * changed after it is inserted.
 */
package app.bluetooth;

import java.util.Map;

import app.common.SharedOutlines;


import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ArticleRequestBatchStats {

    public int frameCount;
    public int totalBytes;
    public int maxFrameBytes;
    public int articleCount;

    public final Map toMap() {
        // Each key is the prefix articlesRequest joined to the capitalised field name, so
        // frameCount becomes articlesRequestFrameCount; each value is a boxed Integer.
        return MapsKt.mapOf(new Pair("articlesRequest".concat("FrameCount"), Integer.valueOf(this.frameCount)), new Pair("articlesRequest".concat("TotalBytes"), Integer.valueOf(this.totalBytes)), new Pair("articlesRequest".concat("MaxFrameBytes"), Integer.valueOf(this.maxFrameBytes)), new Pair("articlesRequest".concat("ArticleCount"), Integer.valueOf(this.articleCount)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleRequestBatchStats)) {
            return false;
        }
        ArticleRequestBatchStats articleRequestBatchStats = (ArticleRequestBatchStats) other;
        return this.frameCount == articleRequestBatchStats.frameCount && this.totalBytes == articleRequestBatchStats.totalBytes && this.maxFrameBytes == articleRequestBatchStats.maxFrameBytes && this.articleCount == articleRequestBatchStats.articleCount;
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, the same fields equals compares, so equal stats always
        // give equal hashes.
        return Integer.hashCode(this.articleCount) + SharedOutlines.hashNullable(SharedOutlines.hashNullable(Integer.hashCode(this.frameCount) * 31, 31, this.totalBytes), 31, this.maxFrameBytes);
    }

    @Override
    public final String toString() {
        int frames = this.frameCount;
        int total = this.totalBytes;
        int maxFrame = this.maxFrameBytes;
        int articles = this.articleCount;
        StringBuilder builder = SharedOutlines.builderOf5("ArticleRequestBatchStats(frameCount=", frames, ", totalBytes=", total, ", maxFrameBytes=");
        builder.append(maxFrame);
        builder.append(", articleCount=");
        builder.append(articles);
        builder.append(")");
        return builder.toString();
    }
}
