/*
 * Mutable Atom entry filled during the read; FeedBuilder.endEntry sets imageUrl and a missing
 * title, and FeedFetch prefers content to summary.
 */
package feedmodel;

import java.util.ArrayList;
import java.util.List;

/** One Atom entry as it is read. */
public final class EntryInfo {
    public String id;
    public String title;
    public String link;
    public String summary;
    public String content;
    public String author;
    public String published;
    public String rights;
    public String imageUrl;
    public final List<String> categories = new ArrayList<>();
}
