package app.sync3;

import java.util.LinkedHashMap;

import okhttp3.Request;

/**
 * Starts the GET requests the sync code sends: a request builder already pointed at the url.
 */
public final class RequestFactory {
    // Shared map read while the download clients are set up.
    public static final LinkedHashMap cache = new LinkedHashMap();

    private RequestFactory() {
    }

    public static Request.Builder newBuilder(String url) {
        return new Request.Builder().url(url);
    }
}
