package app.source;

/**
 * Where a feed comes from (FeedSourceSwitchMap maps its five constants to a switch's cases): an
 * RSS channel, the Bilibili or the Douyin channel, or one of the two saved lists.
 */
public enum SourceType {
    RSS,
    BILIBILI,
    DOUYIN,
    FAVORITE,
    WATCH_LATER
}
