package feedtags;

import feedmodel.EntryInfo;
import feedmodel.FeedResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects an Atom feed while it is read: the feed's own fields, the entry being read, and the
 * entries already finished.
 */
public final class FeedBuilder {
    public final Channel channel = new Channel();
    public final Meta meta = new Meta();
    public EntryInfo entry = new EntryInfo();
    public Image image = new Image();
    public Stats stats = new Stats();
    public final List<EntryInfo> entries = new ArrayList<>();

    /** The feed's title. */
    public static final class Channel {
        public String title;
    }

    /** The feed's other fields. */
    public static final class Meta {
        public String author;
        public String updated;
        public String id;
        public String link;
    }

    /** The image of the entry being read. */
    public static final class Image {
        public String url;
    }

    /** The media fields of the entry being read. */
    public static final class Stats {
        public String head;
        public String description;
        public String mediaTitle;
        public String contentUrl;
        public String mediaUrl;
        public Integer views;
        public Integer count;
    }

    /** Adds a non-null text to the categories of the entry being read. */
    public void addCategory(String category) {
        if (category != null) {
            entry.categories.add(category);
        }
    }

    /** Finishes the entry being read: its image is the image read, else the media thumbnail. */
    public void endEntry() {
        EntryInfo finished = entry;
        finished.imageUrl = image.url != null ? image.url : stats.mediaUrl;
        if (finished.title == null) {
            finished.title = stats.mediaTitle;
        }
        entries.add(finished);
        entry = new EntryInfo();
        image = new Image();
        stats = new Stats();
    }

    public FeedResponse build() {
        return new FeedResponse(channel.title, meta.link, meta.id, meta.author, meta.updated, new ArrayList<>(entries));
    }
}
