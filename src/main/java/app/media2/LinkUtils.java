package app.media2;

/**
 * The page links of an article's video blocks (app.reader.ChatItemList): which page the app's
 * player names a video after.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /**
     * The page an item's link points at, as the player is given it: trimmed and without its
     * fragment; null for a blank link or one that is not http(s).
     */
    public static String R(String link) {
        if (link == null) {
            return null;
        }
        String trimmed = link.trim();
        int hash = trimmed.indexOf('#');
        if (hash >= 0) {
            trimmed = trimmed.substring(0, hash);
        }
        String lower = trimmed.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://") ? trimmed : null;
    }

    /** The first of the two that is not blank, or null. */
    public static String k(String preferred, String fallback) {
        if (preferred != null && !preferred.trim().isEmpty()) {
            return preferred;
        }
        return fallback != null && !fallback.trim().isEmpty() ? fallback : null;
    }
}
