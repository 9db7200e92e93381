package douyin.playback;

import java.util.Map;

/** Network source registered for a cache URI: the http(s) URI and the request headers to send. */
public final class RemoteSource {
    public final String uri;
    public final Map headers;

    public RemoteSource(String uri, Map headers) {
        this.uri = uri;
        this.headers = headers;
    }
}
