/*
 * Value holder that bundles a list of articles, a list of body requests and the
 * ArticleRequestBatchStats for them. It provides getters and content-based equals, hashCode and
 * toString.
 */
package app.bluetooth;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedArticleRequestFrames {
    public final List articles;
    /**
     * The fields are final, but the lists themselves can still be changed through the getters.
     * equals and hashCode read their current contents on each call.
     */
    public final ArrayList bodyRequests;
    public final ArticleRequestBatchStats stats;

    public ChunkedArticleRequestFrames(List articles, ArrayList bodyRequests, ArticleRequestBatchStats stats) {
        this.articles = articles;
        this.bodyRequests = bodyRequests;
        this.stats = stats;
    }

    public final List getArticles() {
        return this.articles;
    }

    public final List getBodyRequests() {
        return this.bodyRequests;
    }

    public final ArticleRequestBatchStats getStats() {
        return this.stats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkedArticleRequestFrames)) {
            return false;
        }
        ChunkedArticleRequestFrames chunkedArticleRequestFrames = (ChunkedArticleRequestFrames) other;
        return this.articles.equals(chunkedArticleRequestFrames.articles) && this.bodyRequests.equals(chunkedArticleRequestFrames.bodyRequests) && this.stats.equals(chunkedArticleRequestFrames.stats);
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((articles * 31 + bodyRequests) * 31) + stats, from the same three
        // fields equals compares.
        return this.stats.hashCode() + ((this.bodyRequests.hashCode() + (this.articles.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChunkedArticleRequestFrames(articles=");
        sb.append(this.articles);
        sb.append(", bodyRequests=");
        sb.append(this.bodyRequests);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(")");
        return sb.toString();
    }
}
