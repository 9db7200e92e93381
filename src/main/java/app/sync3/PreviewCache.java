package app.sync3;

import java.util.LinkedHashMap;

/**
 * Process-wide cache of HTML previews, keyed by the SHA-256 of the HTML. Insertion order is kept
 * so the oldest entry is the first one the iterator returns. Every access holds LOCK.
 */
public final class PreviewCache {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap ENTRIES = new LinkedHashMap();

    private PreviewCache() {
    }
}
