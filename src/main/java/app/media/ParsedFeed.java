package app.media;

/** A parsed feed's channel as MediaUtil.extractHost reads it: only its title. */
public final class ParsedFeed {
    public String title;
}
