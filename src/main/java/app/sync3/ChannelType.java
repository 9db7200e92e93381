package app.sync3;

/**
 * The saved list an RSS item is tagged into. The constant's name() is what saved_entries.saveType
 * stores and what the flag readers compare against ("FAVORITE", "WATCH_LATER"), so the names must
 * not change.
 */
public enum ChannelType {
    FAVORITE,
    WATCH_LATER
}
