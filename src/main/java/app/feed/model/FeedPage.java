/*
 * Wraps one list of feed items. No source is stored; toString and hashCode always report
 * FeedSource.WEB, while equals looks only at items.
 */
package app.feed.model;

import java.util.List;

public final class FeedPage {
    public final List items;

    public FeedPage(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedPage)) {
            return false;
        }
        FeedPage feedPage = (FeedPage) obj;
        if (!items.equals(feedPage.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since FeedSource.WEB is constant, two pages with equal lists always hash alike, which
        // keeps hashCode consistent with equals.
        return FeedSource.WEB.hashCode() + (items.hashCode() * 31);
    }

    public final String toString() {
        return "BiliFeedPage(items=" + items + ", source=" + FeedSource.WEB + ")";
    }
}
