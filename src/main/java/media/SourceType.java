package media;

/** Where a video plays from (PlaybackWindowTask 1 logs it): a file on the watch or an address on the web. */
public enum SourceType {
    LOCAL,
    REMOTE
}
