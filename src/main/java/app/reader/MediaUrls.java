package app.reader;

import java.io.File;
import java.util.Map;

/** The address an article's block loads its image or video from (app.reader.ChatItemList). */
public final class MediaUrls {
    private MediaUrls() {
    }

    /**
     * The offline copy of url when localPaths (origin url to local path, the item's cached media)
     * holds one whose file is there; else url resolved against the article's link (baseUrl); else
     * url as it is.
     */
    public static String j(String url, String baseUrl, Map localPaths) {
        Object local = localPaths != null ? localPaths.get(url) : null;
        if (local instanceof String && new File((String) local).exists()) {
            return fileUri((String) local);
        }
        String resolved = app.media2.MediaUtils.resolveUrl(url, baseUrl);
        return resolved != null ? resolved : url;
    }

    private static String fileUri(String path) {
        return android.net.Uri.fromFile(new File(path)).toString();
    }
}
