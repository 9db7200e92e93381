package rss;

import feed.FeedItem;
import feed.FeedResponse;

import java.util.ArrayList;
import java.util.List;

/** Collects an RDF feed while it is read: the channel, the item being read and the finished items. */
public final class FeedBuilder {
    public final Channel channel = new Channel();
    public final Image image = new Image();
    public FeedItem currentItem = new FeedItem();
    public final List<FeedItem> items = new ArrayList<>();

    /** The channel's fields. */
    public static final class Channel {
        public String title;
        public String link;
        public String description;
        public String date;
        public String language;
    }

    /** The feed's image, an rdf:resource URL. */
    public static final class Image {
        public String resource;
    }

    /** Hands the item being read to the item list and starts a new one. */
    public void finishItem() {
        items.add(currentItem);
        currentItem = new FeedItem();
    }

    public FeedResponse build() {
        return new FeedResponse(channel.title, channel.link, channel.description, channel.date, channel.language, image.resource, new ArrayList<>(items));
    }
}
