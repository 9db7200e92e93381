package playback;

import app.cache.CacheManager;

import java.io.File;

/**
 * The downloaded video files, one per key in one directory. The cache budget keeper (when given)
 * is asked to trim after a file is removed (WatchTask 15 and 16).
 */
public final class VideoFileCache {
    public final File directory;
    public final CacheManager cacheManager;

    public VideoFileCache(File directory, CacheManager cacheManager) {
        this.directory = directory;
        this.cacheManager = cacheManager;
    }

    /** The file a key is stored in, or null for a blank key. Unsafe name characters become '_'. */
    public File fileFor(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        return new File(this.directory, key.trim().replaceAll("[^A-Za-z0-9._-]", "_"));
    }
}
