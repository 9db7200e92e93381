package feed;

import java.util.ArrayList;
import java.util.List;

/** One RDF item as it is read. */
public final class FeedItem {
    public String title;
    public String link;
    public String description;
    public String date;
    public String creator;
    public final List<String> subjects = new ArrayList<>();
    // An RSS item's enclosure, kept by its MIME type (audio/, video/ or image/).
    public String imageUrl;
    public String audioUrl;
    public String videoUrl;
}
