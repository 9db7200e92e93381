package app.reader;

import java.util.Locale;

/**
 * URL checks of the reader. Only web pages (http and https) can be opened from an article; other
 * schemes (javascript:, mailto:, data:, app links) are reported as unsupported.
 */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static boolean isUnsupported(String url) {
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return !(lower.startsWith("http://") || lower.startsWith("https://"));
    }
}
